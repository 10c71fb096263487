// Stand-in for the GreedyGame ads SDK (its crash reporter, names as obfuscated in the SDK): turns
// a crash report's data map into JSON, one member per entry, named after the key.
package com.greedygame.core.reporting.crash.a_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class a {

    private a() {
    }

    public static JSONObject a(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            try {
                json.put(String.valueOf(entry.getKey()), entry.getValue() == null ? JSONObject.NULL : String.valueOf(entry.getValue()));
            } catch (JSONException e) {
                return null;
            }
        }
        return json;
    }
}
