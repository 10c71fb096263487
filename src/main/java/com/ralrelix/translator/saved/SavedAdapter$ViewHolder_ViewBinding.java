/*
 * Butter Knife binding for SavedAdapter.ViewHolder: the constructor looks up the holder's seven
 * views in the inflated row and assigns them to its fields. unbind later clears those same fields.
 * Each binding serves one holder, and unbind may run only once.
 */
package com.ralrelix.translator.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class SavedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that call can clear the same holder's fields.
   */
  private SavedAdapter.ViewHolder target;

  public SavedAdapter$ViewHolder_ViewBinding(SavedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. Butter Knife
    // throws when a required view is missing, and the field name string appears in that error, so
    // any row layout used with this holder must contain all seven ids.
    target.savedItemContainer = Utils.findRequiredViewAsType(source, R.id.savedItemContainer, "field 'savedItemContainer'", LinearLayout.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tvTranslation, "field 'tvTranslation'", TextView.class);
    target.Speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'Speaker'", ImageView.class);
    target.Linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'Linear'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SavedAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.savedItemContainer = null;
    target.ivFavorite = null;
    target.tvWord = null;
    target.tvTranslation = null;
    target.Speaker = null;
    target.Linear = null;
    target.delete = null;
  }
}
