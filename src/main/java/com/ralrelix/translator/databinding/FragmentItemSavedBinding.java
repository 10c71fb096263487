/*
 * Gives typed access to the fragment_item_saved layout, whose root is a CardView. The inflate
 * overloads create the tree and pass its root to bind. bind finds seven children by id in a fixed
 * order and stores them through the private constructor. A missing child stops bind with an
 * exception naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentItemSavedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout savedItemContainer;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  /**
   * Called only from bind once all lookups have succeeded.
   */
  private FragmentItemSavedBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout linear,
      @NonNull LinearLayout savedItemContainer, @NonNull ImageView speaker,
      @NonNull TextView tvTranslation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivFavorite = ivFavorite;
    this.linear = linear;
    this.savedItemContainer = savedItemContainer;
    this.speaker = speaker;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is used only for layout params. Attaching happens
    // through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSavedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break on null leaves id naming the missing view. The
    // remaining lookups do not run.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.savedItemContainer;
      LinearLayout savedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedItemContainer == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast to CardView happens only after all seven children are found. A root of another
      // type fails here with ClassCastException.
      return new FragmentItemSavedBinding((CardView) rootView, delete, ivFavorite, linear,
          savedItemContainer, speaker, tvTranslation, tvWord);
    }
    // Reached only via break. A layout lacking speaker, for example, gives a message ending in
    // "id/speaker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
