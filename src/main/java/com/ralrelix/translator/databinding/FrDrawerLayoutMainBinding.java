/*
 * Binds the fr_drawer_layout_main layout, whose FrameLayout root holds four included sub-layouts.
 * bind finds the top view of each include by id and hands it to that sub-layout's own binding
 * class, so callers get nested binding objects rather than bare views. The root also serves as
 * drawerLayout. A missing include, or a missing view inside one, stops construction with a
 * NullPointerException.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FrDrawerLayoutMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerLayout;

  /**
   * A nested binding, so the views inside the include are reached through this object's own
   * fields.
   */
  @NonNull
  public final ActivityTraslatorMainBinding mainactivity;

  @NonNull
  public final ContainerRelativeNativeadBinding nativeAdLinearLayout;

  @NonNull
  public final LoadingProgressbarBinding progressbar100;

  @NonNull
  public final TranslateResultBinding secondActivity;

  private FrDrawerLayoutMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawerLayout, @NonNull ActivityTraslatorMainBinding mainactivity,
      @NonNull ContainerRelativeNativeadBinding nativeAdLinearLayout,
      @NonNull LoadingProgressbarBinding progressbar100,
      @NonNull TranslateResultBinding secondActivity) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainactivity = mainactivity;
    this.nativeAdLinearLayout = nativeAdLinearLayout;
    this.progressbar100 = progressbar100;
    this.secondActivity = secondActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDrawerLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDrawerLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.fr_drawer_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDrawerLayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // drawerLayout comes from a cast, not a lookup, so it and rootView are the same FrameLayout;
      // a root of any other class throws a ClassCastException here.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.mainactivity;
      View mainactivity = ViewBindings.findChildViewById(rootView, id);
      if (mainactivity == null) {
        break missingId;
      }
      // The nested bind runs before the next outer id is checked. If a view is missing inside this
      // include, ActivityTraslatorMainBinding.bind throws and names that inner id, and the
      // remaining includes are never searched.
      ActivityTraslatorMainBinding binding_mainactivity = ActivityTraslatorMainBinding.bind(mainactivity);

      id = R.id.nativeAdLinearLayout;
      View nativeAdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLinearLayout == null) {
        break missingId;
      }
      ContainerRelativeNativeadBinding binding_nativeAdLinearLayout = ContainerRelativeNativeadBinding.bind(nativeAdLinearLayout);

      id = R.id.progressbar100;
      View progressbar100 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar100 == null) {
        break missingId;
      }
      LoadingProgressbarBinding binding_progressbar100 = LoadingProgressbarBinding.bind(progressbar100);

      id = R.id.secondActivity;
      View secondActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondActivity == null) {
        break missingId;
      }
      TranslateResultBinding binding_secondActivity = TranslateResultBinding.bind(secondActivity);

      return new FrDrawerLayoutMainBinding((FrameLayout) rootView, drawerLayout,
          binding_mainactivity, binding_nativeAdLinearLayout, binding_progressbar100,
          binding_secondActivity);
    }
    // Reached only on a break here, so the message names an include's id; failures inside a nested
    // bind are thrown from that bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
