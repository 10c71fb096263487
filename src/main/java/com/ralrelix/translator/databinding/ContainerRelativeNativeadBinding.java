/*
 * Binds the container_relative_nativead layout, rooted at a LinearLayout, to six typed child
 * views: a LinearLayout, an ImageView, a FrameLayout, two RelativeLayouts and a ProgressBar.
 * inflate produces the view tree and passes its root to bind. bind fills every field by ID lookup,
 * or throws a NullPointerException that names the first ID it could not find. Fields are final and
 * set once, so each binding stays tied to the single tree it was built from.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ContainerRelativeNativeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * heed and nativeAdLayout are both RelativeLayout and come from distinct IDs, so they are
   * separate views even though they share a type.
   */
  @NonNull
  public final RelativeLayout heed;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ProgressBar progressbar2;

  private ContainerRelativeNativeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer3, @NonNull ImageView closeBtn,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout heed,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ProgressBar progressbar2) {
    this.rootView = rootView;
    this.adChoicesContainer3 = adChoicesContainer3;
    this.closeBtn = closeBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.heed = heed;
    this.nativeAdLayout = nativeAdLayout;
    this.progressbar2 = progressbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRelativeNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRelativeNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes layout params, and
    // the addView below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.container_relative_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRelativeNativeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Order here is ad_choices_container3, closeBtn, fl_adplaceholder, heed, nativeAdLayout,
    // progressbar2. With both closeBtn and heed absent, the exception names closeBtn, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.ad_choices_container3;
      LinearLayout adChoicesContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer3 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      // The view found under this ID must be a FrameLayout. A different widget type fails the
      // assignment with ClassCastException rather than returning null.
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.heed;
      RelativeLayout heed = ViewBindings.findChildViewById(rootView, id);
      if (heed == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot()'s return type. Any other root type
      // throws ClassCastException here.
      return new ContainerRelativeNativeadBinding((LinearLayout) rootView, adChoicesContainer3,
          closeBtn, flAdplaceholder, heed, nativeAdLayout, progressbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
