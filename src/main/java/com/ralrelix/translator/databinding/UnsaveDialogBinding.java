/*
 * Binds the unsave_dialog layout, a CardView root with two ElasticButtons around a TextView, to
 * final typed fields. inflate builds the tree and passes it to bind, which can also take an
 * existing tree. bind checks canceldialog, then txt, then yesDialog, and throws at the first ID it
 * cannot find, so a returned binding has all three set.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public final class UnsaveDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ElasticButton canceldialog;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ElasticButton yesDialog;

  /**
   * Private so every instance passes through bind, after each child has been found.
   */
  private UnsaveDialogBinding(@NonNull CardView rootView, @NonNull ElasticButton canceldialog,
      @NonNull TextView txt, @NonNull ElasticButton yesDialog) {
    this.rootView = rootView;
    this.canceldialog = canceldialog;
    this.txt = txt;
    this.yesDialog = yesDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself; attachToParent then decides whether
    // addView runs, and parent must be non-null for that call.
    View root = inflater.inflate(R.layout.unsave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsaveDialogBinding bind(@NonNull View rootView) {
    int id;
    // If canceldialog is present but txt is missing, the break leaves id at R.id.txt and yesDialog
    // is never looked up.
    missingId: {
      id = R.id.canceldialog;
      ElasticButton canceldialog = ViewBindings.findChildViewById(rootView, id);
      if (canceldialog == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yesDialog;
      ElasticButton yesDialog = ViewBindings.findChildViewById(rootView, id);
      if (yesDialog == null) {
        break missingId;
      }

      // The CardView cast requires the root of the bound tree to be a CardView.
      return new UnsaveDialogBinding((CardView) rootView, canceldialog, txt, yesDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
