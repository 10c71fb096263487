/*
 * True when no wrapper has isUsed equal to false, including an empty list; null gives false.
 */
package com.ralrelix.translator.util

import com.ralrelix.translator.Model.CharacterWrapper

object CorrectUtils {

    fun allAnswered(list: List<CharacterWrapper>?): Boolean {
        return list?.filter { it.isUsed == false }?.isEmpty() ?: false
    }
}
