/*
 * Binds the fragment_rate_us2_ layout, whose root must be a FrameLayout, to a holder exposing its
 * one close image view. Both inflate overloads end in bind, and callers can also call bind
 * directly on a tree they already hold. bind looks the child up by id and either builds the holder
 * or throws an exception naming the missing id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentRateUs2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExitScreen;

  private FragmentRateUs2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivExitScreen) {
    this.rootView = rootView;
    this.ivExitScreen = ivExitScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. Attaching is done
    // below by hand, and a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rate_us2_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUs2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_exit_screen;
      ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivExitScreen == null) {
        break missingId;
      }

      return new FragmentRateUs2Binding((FrameLayout) rootView, ivExitScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
