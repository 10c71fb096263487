// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): a function of two arguments.
package j$.util.function;

public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
