/*
 * Wraps a language code. Equality and hashCode use only the code, while compareTo and toString use
 * the Locale display name in the default locale.
 */
package com.ralrelix.translator.ui.camera

import java.util.Locale

class Language(
    val code: String
) : Comparable<Language> {
    val displayName: String
        get() = Locale(code).displayName

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Language) return false
        return other.code == code
    }

    override fun toString(): String {
        return displayName
    }

    override fun compareTo(other: Language) = displayName.compareTo(other.displayName)

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
