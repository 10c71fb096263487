/*
 * Gives typed access to the fragment_dialog_loading_fb_ad layout, whose root ConstraintLayout also
 * appears as dfLoaidingAd and whose single looked-up child is tvMessageDialogAdLoad. The inflate
 * overloads delegate to bind, which throws if that child is absent.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentDialogLoadingFbAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dfLoaidingAd;

  @NonNull
  public final TextView tvMessageDialogAdLoad;

  /**
   * Private, so instances come only from bind with both views resolved.
   */
  private FragmentDialogLoadingFbAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dfLoaidingAd, @NonNull TextView tvMessageDialogAdLoad) {
    this.rootView = rootView;
    this.dfLoaidingAd = dfLoaidingAd;
    this.tvMessageDialogAdLoad = tvMessageDialogAdLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoadingFbAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoadingFbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; attaching is done by addView, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_loading_fb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoadingFbAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below it. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout dfLoaidingAd = (ConstraintLayout) rootView;

      id = R.id.tv_message_dialog_ad_load;
      TextView tvMessageDialogAdLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogAdLoad == null) {
        break missingId;
      }

      return new FragmentDialogLoadingFbAdBinding((ConstraintLayout) rootView, dfLoaidingAd,
          tvMessageDialogAdLoad);
    }
    // Only the tv_message_dialog_ad_load lookup can lead here, so id always holds that value at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
