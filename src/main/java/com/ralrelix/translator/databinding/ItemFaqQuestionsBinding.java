/*
 * Wraps the item_faq_questions row, a LinearLayout with a question label and two answer-choice
 * text views, in a typed holder. inflate produces the row, adds it to the parent only when
 * attachToParent is true, and calls bind. bind resolves the three text views in order and either
 * builds the holder or throws naming the first id not found.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemFaqQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaqNo;

  @NonNull
  public final TextView tvFaqYes;

  @NonNull
  public final TextView tvQuestion;

  private ItemFaqQuestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFaqNo,
      @NonNull TextView tvFaqYes, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvFaqNo = tvFaqNo;
    this.tvFaqYes = tvFaqYes;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in the order tvFaqNo, tvFaqYes, tvQuestion. If both tvFaqNo and
    // tvQuestion were absent, only tvFaqNo would be reported, because the first null breaks out.
    missingId: {
      id = R.id.tvFaqNo;
      TextView tvFaqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqNo == null) {
        break missingId;
      }

      id = R.id.tvFaqYes;
      TextView tvFaqYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqYes == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed, and requires the root to be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemFaqQuestionsBinding((LinearLayout) rootView, tvFaqNo, tvFaqYes, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
