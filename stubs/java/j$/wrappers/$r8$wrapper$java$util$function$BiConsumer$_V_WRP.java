// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): wraps a java.util.function.BiConsumer as a j$ BiConsumer.
package j$.wrappers;

import j$.util.function.BiConsumer;

public final class $r8$wrapper$java$util$function$BiConsumer$_V_WRP implements BiConsumer {

    private final java.util.function.BiConsumer wrapped;

    private $r8$wrapper$java$util$function$BiConsumer$_V_WRP(java.util.function.BiConsumer wrapped) {
        this.wrapped = wrapped;
    }

    public static BiConsumer convert(java.util.function.BiConsumer consumer) {
        return consumer == null ? null : new $r8$wrapper$java$util$function$BiConsumer$_V_WRP(consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object t, Object u) {
        wrapped.accept(t, u);
    }
}
