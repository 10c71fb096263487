/*
 * Binds the item_vocabulary layout to final typed fields: a ConstraintLayout root and seven
 * children, namely four TextViews, two ImageViews and a CardView. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind checks all seven children and builds
 * the instance only if every one exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemVocabularyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btIKnow;

  @NonNull
  public final TextView btStudy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  private ItemVocabularyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btIKnow,
      @NonNull TextView btStudy, @NonNull CardView cardView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull TextView tvTranslation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btIKnow = btIKnow;
    this.btStudy = btStudy;
    this.cardView = cardView;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view at the layout root even when a
    // parent is given, and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns seven null checks into one failure path. id holds the id currently
    // being looked up, and a break jumps past the constructor straight to the throw below. Order
    // matters only for reporting: with ivShare and tvWord both missing, ivShare is the one named.
    missingId: {
      id = R.id.btIKnow;
      TextView btIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btIKnow == null) {
        break missingId;
      }

      id = R.id.btStudy;
      TextView btStudy = ViewBindings.findChildViewById(rootView, id);
      if (btStudy == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findChildViewById searches the views beneath rootView, not rootView itself, so this
      // CardView must be a descendant of the root.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // Reaching this return means all seven lookups succeeded. The cast to ConstraintLayout can
      // still throw ClassCastException if the root has another type.
      return new ItemVocabularyBinding((ConstraintLayout) rootView, btIKnow, btStudy, cardView,
          ivPlay, ivShare, tvTranslation, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
