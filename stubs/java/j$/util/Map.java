// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util on old
// Android): the Map methods that take j$ function types, for a java.util.Map that also implements
// this. Their bodies are in Map$_CC.
package j$.util;

import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

public interface Map<K, V> {

    V compute(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction);

    V computeIfAbsent(K key, Function<? super K, ? extends V> mappingFunction);

    V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction);

    void forEach(BiConsumer<? super K, ? super V> action);

    V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> remappingFunction);

    void replaceAll(BiFunction<? super K, ? super V, ? extends V> function);
}
