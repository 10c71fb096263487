// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): wraps a java.util.function.BiFunction as a j$ BiFunction.
package j$.wrappers;

import j$.util.function.BiFunction;

public final class $r8$wrapper$java$util$function$BiFunction$_V_WRP implements BiFunction {

    private final java.util.function.BiFunction wrapped;

    private $r8$wrapper$java$util$function$BiFunction$_V_WRP(java.util.function.BiFunction wrapped) {
        this.wrapped = wrapped;
    }

    public static BiFunction convert(java.util.function.BiFunction function) {
        return function == null ? null : new $r8$wrapper$java$util$function$BiFunction$_V_WRP(function);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object t, Object u) {
        return wrapped.apply(t, u);
    }
}
