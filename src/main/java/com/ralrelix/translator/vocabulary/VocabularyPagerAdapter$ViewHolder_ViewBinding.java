/*
 * Binds and releases the views of a VocabularyPagerAdapter.ViewHolder. The constructor looks up
 * seven views by id in the item view and stores them in the holder's fields, and unbind clears
 * those fields. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type,
 * naming the field in its message.
 */
package com.ralrelix.translator.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class VocabularyPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VocabularyPagerAdapter.ViewHolder target;

  public VocabularyPagerAdapter$ViewHolder_ViewBinding(VocabularyPagerAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the holder; unbind sets it to null to mark the binding as
    // cleared.
    this.target = target;

    target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tvTranslation, "field 'tvTranslation'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.btIKnow = Utils.findRequiredViewAsType(source, R.id.btIKnow, "field 'btIKnow'", TextView.class);
    target.btStudy = Utils.findRequiredViewAsType(source, R.id.btStudy, "field 'btStudy'", TextView.class);
  }

  @Override
  public void unbind() {
    VocabularyPagerAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTranslation = null;
    target.tvWord = null;
    target.ivPlay = null;
    target.cardView = null;
    target.ivShare = null;
    target.btIKnow = null;
    target.btStudy = null;
  }
}
