/*
 * Binds the fragment_share_screen layout, rooted in a FrameLayout, to a holder with typed
 * references to its text buttons, elastic button, card, close image and text views. inflate builds
 * the tree without attaching it through the inflater, adds it to the parent only when asked, and
 * then calls bind. bind checks each child in a fixed order and either returns a fully populated
 * holder or throws with the resource name of the first missing view.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.skydoves.elasticviews.ElasticButton;

public final class FragmentShareScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btNotNowShare;

  @NonNull
  public final TextView btYesShare;

  @NonNull
  public final ElasticButton clicableCardShare;

  @NonNull
  public final CardView clicableCardView;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentShareScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btNotNowShare, @NonNull TextView btYesShare,
      @NonNull ElasticButton clicableCardShare, @NonNull CardView clicableCardView,
      @NonNull ImageView ivExitScreen, @NonNull TextView textView10, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btNotNowShare = btNotNowShare;
    this.btYesShare = btYesShare;
    this.clicableCardShare = clicableCardShare;
    this.clicableCardView = clicableCardView;
    this.ivExitScreen = ivExitScreen;
    this.textView10 = textView10;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_screen, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. parent must then be non-null even though it is
      // marked @Nullable, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a failed search leaves that id for the error
    // path. For example, if btNotNowShare, btYesShare and clicableCardShare resolve but
    // clicableCardView is absent, the exception names clicableCardView and later views are never
    // searched.
    missingId: {
      id = R.id.btNotNowShare;
      TextView btNotNowShare = ViewBindings.findChildViewById(rootView, id);
      if (btNotNowShare == null) {
        break missingId;
      }

      id = R.id.btYesShare;
      TextView btYesShare = ViewBindings.findChildViewById(rootView, id);
      if (btYesShare == null) {
        break missingId;
      }

      id = R.id.clicableCardShare;
      ElasticButton clicableCardShare = ViewBindings.findChildViewById(rootView, id);
      if (clicableCardShare == null) {
        break missingId;
      }

      id = R.id.clicableCardView;
      CardView clicableCardView = ViewBindings.findChildViewById(rootView, id);
      if (clicableCardView == null) {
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

      // The root is cast only after all seven children were found. A non-FrameLayout root
      // therefore gives ClassCastException rather than a missing-view message.
      return new FragmentShareScreenBinding((FrameLayout) rootView, btNotNowShare, btYesShare,
          clicableCardShare, clicableCardView, ivExitScreen, textView10, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
