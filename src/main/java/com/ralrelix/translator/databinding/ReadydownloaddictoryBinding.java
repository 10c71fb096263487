/*
 * Binds the readydownloaddictory layout, a CardView root holding two ElasticButtons, an exit
 * ImageView and two TextViews, to final typed fields. inflate creates the tree and delegates to
 * bind, which looks up every child by ID in a fixed order. Lookup stops at the first missing ID
 * and throws, so callers get either a complete binding or an exception.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public final class ReadydownloaddictoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ElasticButton NoButton;

  @NonNull
  public final ElasticButton YesButton;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ReadydownloaddictoryBinding(@NonNull CardView rootView,
      @NonNull ElasticButton NoButton, @NonNull ElasticButton YesButton,
      @NonNull ImageView ivExitScreen, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.NoButton = NoButton;
    this.YesButton = YesButton;
    this.ivExitScreen = ivExitScreen;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadydownloaddictoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadydownloaddictoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching and makes it return the layout root; attaching
    // happens below so the returned binding still wraps that root rather than the parent.
    View root = inflater.inflate(R.layout.readydownloaddictory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadydownloaddictoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: every failed lookup breaks to the same throw, and
    // only a run where all five lookups succeed reaches the return inside.
    missingId: {
      id = R.id.NoButton;
      ElasticButton NoButton = ViewBindings.findChildViewById(rootView, id);
      if (NoButton == null) {
        break missingId;
      }

      id = R.id.YesButton;
      ElasticButton YesButton = ViewBindings.findChildViewById(rootView, id);
      if (YesButton == null) {
        break missingId;
      }

      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Casting the root to CardView means bind accepts only a tree whose top view is a CardView.
      return new ReadydownloaddictoryBinding((CardView) rootView, NoButton, YesButton, ivExitScreen,
          text1, text2);
    }
    // If text1 and text2 were both missing, id still holds R.id.text1, because checking stopped
    // there before text2 was reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
