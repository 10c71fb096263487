/*
 * Binds the selected_empty_letter_layout layout to a FrameLayout root and three children: a
 * CardView, an inner FrameLayout and a TextView. Its fields and IDs match
 * SelectedLetterLayoutBinding, but it inflates a different layout resource, so the two bindings
 * cannot be swapped for each other. inflate produces the tree and then calls bind, which checks
 * each ID and throws on the first one missing.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class SelectedEmptyLetterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A FrameLayout nested below the root, distinct from rootView even though both share the same
   * class.
   */
  @NonNull
  public final FrameLayout letterContainer;

  @NonNull
  public final TextView tvLetter;

  private SelectedEmptyLetterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout letterContainer,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.letterContainer = letterContainer;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedEmptyLetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedEmptyLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value; addView runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_empty_letter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedEmptyLetterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing cardView breaks out at once with id set to R.id.cardView, so letterContainer and
    // tvLetter are not looked up at all.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.letterContainer;
      FrameLayout letterContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterContainer == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root cast means the layout's top view must be a FrameLayout or bind throws
      // ClassCastException.
      return new SelectedEmptyLetterLayoutBinding((FrameLayout) rootView, cardView, letterContainer,
          tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
