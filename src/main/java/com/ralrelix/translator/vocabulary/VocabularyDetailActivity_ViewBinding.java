/*
 * Looks up eight views by id under a root view and assigns them to VocabularyDetailActivity's
 * fields. The one-argument constructor searches the window's decor view, so the activity's content
 * view must be set before binding, and binding must happen before any of these fields is read.
 */
package com.ralrelix.translator.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;

/**
 * Assigns VocabularyDetailActivity's annotated view fields from its layout and clears them in
 * unbind.
 */
public class VocabularyDetailActivity_ViewBinding implements Unbinder {
  private VocabularyDetailActivity target;

  @UiThread
  public VocabularyDetailActivity_ViewBinding(VocabularyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VocabularyDetailActivity_ViewBinding(VocabularyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message, so a layout change shows up at bind time.
    target.rvVocabulary = Utils.findRequiredViewAsType(source, R.id.rvVocabulary, "field 'rvVocabulary'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // The play control is the ConstraintLayout cl_play, not the ImageView or TextView bound above.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.cl_play, "field 'btnPlay'", ConstraintLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btnPrev, "field 'btnPrev'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabularyDetailActivity target = this.target;
    // A second unbind throws; clearing target first makes that check hold for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVocabulary = null;
    target.mToolbar = null;
    target.tvPlay = null;
    target.ivPlay = null;
    target.pb = null;
    target.btnPlay = null;
    target.btnNext = null;
    target.btnPrev = null;
  }
}
