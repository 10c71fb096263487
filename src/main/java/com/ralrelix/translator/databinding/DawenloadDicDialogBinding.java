/*
 * Holds the CardView root of the dawenload_dic_dialog layout, together with one ImageView and two
 * ElasticButton children that are each looked up once. Both inflate overloads inflate the layout
 * detached and then call bind. bind checks the three children in order and throws on the first one
 * that is absent.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public final class DawenloadDicDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final ElasticButton noelastic;

  @NonNull
  public final ElasticButton yeselastic;

  private DawenloadDicDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivExitScreen,
      @NonNull ElasticButton noelastic, @NonNull ElasticButton yeselastic) {
    this.rootView = rootView;
    this.ivExitScreen = ivExitScreen;
    this.noelastic = noelastic;
    this.yeselastic = yeselastic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DawenloadDicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawenloadDicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; if inflate attached it here, it would
    // return parent and bind would receive parent instead.
    View root = inflater.inflate(R.layout.dawenload_dic_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawenloadDicDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_exit_screen is found but noelastic is not, id still holds R.id.noelastic at the break,
    // so the message names noelastic and yeselastic is never searched.
    missingId: {
      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      id = R.id.noelastic;
      ElasticButton noelastic = ViewBindings.findChildViewById(rootView, id);
      if (noelastic == null) {
        break missingId;
      }

      id = R.id.yeselastic;
      ElasticButton yeselastic = ViewBindings.findChildViewById(rootView, id);
      if (yeselastic == null) {
        break missingId;
      }

      return new DawenloadDicDialogBinding((CardView) rootView, ivExitScreen, noelastic, yeselastic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
