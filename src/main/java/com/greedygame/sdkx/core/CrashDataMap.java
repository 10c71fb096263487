/*
 * Builds a map on EnumMap that adds named helper methods for queries and removal, and renders
 * itself as JSON text. The public overrides of size, keySet, entrySet, values, containsKey,
 * containsValue and remove route through these helpers, which reach the EnumMap versions through
 * super. Each function-taking method, such as compute or merge, has two overloads: the
 * java.util.function one converts its argument and calls the j$.util.function one, which hands the
 * work to Map$_CC.
 */
package com.greedygame.sdkx.core;

import com.greedygame.core.reporting.crash.a_2.a;
import com.greedygame.core.reporting.crash.d;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;
import j$.wrappers.$r8$wrapper$java$util$function$BiConsumer$_V_WRP;
import j$.wrappers.$r8$wrapper$java$util$function$BiFunction$_V_WRP;
import j$.wrappers.$r8$wrapper$java$util$function$Function$_V_WRP;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Set;

import org.json.JSONObject;

public final class CrashDataMap extends EnumMap implements Map
{

public CrashDataMap()
{
// Fixes the EnumMap key type to the class given here, and EnumMap throws ClassCastException on a
// put whose key is of another type.
super(d.class);
}


public Set<java.util.Map.Entry<d, du>> entries()
{
// Calls super directly because entrySet below delegates here, so calling this.entrySet() would
// recurse without end; keys, count and valueCollection use super for the same reason.
return super.entrySet();
}


public boolean hasKey(d key)
{
return super.containsKey(key);
}


public boolean removeEntry(d key,du value)
{
// Has no type checks of its own; remove(Object, Object) filters the arguments before casting and
// calling this.
return Map$_CC.$default$remove(this, key, value);
}


public boolean hasValue(du value)
{
return super.containsValue(value);
}


public Set<d> keys()
{
return super.keySet();
}


public int count()
{
return super.size();
}


public final boolean containsKey(Object key)
{
// A non-null key of another type returns false instead of failing the cast below. A null key still
// goes on to EnumMap.containsKey, which answers false for null.
if (key != null && !(key instanceof d))
{
return false;
}
return this.hasKey((d) key);
}


public final boolean containsValue(Object value)
{
// Only a non-null value of another type is refused early. A null value reaches
// EnumMap.containsValue, which matches any key mapped to null.
if (value != null && !(value instanceof du))
{
return false;
}
return this.hasValue((du) value);
}


public Collection<du> valueCollection()
{
return super.values();
}


public final Set<java.util.Map.Entry<d, du>> entrySet()
{
return this.entries();
}


public final Set<d> keySet()
{
return this.keys();
}


public final boolean remove(Object key,Object value)
{
// Both key and value are type-checked before the casts, so a mismatched pair returns false and
// leaves the map unchanged.
if (key != null && !(key instanceof d))
return false;
if (value != null && !(value instanceof du))
return false;
return this.removeEntry((d) key,(du) value);
}


public final int size()
{
return this.count();
}


public final Collection<du> values()
{
return this.valueCollection();
}


private final JSONObject toJsonObject()
{
return a.a(this);
}


public String toString()
{
String s;
// The JSON object comes from a.a(this). If either that object or its text is null, the result is
// the empty string, so toString never returns null.
JSONObject jSONObject = this.toJsonObject();
if (jSONObject != null)
{
String string = jSONObject.toString();
if (string != null)
{
s = string;
return s;
}
}
s = "";
return s;
}


public Object compute(Object object,BiFunction biFunction)
{
return Map$_CC.$default$compute(this, object, biFunction);
}


public Object compute(Object object,java.util.function.BiFunction biFunction)
{
// Converts the java.util.function argument and calls the overload above, so both function types
// share one implementation.
return this.compute(object , $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(biFunction));
}


public Object computeIfAbsent(Object object,Function function)
{
return Map$_CC.$default$computeIfAbsent(this, object, function);
}


public Object computeIfAbsent(Object object,java.util.function.Function function)
{
return this.computeIfAbsent(object , $r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
}


public Object computeIfPresent(Object object,BiFunction biFunction)
{
return Map$_CC.$default$computeIfPresent(this, object, biFunction);
}


public Object computeIfPresent(Object object,java.util.function.BiFunction biFunction)
{
return this.computeIfPresent(object , $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(biFunction));
}


public void forEach(BiConsumer biConsumer)
{
Map$_CC.$default$forEach(this, biConsumer);
}


public void forEach(java.util.function.BiConsumer biConsumer)
{
// Routes the java.util.function consumer through the same conversion so that both forEach
// overloads iterate the same way.
this.forEach($r8$wrapper$java$util$function$BiConsumer$_V_WRP.convert(biConsumer));
}


/**
 * Takes no function argument, so it has only one overload.
 */
public Object getOrDefault(Object object,Object object2)
{
return Map$_CC.$default$getOrDefault(this, object, object2);
}


public Object merge(Object object,Object object2,BiFunction biFunction)
{
return Map$_CC.$default$merge(this, object, object2, biFunction);
}


public Object merge(Object object,Object object2,java.util.function.BiFunction biFunction)
{
return this.merge(object , object2 , $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(biFunction));
}


public Object putIfAbsent(Object object,Object object2)
{
return Map$_CC.$default$putIfAbsent(this, object, object2);
}


public Object replace(Object object,Object object2)
{
return Map$_CC.$default$replace(this, object, object2);
}


public boolean replace(Object object,Object object2,Object object3)
{
return Map$_CC.$default$replace(this, object, object2, object3);
}


public void replaceAll(BiFunction biFunction)
{
Map$_CC.$default$replaceAll(this, biFunction);
}


public void replaceAll(java.util.function.BiFunction biFunction)
{
// Converts the java.util.function argument and delegates to the overload above, the same pattern
// used by compute and merge.
this.replaceAll($r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(biFunction));
}

}
