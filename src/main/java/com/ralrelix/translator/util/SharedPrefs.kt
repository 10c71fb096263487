/*
 * Keeps six settings in one private preferences file behind a single shared instance. Each
 * property reads its key on every get and writes it with apply on every set, so nothing is cached
 * in the object and the next get anywhere returns the last value set.
 */
package com.ralrelix.translator.util

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings that outlive a screen: where the lists and games stopped, the camera's languages. */
class SharedPrefs private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)

    /**
     * -1 means nothing saved yet, so callers must treat it as no position rather than index 0.
     */
    var lastSavedIndexVocabulary: Int
        get() = prefs.getInt("last_saved_index_vocabulary", -1)
        set(value) = prefs.edit().putInt("last_saved_index_vocabulary", value).apply()

    var lastSavedIndexListen: Int
        get() = prefs.getInt("last_saved_index_listen", -1)
        set(value) = prefs.edit().putInt("last_saved_index_listen", value).apply()

    var selectedWord: Int
        get() = prefs.getInt("selected_word", -1)
        set(value) = prefs.edit().putInt("selected_word", value).apply()

    var selectedTestCategory: Int
        get() = prefs.getInt("selected_test_category", -1)
        set(value) = prefs.edit().putInt("selected_test_category", value).apply()

    /**
     * getString's result is nullable in Kotlin; the elvis keeps the property non-null.
     */
    var lastSelectedLangFrom: String
        get() = prefs.getString("last_selected_lang_from", "") ?: ""
        set(value) = prefs.edit().putString("last_selected_lang_from", value).apply()

    var lastSelectedLangTo: String
        get() = prefs.getString("last_selected_lang_to", "") ?: ""
        set(value) = prefs.edit().putString("last_selected_lang_to", value).apply()

    companion object {
        @Volatile
        private var instance: SharedPrefs? = null

        // Double-checked creation; keeping the application context means the singleton holds no
        // activity.
        fun getInstance(context: Context): SharedPrefs =
            instance ?: synchronized(this) {
                instance ?: SharedPrefs(context.applicationContext).also { instance = it }
            }
    }
}
