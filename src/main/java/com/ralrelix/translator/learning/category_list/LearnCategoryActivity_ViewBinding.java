/*
 * Two constructors: one searches the activity's whole window, the other a given view. Both lead to
 * the same two lookups, and the binding can be unbound only once.
 */
package com.ralrelix.translator.learning.category_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

/**
 * Assigns LearnCategoryActivity's annotated view fields from its layout and clears them in unbind.
 */
public class LearnCategoryActivity_ViewBinding implements Unbinder {
  private LearnCategoryActivity target;

  @UiThread
  public LearnCategoryActivity_ViewBinding(LearnCategoryActivity target) {
    // The decor view includes the content set by setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnCategoryActivity_ViewBinding(LearnCategoryActivity target, View source) {
    this.target = target;

    // The field recyclerView comes from id my_List_view, and that view must be a RecyclerView or
    // the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_List_view, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolbar = null;
  }
}
