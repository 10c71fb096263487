// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): an action on two arguments.
package j$.util.function;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
