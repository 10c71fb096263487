/*
 * Binds the views of the fr_dictionary layout to typed fields along the same inflate-then-bind
 * path. The inflate overloads create the tree from R.layout.fr_dictionary, and bind finds each
 * required child by id, stopping with a NullPointerException that names the first id it could not
 * find. One field, dfLoaidingAd, is taken from the root itself, so it and getRoot return the same
 * view.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FrDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt2;

  @NonNull
  public final ProgressBar circularProgressbarDownloadDialog;

  /**
   * Refers to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout dfLoaidingAd;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it like any
   * other child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessageDialogAdLoad;

  @NonNull
  public final TextView tvTextDownloadDialog;

  @NonNull
  public final TextView tvToolbar;

  private FrDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bt1,
      @NonNull TextView bt2, @NonNull ProgressBar circularProgressbarDownloadDialog,
      @NonNull ConstraintLayout dfLoaidingAd, @NonNull Guideline guideline2, @NonNull ImageView iv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvMessageDialogAdLoad,
      @NonNull TextView tvTextDownloadDialog, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.circularProgressbarDownloadDialog = circularProgressbarDownloadDialog;
    this.dfLoaidingAd = dfLoaidingAd;
    this.guideline2 = guideline2;
    this.iv = iv;
    this.relativeLayout = relativeLayout;
    this.tvMessageDialogAdLoad = tvMessageDialogAdLoad;
    this.tvTextDownloadDialog = tvTextDownloadDialog;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the inflated root for bind rather than parent; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fr_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every break, so after the block it always names the view whose lookup
    // failed.
    missingId: {
      id = R.id.bt1;
      TextView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      TextView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.circularProgressbar_downloadDialog;
      ProgressBar circularProgressbarDownloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarDownloadDialog == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than an id lookup, so it can never be reported
      // missing. A root that is not a ConstraintLayout throws a ClassCastException here, before
      // any of the later lookups run.
      ConstraintLayout dfLoaidingAd = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageDialog_adLoad;
      TextView tvMessageDialogAdLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogAdLoad == null) {
        break missingId;
      }

      id = R.id.tv_TextDownloadDialog;
      TextView tvTextDownloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDownloadDialog == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new FrDictionaryBinding((ConstraintLayout) rootView, bt1, bt2,
          circularProgressbarDownloadDialog, dfLoaidingAd, guideline2, iv, relativeLayout,
          tvMessageDialogAdLoad, tvTextDownloadDialog, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has bt1, bt2 and the progress bar but no guideline2 ends here
    // with a message naming guideline2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
