/*
 * Exposes the item_voc_card layout's CoordinatorLayout root, a CardView and two TextViews through
 * final fields. Callers either inflate through one of the overloads or bind an existing tree. bind
 * resolves card_view, tvMeaning and tvTitle in that order and throws if any of them is absent.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemVocCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvTitle;

  private ItemVocCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull androidx.cardview.widget.CardView cardView, @NonNull TextView tvMeaning,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvMeaning = tvMeaning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, so the exception names just that view.
    // If card_view and tvTitle were both absent, card_view is reported because it is checked
    // first.
    missingId: {
      id = R.id.card_view;
      androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The root cast throws ClassCastException when the layout's top view is not a
      // CoordinatorLayout. By this point the three children have already been checked for null.
      return new ItemVocCardBinding((CoordinatorLayout) rootView, cardView, tvMeaning, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
