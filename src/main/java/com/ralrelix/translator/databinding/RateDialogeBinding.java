/*
 * Binds the rate_dialoge layout, whose root is a CardView, to typed references for its three
 * required children. inflate builds the view tree and passes it to bind, which can also take a
 * tree inflated elsewhere. bind throws on the first ID it cannot find, so a returned binding holds
 * no null child.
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

public final class RateDialogeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView NotRate;

  @NonNull
  public final CardView btnRateit;

  @NonNull
  public final ImageView ivExitScreen;

  private RateDialogeBinding(@NonNull CardView rootView, @NonNull CardView NotRate,
      @NonNull CardView btnRateit, @NonNull ImageView ivExitScreen) {
    this.rootView = rootView;
    this.NotRate = NotRate;
    this.btnRateit = btnRateit;
    this.ivExitScreen = ivExitScreen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for it; false keeps the
    // inflated root as the result, and the manual addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rate_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the missing view; a
    // layout lacking btnRateit gives a message ending in its package:type/entry resource name.
    missingId: {
      id = R.id.NotRate;
      CardView NotRate = ViewBindings.findChildViewById(rootView, id);
      if (NotRate == null) {
        break missingId;
      }

      id = R.id.btnRateit;
      CardView btnRateit = ViewBindings.findChildViewById(rootView, id);
      if (btnRateit == null) {
        break missingId;
      }

      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type fails here with ClassCastException
      // instead.
      return new RateDialogeBinding((CardView) rootView, NotRate, btnRateit, ivExitScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
