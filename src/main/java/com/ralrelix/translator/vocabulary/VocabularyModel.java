/*
 * Epoxy row model that shows one vocabulary entry's meaning and its title with pronunciation, and
 * sends taps to the text-to-speech callback. The generated subclass fills model and
 * speakTTSCallback before binding.
 */
package com.ralrelix.translator.vocabulary;

import android.util.Log;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;

public abstract class VocabularyModel extends EpoxyModelWithHolder<VocabularyViewHolder> {
    callback ic;

    DataModel model;

    SpeakTTSCallback speakTTSCallback;

    @Override
    public void bind(VocabularyViewHolder holder) {
        holder.tvMeaning.setText(model.getVoc_meaning());
        // Renders for example "word ( pronunciation )".
        holder.tvTitle.setText(model.getVoc_title() + " ( " + model.getVoc_pronunciation() + " )");
        // A tap on the whole card passes both title and meaning.
        holder.cardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakTTSCallback.speakTts(model.getVoc_title(), model.getVoc_meaning());
                Log.e("restored_____", "true");

            }
        });

        // Passes the literal text "null", not a null reference, in place of the meaning.
        holder.hindiaudio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                speakTTSCallback.speakTts(model.getVoc_title(), "null");
                Log.e("getVoc_title", "true");
            }
        });
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the literal text "null" in place of the title, with the meaning.
                speakTTSCallback.speakTts("null", model.getVoc_meaning());
                Log.e("getVoc_meaning", "true");
            }
        });
    }
}
