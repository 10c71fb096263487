/*
 * Exposes the item_category row, a LinearLayout holding an image and a name label, through typed
 * fields. inflate creates the row, optionally attaches it to the parent by hand, and hands it to
 * bind. bind finds the image, takes the root as the layout field, finds the label, and throws
 * naming the first absent id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it from the root and not from
   * a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCatName;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategory,
      @NonNull LinearLayout layout, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.layout = layout;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // Assigned from the root rather than looked up, so it cannot trigger the missing-id path. A
      // non-LinearLayout root throws ClassCastException here, after ivCategory has already been
      // found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, ivCategory, layout, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
