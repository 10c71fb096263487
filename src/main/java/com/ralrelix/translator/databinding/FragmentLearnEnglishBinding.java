/*
 * Gives typed access to the fragment_learn_english_ layout, rooted at a ConstraintLayout. The
 * inflate overloads build the tree and call bind. bind resolves seven children in order, including
 * an ElasticButton from the skydoves elasticviews library, and passes them to the private
 * constructor. A missing child makes bind throw, naming the first absent id.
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

public final class FragmentLearnEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNotNowlearn;

  @NonNull
  public final TextView btYeslearn;

  @NonNull
  public final CardView cardViewLearn;

  @NonNull
  public final ElasticButton clicableCard;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, and reached only from bind with every lookup non-null.
   */
  private FragmentLearnEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btNotNowlearn, @NonNull TextView btYeslearn,
      @NonNull CardView cardViewLearn, @NonNull ElasticButton clicableCard,
      @NonNull ImageView ivExitScreen, @NonNull TextView textView10, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btNotNowlearn = btNotNowlearn;
    this.btYeslearn = btYeslearn;
    this.cardViewLearn = cardViewLearn;
    this.clicableCard = clicableCard;
    this.ivExitScreen = ivExitScreen;
    this.textView10 = textView10;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentLearnEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only shapes layout params. The addView below
    // attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_learn_english_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnEnglishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is recorded before each search, so a break leaves it holding the missing view's id. The
    // lookups stop at the first null.
    missingId: {
      id = R.id.btNotNowlearn;
      TextView btNotNowlearn = ViewBindings.findChildViewById(rootView, id);
      if (btNotNowlearn == null) {
        break missingId;
      }

      id = R.id.btYeslearn;
      TextView btYeslearn = ViewBindings.findChildViewById(rootView, id);
      if (btYeslearn == null) {
        break missingId;
      }

      id = R.id.card_view_learn;
      CardView cardViewLearn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLearn == null) {
        break missingId;
      }

      id = R.id.clicableCard;
      // The found view must be an ElasticButton. A view of another type under this id would throw
      // ClassCastException instead of the missing-view error.
      ElasticButton clicableCard = ViewBindings.findChildViewById(rootView, id);
      if (clicableCard == null) {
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

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces here.
      return new FragmentLearnEnglishBinding((ConstraintLayout) rootView, btNotNowlearn, btYeslearn,
          cardViewLearn, clicableCard, ivExitScreen, textView10, tvConfirm);
    }
    // Only a break reaches this point. For example, a tree lacking card_view_learn gives a message
    // ending in "id/card_view_learn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
