/*
 * Fills and clears the two view fields of a DictionaryAdapter row holder. The constructor looks up
 * both views in the row and stores them on the holder. unbind nulls them again and may be called
 * only once per binding.
 */
package com.ralrelix.translator.dictionary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class DictionaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DictionaryAdapter.ViewHolder target;

  public DictionaryAdapter$ViewHolder_ViewBinding(DictionaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing from the row or the view has another type; the quoted field
    // name goes into that message.
    target.tvMeaning = Utils.findRequiredViewAsType(source, R.id.tvMeaning, "field 'tvMeaning'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    DictionaryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeaning = null;
    target.ivFavorite = null;
  }
}
