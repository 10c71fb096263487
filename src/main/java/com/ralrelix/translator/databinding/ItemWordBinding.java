/*
 * Gives typed access to the item_word layout, a LinearLayout root with an ImageView and a
 * TextView. inflate builds the tree and calls bind, which finds ivFavorite and tvMeaning and wraps
 * them with the root in a new instance.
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

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvMeaning;

  private ItemWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull TextView tvMeaning) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.tvMeaning = tvMeaning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself. A non-null parent only
    // shapes the root's layout params until the addView below runs.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the two lookups, so the throw after the block names whichever
    // view was absent first, which is ivFavorite if both are missing.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      // Both children are known to be non-null here. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemWordBinding((LinearLayout) rootView, ivFavorite, tvMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
