/*
 * Looks up five views under the fragment's root by id and stores them in the fragment's fields.
 * unbind nulls all five, so the fragment holds no view references afterwards.
 */
package com.ralrelix.translator.learning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Assigns LearningGridFragment's annotated view fields from its view and clears them in unbind.
 */
public class LearningGridFragment_ViewBinding implements Unbinder {
  private LearningGridFragment target;

  /**
   * source is the fragment's root view, and every id below must exist inside it. The typed lookups
   * also throw if the found view has another class.
   */
  @UiThread
  public LearningGridFragment_ViewBinding(LearningGridFragment target, View source) {
    this.target = target;

    target.rvLearning = Utils.findRequiredViewAsType(source, R.id.rvLearning, "field 'rvLearning'", EpoxyRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.Ads = Utils.findRequiredViewAsType(source, R.id.llAdsMain, "field 'Ads'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // line uses the untyped lookup, so any view class with id myview is accepted.
    target.line = Utils.findRequiredView(source, R.id.myview, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningGridFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLearning = null;
    target.toolbar = null;
    target.Ads = null;
    target.appBarLayout = null;
    target.line = null;
  }
}
