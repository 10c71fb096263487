/*
 * Turns a list of DataModel items into one Epoxy row each, wiring every row to the shared
 * text-to-speech callback and rebuilding whenever a new list is set.
 */
package com.ralrelix.translator.vocabulary;

import com.airbnb.epoxy.EpoxyController;
import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;

import java.util.ArrayList;

public class VocabularyController extends EpoxyController {

    private ArrayList<DataModel> list;
    private SpeakTTSCallback speakTTSCallback;



    @Override
    protected void buildModels() {
        // list must be set before a build runs; each row's id joins title and meaning, so items
        // with identical title and meaning get the same id.
        for (int i = 0; i < list.size(); i++) {

            DataModel item = list.get(i);
            new VocabularyModel_()
                    .id(list.get(i).getVoc_title()+list.get(i).getVoc_meaning())
                    .model(item)
                    .speakTTSCallback(speakTTSCallback)
                    .addTo(this);

        }
    }

    public void setSpeakTTSCallback(SpeakTTSCallback speakTTSCallback) {
        this.speakTTSCallback = speakTTSCallback;
    }

    /**
     * requestModelBuild schedules buildModels, which then reads this list and the current
     * speakTTSCallback.
     */
    public void setList(ArrayList<DataModel> list) {
        this.list = list;
        requestModelBuild();
    }
}
