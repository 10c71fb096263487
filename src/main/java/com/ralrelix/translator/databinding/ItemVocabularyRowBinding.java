/*
 * Wraps the item_vocabulary_row layout: a ConstraintLayout root, two ImageViews and two TextViews.
 * bind resolves the four children by id and reuses the root for cardContainer, so cardContainer
 * and getRoot() return the same view. The inflate overloads create that tree first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemVocabularyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView hidiaudio;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvTitle;

  private ItemVocabularyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView hidiaudio,
      @NonNull ImageView ivPlay, @NonNull TextView tvMeaning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.hidiaudio = hidiaudio;
    this.ivPlay = ivPlay;
    this.tvMeaning = tvMeaning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root here, not parent, so bind receives the view that also
    // serves as cardContainer.
    View root = inflater.inflate(R.layout.item_vocabulary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for cardContainer because it is the root, and findChildViewById searches
      // only beneath the root. This cast also runs before any check, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup. If hidiaudio is found but ivPlay is not, the
      // break leaves id at R.id.ivPlay and the exception names that view.
      id = R.id.hidiaudio;
      ImageView hidiaudio = ViewBindings.findChildViewById(rootView, id);
      if (hidiaudio == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVocabularyRowBinding((ConstraintLayout) rootView, cardContainer, hidiaudio,
          ivPlay, tvMeaning, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
