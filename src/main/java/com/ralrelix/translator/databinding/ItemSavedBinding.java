/*
 * Gives typed access to the item_saved row: a LinearLayout containing delete, favorite and speaker
 * icons, an inner layout, and word and translation labels. inflate creates the row, attaches it by
 * hand when asked, and passes it to bind. bind resolves six children by id in a fixed order, takes
 * the root as the container field, and throws naming the first id missing.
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

public final class ItemSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout linear;

  /**
   * The same object as rootView, because bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout savedItemContainer;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  private ItemSavedBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, if delete and ivFavorite resolve but linear
    // is absent, the break leaves id at R.id.linear and the message names it.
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

      // Taken from the root between lookups, so it never breaks out. A non-LinearLayout root
      // throws ClassCastException here, after delete, ivFavorite and linear were found.
      LinearLayout savedItemContainer = (LinearLayout) rootView;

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

      return new ItemSavedBinding((LinearLayout) rootView, delete, ivFavorite, linear,
          savedItemContainer, speaker, tvTranslation, tvWord);
    }
    // Reached only through a break. Converts id into a resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
