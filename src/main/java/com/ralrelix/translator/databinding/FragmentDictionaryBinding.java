/*
 * Gives typed access to the fragment_dictionary_ layout, rooted at a ConstraintLayout. The inflate
 * overloads build the tree and call bind. bind resolves seven children by id in a fixed order, one
 * of them an ElasticButton from the skydoves elasticviews library, then passes them to the private
 * constructor. If any child is missing, bind throws naming the first one absent. Unlike some
 * sibling bindings, the root is not also exposed under a second field name.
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
import com.skydoves.elasticviews.ElasticButton;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNotNowDictoinary;

  @NonNull
  public final TextView btYesDictionary;

  @NonNull
  public final CardView cardViewDicitionary;

  @NonNull
  public final ElasticButton clicableCardDictionary;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only from bind after all seven lookups have returned non-null views.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btNotNowDictoinary, @NonNull TextView btYesDictionary,
      @NonNull CardView cardViewDicitionary, @NonNull ElasticButton clicableCardDictionary,
      @NonNull ImageView ivExitScreen, @NonNull TextView textView10,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btNotNowDictoinary = btNotNowDictoinary;
    this.btYesDictionary = btYesDictionary;
    this.cardViewDicitionary = cardViewDicitionary;
    this.clicableCardDictionary = clicableCardDictionary;
    this.ivExitScreen = ivExitScreen;
    this.textView10 = textView10;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params. The addView below
    // attaches on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dictionary_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step records the id before the lookup, so the break on null leaves id naming the
    // missing view. Later lookups are skipped.
    missingId: {
      id = R.id.btNotNowDictoinary;
      TextView btNotNowDictoinary = ViewBindings.findChildViewById(rootView, id);
      if (btNotNowDictoinary == null) {
        break missingId;
      }

      id = R.id.btYesDictionary;
      TextView btYesDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btYesDictionary == null) {
        break missingId;
      }

      id = R.id.card_view_dicitionary;
      CardView cardViewDicitionary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDicitionary == null) {
        break missingId;
      }

      id = R.id.clicableCardDictionary;
      // The found view must be an ElasticButton. A different view type under this id would fail
      // with ClassCastException rather than with the missing-view error.
      ElasticButton clicableCardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (clicableCardDictionary == null) {
        break missingId;
      }

      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another type therefore fails late, with ClassCastException.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, btNotNowDictoinary,
          btYesDictionary, cardViewDicitionary, clicableCardDictionary, ivExitScreen, textView10,
          tvConfirm);
    }
    // Reached only via break. A tree missing tvConfirm, for instance, gives a message ending in
    // its "package:id/tvConfirm" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
