/*
 * Binds the view holder's title text and category image fields to their views by id, and clears
 * both fields again on unbind.
 */
package com.ralrelix.translator.learning.category_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

public class VocabularyCategoriesAdapter$View_Holder_ViewBinding implements Unbinder {
  private VocabularyCategoriesAdapter.View_Holder target;

  public VocabularyCategoriesAdapter$View_Holder_ViewBinding(VocabularyCategoriesAdapter.View_Holder target,
      View source) {
    this.target = target;

    // Throws when the id is absent or holds another view type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvCatName, "field 'tvTitle'", TextView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    VocabularyCategoriesAdapter.View_Holder target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCategory = null;
  }
}
