// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util.function
// on old Android): a function of one argument.
package j$.util.function;

public interface Function<T, R> {
    R apply(T t);
}
