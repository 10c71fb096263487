/*
 * Wraps one inflated custom_fb_ad_splash layout and exposes its views as typed final fields, so
 * callers skip repeated lookups. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind resolves the required
 * children in a fixed order and throws as soon as one is absent, so a returned instance never
 * holds a null field. The LinearLayout root also serves as the adUnit field.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class CustomFbAdSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer3;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout heed;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final LinearLayout titleContainer;

  private CustomFbAdSplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer3, @NonNull LinearLayout adUnit,
      @NonNull Button cancel, @NonNull ImageView closeBtn, @NonNull RelativeLayout heed,
      @NonNull TextView nativeAdBody, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.adChoicesContainer3 = adChoicesContainer3;
    this.adUnit = adUnit;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.heed = heed;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFbAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFbAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root rather than parent. Attaching is done by hand below, and bind can cast
    // the root.
    View root = inflater.inflate(R.layout.custom_fb_ad_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFbAdSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_choices_container3;
      LinearLayout adChoicesContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer3 == null) {
        break missingId;
      }

      // Taken from the root by cast and never searched, so this step leaves id unchanged. A root
      // that is not a LinearLayout throws ClassCastException here, after ad_choices_container3 was
      // found.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.heed;
      RelativeLayout heed = ViewBindings.findChildViewById(rootView, id);
      if (heed == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new CustomFbAdSplashBinding((LinearLayout) rootView, adChoicesContainer3, adUnit,
          cancel, closeBtn, heed, nativeAdBody, nativeAdSocialContext, nativeAdSponsoredLabel,
          nativeAdTitle, titleContainer);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
