/*
 * Connects each view field of TestDetailActivity to the view with the matching layout id under a
 * given root, and later clears those fields. The one-argument constructor uses the activity's
 * window decor view as the root, so the activity's content must already be set when it runs.
 * unbind works only once per binding, because the target reference it clears is its only record of
 * what was bound.
 */
package com.ralrelix.translator.ui.test_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.greedygame.core.adview.general.GGAdview;

public class TestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private TestDetailActivity target;

  public TestDetailActivity_ViewBinding(TestDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root, so lookups search
    // the whole window hierarchy, including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TestDetailActivity_ViewBinding(TestDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has another type. A layout missing any of these ids therefore fails here, not later
    // as a null field in the activity.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvVar1 = Utils.findRequiredViewAsType(source, R.id.tv_var_1, "field 'tvVar1'", TextView.class);
    target.tvVar2 = Utils.findRequiredViewAsType(source, R.id.tv_var_2, "field 'tvVar2'", TextView.class);
    target.tvVar3 = Utils.findRequiredViewAsType(source, R.id.tv_var_3, "field 'tvVar3'", TextView.class);
    target.tvVar4 = Utils.findRequiredViewAsType(source, R.id.tv_var_4, "field 'tvVar4'", TextView.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btnPrev_test, "field 'btnPrev'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext_test, "field 'btnNext'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.pbScore = Utils.findRequiredViewAsType(source, R.id.pbScore, "field 'pbScore'", ProgressBar.class);
    target.scoretext = Utils.findRequiredViewAsType(source, R.id.scoretext, "field 'scoretext'", TextView.class);
    // img1 to img5 map in order to heartbase1 to heartbase5.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.heartbase1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.heartbase2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.heartbase3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.heartbase4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.heartbase5, "field 'img5'", ImageView.class);
    target.scoreshow = Utils.findRequiredViewAsType(source, R.id.scoreshowtext, "field 'scoreshow'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", GGAdview.class);
    target.nativeAdMobLayout = Utils.findRequiredViewAsType(source, R.id.nativeAdMobLayout, "field 'nativeAdMobLayout'", RelativeLayout.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so its views can still be
    // nulled afterwards. A second call finds the field already null and throws.
    TestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, the ad view included, drops the activity's references to these
    // views while the activity object itself remains.
    target.mToolbar = null;
    target.tvQuestion = null;
    target.tvVar1 = null;
    target.tvVar2 = null;
    target.tvVar3 = null;
    target.tvVar4 = null;
    target.btnPrev = null;
    target.btnNext = null;
    target.container = null;
    target.ivAudio = null;
    target.tvAnswer = null;
    target.pbScore = null;
    target.scoretext = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.scoreshow = null;
    target.progressBar = null;
    target.loading = null;
    target.mAdView = null;
    target.nativeAdMobLayout = null;
    target.closeBtn = null;
  }
}
