/*
 * Connects the LearningActivity view fields to views in its layout and clears them again. The
 * constructor looks up nineteen views by id and stores each on the activity, and unbind nulls
 * every one of them. The one-argument constructor searches from the window's decor view, so any
 * view in the activity's window can be found.
 */
package com.ralrelix.translator.learning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LearningActivity_ViewBinding implements Unbinder {
  private LearningActivity target;

  @UiThread
  public LearningActivity_ViewBinding(LearningActivity target) {
    // Searches from the decor view, so setContentView must already have run, or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningActivity_ViewBinding(LearningActivity target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or has another type. A failure partway
    // leaves the fields set before it assigned, and the rest unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLearning = Utils.findRequiredViewAsType(source, R.id.rvLearning, "field 'rvLearning'", EpoxyRecyclerView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
    target.tvWordSet = Utils.findRequiredViewAsType(source, R.id.tvWordSet, "field 'tvWordSet'", TextView.class);
    target.tvListenRead = Utils.findRequiredViewAsType(source, R.id.tvListenRead, "field 'tvListenRead'", TextView.class);
    target.tvTests = Utils.findRequiredViewAsType(source, R.id.tvTests, "field 'tvTests'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvChooseLang = Utils.findRequiredViewAsType(source, R.id.tvChooseLang, "field 'tvChooseLang'", TextView.class);
    target.tvOfflineTranslation = Utils.findRequiredViewAsType(source, R.id.tvOfflineTranslation, "field 'tvOfflineTranslation'", TextView.class);
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    target.tvFAQ = Utils.findRequiredViewAsType(source, R.id.tvFAQ, "field 'tvFAQ'", TextView.class);
    target.tvHowToUseApp = Utils.findRequiredViewAsType(source, R.id.tvHowToUseApp, "field 'tvHowToUseApp'", TextView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The Ads field is filled from the llAdsMain id, so the field name and the id differ.
    target.Ads = Utils.findRequiredViewAsType(source, R.id.llAdsMain, "field 'Ads'", LinearLayout.class);
    // line is found as a plain View, so any view type with the myview id is accepted.
    target.line = Utils.findRequiredView(source, R.id.myview, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call is caught by the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.rvLearning = null;
    target.bottomNav = null;
    target.tvFavorite = null;
    target.tvWordSet = null;
    target.tvListenRead = null;
    target.tvTests = null;
    target.tvCourse = null;
    target.tvChooseLang = null;
    target.tvOfflineTranslation = null;
    target.tvShareApp = null;
    target.tvFeedback = null;
    target.tvContactUs = null;
    target.tvFAQ = null;
    target.tvHowToUseApp = null;
    target.tvAboutUs = null;
    target.appBarLayout = null;
    target.Ads = null;
    target.line = null;
  }
}
