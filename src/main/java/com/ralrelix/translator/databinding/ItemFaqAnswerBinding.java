/*
 * Binds the item_faq_answer row, a ConstraintLayout with an expand arrow image and an answer text
 * view, to a typed holder. The inflate overloads build the row and pass it to bind. bind looks up
 * both children by id and returns the holder only when both exist; otherwise it throws with the
 * missing view's resource name.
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

public final class ItemFaqAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView parentListItemExpandArrow;

  @NonNull
  public final TextView tvAnswer;

  private ItemFaqAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView parentListItemExpandArrow, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.parentListItemExpandArrow = parentListItemExpandArrow;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. The explicit
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_faq_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The arrow is checked before the answer text. If both are missing, id is still
    // R.id.parent_list_item_expand_arrow when the break runs, so only the arrow is reported.
    missingId: {
      id = R.id.parent_list_item_expand_arrow;
      ImageView parentListItemExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (parentListItemExpandArrow == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemFaqAnswerBinding((ConstraintLayout) rootView, parentListItemExpandArrow,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
