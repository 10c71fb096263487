/*
 * Gives typed access to the seven child views of the fragment_routine_words_2 layout under a
 * FrameLayout root. inflate creates the tree without letting the inflater attach it, adds it to
 * the parent only when asked, then hands it to bind. bind resolves the children in a fixed order
 * and stops at the first one absent. The constructor is private and called only after every lookup
 * succeeded, so no half-filled binding is returned.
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

public final class FragmentRoutineWords2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btNotNowRoutine;

  @NonNull
  public final TextView btYesRoutine;

  @NonNull
  public final CardView cardViewRouting;

  @NonNull
  public final ElasticButton clicableCardRoutine;

  @NonNull
  public final ImageView ivExitScreen;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvConfirm;

  private FragmentRoutineWords2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btNotNowRoutine, @NonNull TextView btYesRoutine,
      @NonNull CardView cardViewRouting, @NonNull ElasticButton clicableCardRoutine,
      @NonNull ImageView ivExitScreen, @NonNull TextView textView10, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btNotNowRoutine = btNotNowRoutine;
    this.btYesRoutine = btYesRoutine;
    this.cardViewRouting = cardViewRouting;
    this.clicableCardRoutine = clicableCardRoutine;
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
  public static FragmentRoutineWords2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineWords2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_routine_words_2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite its
      // @Nullable annotation or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineWords2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the break fires, id
    // still holds that view's identifier. For example, if btNotNowRoutine and btYesRoutine resolve
    // but card_view_routing does not, the message below names card_view_routing.
    missingId: {
      id = R.id.btNotNowRoutine;
      TextView btNotNowRoutine = ViewBindings.findChildViewById(rootView, id);
      if (btNotNowRoutine == null) {
        break missingId;
      }

      id = R.id.btYesRoutine;
      TextView btYesRoutine = ViewBindings.findChildViewById(rootView, id);
      if (btYesRoutine == null) {
        break missingId;
      }

      id = R.id.card_view_routing;
      CardView cardViewRouting = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRouting == null) {
        break missingId;
      }

      id = R.id.clicableCardRoutine;
      ElasticButton clicableCardRoutine = ViewBindings.findChildViewById(rootView, id);
      if (clicableCardRoutine == null) {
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

      return new FragmentRoutineWords2Binding((FrameLayout) rootView, btNotNowRoutine, btYesRoutine,
          cardViewRouting, clicableCardRoutine, ivExitScreen, textView10, tvConfirm);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
