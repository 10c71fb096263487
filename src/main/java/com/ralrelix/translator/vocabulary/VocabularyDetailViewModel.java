/*
 * Loads the items of one learning category from Parse in the background, sorts them by their order
 * field and publishes them with a success or failure state. Callers trigger a load with
 * getCategoryItems and observe the result through getLiveData; every load, failed or not, pushes
 * one StateData into the same LiveData.
 */
package com.ralrelix.translator.vocabulary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.StateData;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VocabularyDetailViewModel extends AndroidViewModel {
    /**
     * Single result stream; each finished query replaces its previous value.
     */
    private MutableLiveData<StateData<ArrayList<DataModel>>> liveData;

    public VocabularyDetailViewModel(Application application) {
        super(application);
        liveData = new MutableLiveData<>();
    }

    /**
     * Builds a fresh list per call, so overlapping calls each publish their own result in
     * completion order.
     */
    public void getCategoryItems(int catId) {
        ArrayList<DataModel> listItems = new ArrayList<>();
        // Matches rows of the LearnCategoryItem class whose categoryId equals catId.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("LearnCategoryItem");
        query.whereEqualTo("categoryId", catId);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> items, ParseException e) {
                // items can be null when the query fails; the empty list is then still published,
                // with state 0.
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        ParseObject parseObject = items.get(i);
                        DataModel model = new DataModel();
                        model.setVoc_title(parseObject.getString("title"));
                        model.setVoc_pronunciation(parseObject.getString("pronunciation"));
                        model.setVoc_meaning(parseObject.getString("meaning"));
                        model.setCatId(parseObject.getInt("categoryId"));
                        model.setOrder(parseObject.getInt("order"));

                        listItems.add(model);
                    }
                    // Ascending by order, for example orders 3, 1, 2 become 1, 2, 3.
                    Collections.sort(listItems, new Comparator<DataModel>() {
                        @Override
                        public int compare(DataModel o1, DataModel o2) {
                            return o1.getOrder().compareTo(o2.getOrder());
                        }
                    });
                }

                // Data is set even on failure, so observers always receive a list, never null.
                StateData<ArrayList<DataModel>> data = new StateData<>();
                data.setData(listItems);
                // 1 marks a successful load, 0 a failed one
                if (e == null) {
                    data.setState(1);
                } else {
                    data.setState(0);

                }
                // setValue must run on the main thread; observers are notified with the new list
                // and state.
                liveData.setValue(data);
            }
        });
    }

    public LiveData<StateData<ArrayList<DataModel>>> getLiveData() {
        return liveData;
    }


}
