/*
 * Declares one callback that receives a list of DataModel entries and a detail string.
 */
package com.ralrelix.translator.HelperUtils;

import com.ralrelix.translator.Model.DataModel;

import java.util.ArrayList;

public interface DictionaryCallback {
    void openWordDetails(ArrayList<DataModel> catList, String detail);
}
