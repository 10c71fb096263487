// Stand-in for the desugared JDK library (j$ classes that D8/L8 put in place of java.util on old
// Android): the default Map methods as static bodies, run against the given map through its
// get/put/remove/containsKey/entrySet only, so a map can forward to them from its overrides.
package j$.util;

import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The methods follow the same rules as the java.util.Map defaults, apart from forEach and
 * replaceAll noted below.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Map$_CC {

    private Map$_CC() {
    }

    public static Object $default$getOrDefault(java.util.Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return (value != null || map.containsKey(key)) ? value : defaultValue;
    }

    public static Object $default$putIfAbsent(java.util.Map map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            current = map.put(key, value);
        }
        return current;
    }

    public static boolean $default$remove(java.util.Map map, Object key, Object value) {
        Object current = map.get(key);
        if (!Objects.equals(current, value) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public static Object $default$replace(java.util.Map map, Object key, Object value) {
        Object current = map.get(key);
        if (current != null || map.containsKey(key)) {
            current = map.put(key, value);
        }
        return current;
    }

    public static boolean $default$replace(java.util.Map map, Object key, Object oldValue, Object newValue) {
        Object current = map.get(key);
        if (!Objects.equals(current, oldValue) || (current == null && !map.containsKey(key))) {
            return false;
        }
        map.put(key, newValue);
        return true;
    }

    public static Object $default$compute(java.util.Map map, Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Object oldValue = map.get(key);
        Object newValue = remappingFunction.apply(key, oldValue);
        if (newValue == null) {
            if (oldValue != null || map.containsKey(key)) {
                map.remove(key);
            }
            return null;
        }
        map.put(key, newValue);
        return newValue;
    }

    public static Object $default$computeIfAbsent(java.util.Map map, Object key, Function mappingFunction) {
        Objects.requireNonNull(mappingFunction);
        Object value = map.get(key);
        if (value == null) {
            value = mappingFunction.apply(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return value;
    }

    public static Object $default$computeIfPresent(java.util.Map map, Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Object oldValue = map.get(key);
        if (oldValue == null) {
            return null;
        }
        Object newValue = remappingFunction.apply(key, oldValue);
        if (newValue == null) {
            map.remove(key);
        } else {
            map.put(key, newValue);
        }
        return newValue;
    }

    public static Object $default$merge(java.util.Map map, Object key, Object value, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        Objects.requireNonNull(value);
        Object oldValue = map.get(key);
        Object newValue = (oldValue == null) ? value : remappingFunction.apply(oldValue, value);
        if (newValue == null) {
            map.remove(key);
        } else {
            map.put(key, newValue);
        }
        return newValue;
    }

    public static void $default$forEach(java.util.Map map, BiConsumer action) {
        Objects.requireNonNull(action);
        // Unlike the JDK default, an IllegalStateException thrown by getKey or getValue is not
        // turned into a ConcurrentModificationException here.
        for (Object o : map.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    public static void $default$replaceAll(java.util.Map map, BiFunction function) {
        Objects.requireNonNull(function);
        // The new values are worked out first and written after, so the entry set is not walked
        // while the map changes.
        List<Object[]> updates = new ArrayList<>();
        // The JDK default instead writes each result through entry.setValue during the walk and
        // turns an IllegalStateException into a ConcurrentModificationException; here put runs
        // only after every function call, so a call that throws leaves the map unchanged.
        for (Object o : map.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            updates.add(new Object[]{entry.getKey(), function.apply(entry.getKey(), entry.getValue())});
        }
        for (Object[] update : updates) {
            map.put(update[0], update[1]);
        }
    }
}
