/*
 * Holds the views of one Epoxy item. When Epoxy calls bindView with the item view, ButterKnife
 * fills the five @BindView fields, which stay null until then.
 */
package com.ralrelix.translator.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.ralrelix.translator.R;

public class VocabularyViewHolder extends EpoxyHolder {
    @BindView(R.id.tvMeaning)
    public TextView tvMeaning;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.hidiaudio)
    public ImageView hindiaudio;
    @BindView(R.id.cardContainer)
    public ConstraintLayout cardContainer;
    @BindView(R.id.ivPlay)
    public ImageView ivPlay;

    @Override
    protected void bindView(View itemView) {
        // Binds this holder's fields to the views found inside the item view passed in.
        ButterKnife.bind(this, itemView);
    }
}
