/*
 * Orders DataModel entries by the case-sensitive String order of enWord; a null enWord on either
 * side throws NullPointerException.
 */
package com.ralrelix.translator.Model;

import java.util.Comparator;

public class ComparatorDataModelByWord implements Comparator<DataModel> {
    public int compare(DataModel left, DataModel right) {
        return left.getEnWord().compareTo(right.getEnWord());
    }
}
