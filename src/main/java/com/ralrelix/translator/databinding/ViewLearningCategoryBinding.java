/*
 * Holds typed references to the views of the view_learning_category layout. Callers either use an
 * inflate method, which passes the new root to bind, or hand an already inflated root straight to
 * bind. bind looks up each child by id and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing id. The root doubles as the container field, so
 * both refer to the same ConstraintLayout.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ViewLearningCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryTranslation;

  /**
   * Private, so bind is the only way an instance is made, and by then every field has been checked
   * as non-null.
   */
  private ViewLearningCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryTranslation) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTranslation = tvCategoryTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLearningCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; the parent is still passed so its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.view_learning_category, parent, false);
    // Passing true with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearningCategoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first one
      // reached, the guideline, is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCategoryTranslation;
      TextView tvCategoryTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTranslation == null) {
        break missingId;
      }

      return new ViewLearningCategoryBinding((ConstraintLayout) rootView, container, guideline,
          ivCategory, tvCategoryName, tvCategoryTranslation);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
