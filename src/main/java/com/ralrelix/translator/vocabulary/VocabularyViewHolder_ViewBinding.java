/*
 * Assigns and clears the five view fields of a VocabularyViewHolder. The constructor looks up each
 * view by id in source and checks its type, and unbind sets all five fields to null. A missing or
 * mistyped view makes the lookup throw, with the field name in the message.
 */
package com.ralrelix.translator.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class VocabularyViewHolder_ViewBinding implements Unbinder {
  private VocabularyViewHolder target;

  public VocabularyViewHolder_ViewBinding(VocabularyViewHolder target, View source) {
    // Stored so unbind can reach the holder; unbind sets it to null.
    this.target = target;

    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tvMeaning, "field 'tvMeaning'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.hindiaudio = Utils.findRequiredViewAsType(source, R.id.hidiaudio, "field 'hindiaudio'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VocabularyViewHolder target = this.target;
    // Because the first unbind nulls target, any later call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeaning = null;
    target.tvTitle = null;
    target.hindiaudio = null;
    target.ivPlay = null;
    target.cardContainer = null;
  }
}
