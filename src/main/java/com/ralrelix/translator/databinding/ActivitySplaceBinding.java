/*
 * Binds the activity_splace layout, whose root is a FrameLayout, to its logo ImageView and an
 * inner ConstraintLayout with id root. inflate builds the tree and hands its root to bind, which
 * throws a NullPointerException naming the first absent id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ActivitySplaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Distinct from rootView: this is the child ConstraintLayout found under the id root, while
   * getRoot() returns the outer FrameLayout. findChildViewById searches only descendants, so the
   * outer view never matches.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivitySplaceBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.logo = logo;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the FrameLayout root that bind
    // casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ActivitySplaceBinding((FrameLayout) rootView, logo, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
