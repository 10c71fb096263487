/*
 * Gives typed access to the views of the fragment_dialog_exit_download_screen layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor; it can also be called on a tree
 * inflated elsewhere. If any child is missing, bind throws an exception naming the first absent
 * id, so an instance exists only when every field is filled. The root ConstraintLayout is exposed
 * twice, through getRoot() and as dfLoaidingAd.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentDialogExitDownloadScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExitDialogDownload;

  @NonNull
  public final TextView btnOkDialogDownload;

  @NonNull
  public final ProgressBar circularProgressbarDownloadDialog;

  @NonNull
  public final ConstraintLayout dfLoaidingAd;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessageDialogAdLoad;

  @NonNull
  public final TextView tvTextDownloadDialog;

  /**
   * Called only from bind, after every view has been found, so each field is non-null from the
   * start.
   */
  private FragmentDialogExitDownloadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExitDialogDownload, @NonNull TextView btnOkDialogDownload,
      @NonNull ProgressBar circularProgressbarDownloadDialog,
      @NonNull ConstraintLayout dfLoaidingAd, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMessageDialogAdLoad, @NonNull TextView tvTextDownloadDialog) {
    this.rootView = rootView;
    this.btnExitDialogDownload = btnExitDialogDownload;
    this.btnOkDialogDownload = btnOkDialogDownload;
    this.circularProgressbarDownloadDialog = circularProgressbarDownloadDialog;
    this.dfLoaidingAd = dfLoaidingAd;
    this.relativeLayout = relativeLayout;
    this.tvMessageDialogAdLoad = tvMessageDialogAdLoad;
    this.tvTextDownloadDialog = tvTextDownloadDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentDialogExitDownloadScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogExitDownloadScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root's layout params are
    // built for that container. Any attaching is done by the explicit addView below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_exit_download_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogExitDownloadScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching and breaks out of this labeled block on null, skipping
    // the return. The lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_exit_dialog_download;
      TextView btnExitDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnExitDialogDownload == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog_download;
      TextView btnOkDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogDownload == null) {
        break missingId;
      }

      id = R.id.circularProgressbar_download_dialog;
      ProgressBar circularProgressbarDownloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbarDownloadDialog == null) {
        break missingId;
      }

      // This field is the root view itself, taken by cast because ViewBindings.findChildViewById
      // searches only below the root. A root of any other type throws ClassCastException here.
      ConstraintLayout dfLoaidingAd = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog_ad_load;
      TextView tvMessageDialogAdLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogAdLoad == null) {
        break missingId;
      }

      id = R.id.tv_text_download_dialog;
      TextView tvTextDownloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDownloadDialog == null) {
        break missingId;
      }

      return new FragmentDialogExitDownloadScreenBinding((ConstraintLayout) rootView,
          btnExitDialogDownload, btnOkDialogDownload, circularProgressbarDownloadDialog,
          dfLoaidingAd, relativeLayout, tvMessageDialogAdLoad, tvTextDownloadDialog);
    }
    // Reached only through a break. getResourceName turns the stored id into a "package:id/name"
    // string, so a missing tv_text_download_dialog gives a message ending in
    // id/tv_text_download_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
