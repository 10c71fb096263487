/*
 * Binds the translate_result layout, rooted in a FrameLayout, to fifteen typed child views: text
 * and progress widgets for the translation, action containers and icons, and an ad area built
 * around a GGAdview. inflate creates the tree and always finishes in bind; bind can also be given
 * a tree inflated elsewhere. bind looks up each ID in a fixed order and throws at the first absent
 * one, so a returned binding has every field set. All fields are final and public, while the root
 * stays private behind getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.greedygame.core.adview.general.GGAdview;

public final class TranslateResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adLoadText;

  @NonNull
  public final RelativeLayout adcontainer;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final ImageView closeimage;

  @NonNull
  public final LinearLayout copyimage;

  @NonNull
  public final TextView englishToHindi;

  /**
   * A GGAdview from the greedygame library, so the layout must place that exact view class under
   * this ID for the code using this field to work.
   */
  @NonNull
  public final GGAdview ggAdView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Declared as a plain View, so the layout may use any view class under this ID without breaking
   * bind.
   */
  @NonNull
  public final View myview;

  @NonNull
  public final ProgressBar progressBarAd;

  @NonNull
  public final LinearLayout sharebtn;

  @NonNull
  public final LinearLayout textspeak;

  @NonNull
  public final TextView translatedText2;

  @NonNull
  public final ProgressBar translattionProgressbar2;

  /**
   * Private so every instance comes from bind, after each of the fifteen children has been found.
   */
  private TranslateResultBinding(@NonNull FrameLayout rootView, @NonNull TextView adLoadText,
      @NonNull RelativeLayout adcontainer, @NonNull ImageView backimage,
      @NonNull ImageView closeimage, @NonNull LinearLayout copyimage,
      @NonNull TextView englishToHindi, @NonNull GGAdview ggAdView, @NonNull LinearLayout header,
      @NonNull ImageView ivFavorite, @NonNull View myview, @NonNull ProgressBar progressBarAd,
      @NonNull LinearLayout sharebtn, @NonNull LinearLayout textspeak,
      @NonNull TextView translatedText2, @NonNull ProgressBar translattionProgressbar2) {
    this.rootView = rootView;
    this.adLoadText = adLoadText;
    this.adcontainer = adcontainer;
    this.backimage = backimage;
    this.closeimage = closeimage;
    this.copyimage = copyimage;
    this.englishToHindi = englishToHindi;
    this.ggAdView = ggAdView;
    this.header = header;
    this.ivFavorite = ivFavorite;
    this.myview = myview;
    this.progressBarAd = progressBarAd;
    this.sharebtn = sharebtn;
    this.textspeak = textspeak;
    this.translatedText2 = translatedText2;
    this.translattionProgressbar2 = translattionProgressbar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToParent is fixed to false here; parent only
    // supplies layout params, and the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.translate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateResultBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups share one exit: each sets id and then searches below rootView, and any null
    // result breaks to the throw. Lookups follow the field names alphabetically, so with ggAdView
    // absent the six IDs before it resolve, the break leaves id at R.id.ggAdView, and header
    // through translattionProgressbar2 go unchecked.
    missingId: {
      id = R.id.ad_load_text;
      TextView adLoadText = ViewBindings.findChildViewById(rootView, id);
      if (adLoadText == null) {
        break missingId;
      }

      id = R.id.adcontainer;
      RelativeLayout adcontainer = ViewBindings.findChildViewById(rootView, id);
      if (adcontainer == null) {
        break missingId;
      }

      id = R.id.backimage;
      ImageView backimage = ViewBindings.findChildViewById(rootView, id);
      if (backimage == null) {
        break missingId;
      }

      id = R.id.closeimage;
      ImageView closeimage = ViewBindings.findChildViewById(rootView, id);
      if (closeimage == null) {
        break missingId;
      }

      id = R.id.copyimage;
      LinearLayout copyimage = ViewBindings.findChildViewById(rootView, id);
      if (copyimage == null) {
        break missingId;
      }

      id = R.id.english_to_hindi;
      TextView englishToHindi = ViewBindings.findChildViewById(rootView, id);
      if (englishToHindi == null) {
        break missingId;
      }

      id = R.id.ggAdView;
      GGAdview ggAdView = ViewBindings.findChildViewById(rootView, id);
      if (ggAdView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.myview;
      // Looked up as View, so this check fails only when no view with the ID exists, never because
      // of the view's class.
      View myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.progress_bar_ad;
      ProgressBar progressBarAd = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAd == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      LinearLayout sharebtn = ViewBindings.findChildViewById(rootView, id);
      if (sharebtn == null) {
        break missingId;
      }

      id = R.id.textspeak;
      LinearLayout textspeak = ViewBindings.findChildViewById(rootView, id);
      if (textspeak == null) {
        break missingId;
      }

      id = R.id.translatedText2;
      TextView translatedText2 = ViewBindings.findChildViewById(rootView, id);
      if (translatedText2 == null) {
        break missingId;
      }

      id = R.id.translattionProgressbar2;
      ProgressBar translattionProgressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (translattionProgressbar2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the FrameLayout cast still throws
      // ClassCastException if the layout's root is of another class.
      return new TranslateResultBinding((FrameLayout) rootView, adLoadText, adcontainer, backimage,
          closeimage, copyimage, englishToHindi, ggAdView, header, ivFavorite, myview,
          progressBarAd, sharebtn, textspeak, translatedText2, translattionProgressbar2);
    }
    // The message names the first missing view by its package:type/entry resource name, not the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
