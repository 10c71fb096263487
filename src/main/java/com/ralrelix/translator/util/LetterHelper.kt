/*
 * Reorders letter wrappers so each one with a selectedIndex sits at that slot, while unselected
 * ones fill the remaining slots in their original order.
 */
package com.ralrelix.translator.util

import com.ralrelix.translator.Model.CharacterWrapper

object LetterHelper {

    /**
     * Sort by selected position. Also fill blank empty space with other elements from list.
     */
    fun sortBySelected(list: List<CharacterWrapper>, index: List<Int>): List<CharacterWrapper> {
        val mMap: MutableMap<Int, CharacterWrapper> = mutableMapOf()
        val withoutSelected = list.filter { it.selectedIndex == null }

        val withoutSelectedList = withoutSelected.toMutableList()

        // If two wrappers share a selectedIndex, the later one wins; a wrapper whose index is
        // outside the list is dropped.
        for (i in list.indices) {
            list.forEach {
                if (it.selectedIndex == i) {
                    mMap[i] = it
                }
            }
        }

        // For example, [A(2), B(null), C(null)] gives {2:A}, then {0:B, 1:C}, and is returned as
        // [B, C, A].
        for (i in list.indices) {
            if (mMap[i] == null && withoutSelectedList.size > 0) {
                mMap[i] = withoutSelectedList[0]
                withoutSelectedList.removeAt(0)
            }
        }

        return mMap.toSortedMap().values.toMutableList()
    }
}
