/*
 * Binds the dialog_download_dictionary layout, keeping its ConstraintLayout root and three
 * TextView children as final fields. Callers inflate through either overload or pass an existing
 * view to bind. bind resolves the children in order and throws if any of them is absent. The
 * dfLoaidingAd field is the root itself, not a child.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class DialogDownloadDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExitDialogDownload;

  @NonNull
  public final TextView btnOkDialogDownload;

  @NonNull
  public final ConstraintLayout dfLoaidingAd;

  @NonNull
  public final TextView tvMessageDialogAdLoad;

  private DialogDownloadDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExitDialogDownload, @NonNull TextView btnOkDialogDownload,
      @NonNull ConstraintLayout dfLoaidingAd, @NonNull TextView tvMessageDialogAdLoad) {
    this.rootView = rootView;
    this.btnExitDialogDownload = btnExitDialogDownload;
    this.btnOkDialogDownload = btnOkDialogDownload;
    this.dfLoaidingAd = dfLoaidingAd;
    this.tvMessageDialogAdLoad = tvMessageDialogAdLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_dictionary, parent, false);
    // A null parent with attachToParent true throws NullPointerException here. Attaching only
    // after inflation means bind still works on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, and the cast of the root between the second and third search
    // does not change it, so a failure always reports the lookup that actually returned null. If
    // btn_exit_dialog_download is found but btn_ok_dialog_download is not, the message names
    // btn_ok_dialog_download.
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

      ConstraintLayout dfLoaidingAd = (ConstraintLayout) rootView;

      id = R.id.tvMessage_dialogAdLoad;
      TextView tvMessageDialogAdLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogAdLoad == null) {
        break missingId;
      }

      return new DialogDownloadDictionaryBinding((ConstraintLayout) rootView,
          btnExitDialogDownload, btnOkDialogDownload, dfLoaidingAd, tvMessageDialogAdLoad);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
