// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): wraps a java.util.function.Function as a j$ Function.
package j$.wrappers;

import j$.util.function.Function;

public final class $r8$wrapper$java$util$function$Function$_V_WRP implements Function {

    private final java.util.function.Function wrapped;

    private $r8$wrapper$java$util$function$Function$_V_WRP(java.util.function.Function wrapped) {
        this.wrapped = wrapped;
    }

    public static Function convert(java.util.function.Function function) {
        return function == null ? null : new $r8$wrapper$java$util$function$Function$_V_WRP(function);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object t) {
        return wrapped.apply(t);
    }
}
