/*
 * Stores and reads string values under caller-chosen keys in one private preferences file, opened
 * afresh from the context on each call; apply makes a saved value readable at once while the disk
 * write finishes later.
 */
package com.ralrelix.translator.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Keyed string values kept for the rate prompts; a missing one reads as "". */
public class SharedPreference {
    private static final String PREFS_NAME = "shared_preference";

    public static void saveValueWithKey(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }

    public static String getValueWithKey(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
}
