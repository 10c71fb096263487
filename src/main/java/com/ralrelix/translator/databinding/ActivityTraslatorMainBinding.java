/*
 * Binds the activity_traslator_main layout to one typed, final field per required view, so callers
 * avoid repeated findViewById calls and casts. Control runs from either inflate overload into
 * bind, and only bind calls the private constructor. bind looks up every required id under the
 * root in a fixed order. The first id it cannot find stops binding with a NullPointerException
 * naming that id, so a returned binding never has a null field. The root must be a
 * ConstraintLayout, and its reference is held twice: in the private rootView field and in the
 * public constraintLayout field.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

/**
 * Turns off every compiler and lint warning for the whole class, including those about its long
 * constructor and unchecked view casts.
 */
@SuppressWarnings("all")
public final class ActivityTraslatorMainBinding implements ViewBinding {
  /**
   * The same object as constructorLayout's argument source, the inflated root; it stays private
   * and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsShowen;

  @NonNull
  public final LinearLayout adLoadingContainer;

  @NonNull
  public final CardView adUnit;

  /**
   * The only field of the GGAdview type; bind treats it as required like the platform widgets, so
   * a layout without ad_view2 cannot be bound.
   */
  @NonNull
  public final GGAdview adView2;

  @NonNull
  public final FrameLayout adWrapperContainer;

  @NonNull
  public final ImageButton addToFavourites1;

  @NonNull
  public final LinearLayout addcoins;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView btGO;

  @NonNull
  public final CardView btGO91;

  @NonNull
  public final LinearLayout btPhoto;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * A ConstraintLayout despite the card-style name, matching the view type at card_view3; code
   * that expects a CardView here would not compile.
   */
  @NonNull
  public final ConstraintLayout cardView3;

  @NonNull
  public final ImageButton changeLanguagesTranslator;

  @NonNull
  public final TextView coins;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Declared as a plain Button, so only Button and TextView methods are reachable without an extra
   * cast.
   */
  @NonNull
  public final Button fabTranslate;

  @NonNull
  public final ImageView ibPaste;

  @NonNull
  public final ImageView ibPaste9;

  @NonNull
  public final ImageView ibSpeek;

  @NonNull
  public final ImageView ibSpeek1;

  @NonNull
  public final ImageView ibSpeek9;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivMicrophone1;

  @NonNull
  public final ImageView ivMicrophone19;

  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llAdsMain;

  @NonNull
  public final ScrollView mainScrollContainer;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final ProgressBar pbTranslation;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * A ConstraintLayout container, not a button widget, so click handling relies on the View
   * listener it inherits.
   */
  @NonNull
  public final ConstraintLayout rlMicrophoneBtn;

  /**
   * Declared as a TextView, while its sibling textToTranslate9 is the EditText field.
   */
  @NonNull
  public final TextView textToTranslate;

  /**
   * The only EditText in the binding, and so the field through which editable input text is read.
   */
  @NonNull
  public final EditText textToTranslate9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView translatedTextTranslator;

  @NonNull
  public final TextView tvEnglishTranslator;

  @NonNull
  public final TextView tvHindiTranslator;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvPaste9;

  @NonNull
  public final TextView tvSpeakAndTranslate;

  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final TextView tvVoiceInput9;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument only
   * after checking it is non-null.
   */
  private ActivityTraslatorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsShowen, @NonNull LinearLayout adLoadingContainer,
      @NonNull CardView adUnit, @NonNull GGAdview adView2, @NonNull FrameLayout adWrapperContainer,
      @NonNull ImageButton addToFavourites1, @NonNull LinearLayout addcoins,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView btGO, @NonNull CardView btGO91,
      @NonNull LinearLayout btPhoto, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ConstraintLayout cardView3, @NonNull ImageButton changeLanguagesTranslator,
      @NonNull TextView coins, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout container, @NonNull Button fabTranslate, @NonNull ImageView ibPaste,
      @NonNull ImageView ibPaste9, @NonNull ImageView ibSpeek, @NonNull ImageView ibSpeek1,
      @NonNull ImageView ibSpeek9, @NonNull ImageView ivClearText, @NonNull ImageView ivClose,
      @NonNull ImageView ivHistory, @NonNull ImageView ivMenu1, @NonNull ImageView ivMenu2,
      @NonNull ImageView ivMicrophone1, @NonNull ImageView ivMicrophone19,
      @NonNull LinearLayout keyboard, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llAdsMain,
      @NonNull ScrollView mainScrollContainer, @NonNull ProgressBar pbMain,
      @NonNull ProgressBar pbTranslation, @NonNull RelativeLayout relativeLayout2,
      @NonNull ConstraintLayout rlMicrophoneBtn, @NonNull TextView textToTranslate,
      @NonNull EditText textToTranslate9, @NonNull Toolbar toolbar,
      @NonNull TextView translatedTextTranslator, @NonNull TextView tvEnglishTranslator,
      @NonNull TextView tvHindiTranslator, @NonNull TextView tvHint, @NonNull TextView tvPaste,
      @NonNull TextView tvPaste9, @NonNull TextView tvSpeakAndTranslate,
      @NonNull TextView tvVoiceInput, @NonNull TextView tvVoiceInput9) {
    // Each reference is stored once in a final field; if views are later removed from or replaced
    // in the tree, these fields still point at the original objects.
    this.rootView = rootView;
    this.adIsShowen = adIsShowen;
    this.adLoadingContainer = adLoadingContainer;
    this.adUnit = adUnit;
    this.adView2 = adView2;
    this.adWrapperContainer = adWrapperContainer;
    this.addToFavourites1 = addToFavourites1;
    this.addcoins = addcoins;
    this.appBarLayout = appBarLayout;
    this.btGO = btGO;
    this.btGO91 = btGO91;
    this.btPhoto = btPhoto;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.changeLanguagesTranslator = changeLanguagesTranslator;
    this.coins = coins;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.fabTranslate = fabTranslate;
    this.ibPaste = ibPaste;
    this.ibPaste9 = ibPaste9;
    this.ibSpeek = ibSpeek;
    this.ibSpeek1 = ibSpeek1;
    this.ibSpeek9 = ibSpeek9;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.ivHistory = ivHistory;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.ivMicrophone1 = ivMicrophone1;
    this.ivMicrophone19 = ivMicrophone19;
    this.keyboard = keyboard;
    this.linearLayout2 = linearLayout2;
    this.linearLayout7 = linearLayout7;
    this.llAdsMain = llAdsMain;
    this.mainScrollContainer = mainScrollContainer;
    this.pbMain = pbMain;
    this.pbTranslation = pbTranslation;
    this.relativeLayout2 = relativeLayout2;
    this.rlMicrophoneBtn = rlMicrophoneBtn;
    this.textToTranslate = textToTranslate;
    this.textToTranslate9 = textToTranslate9;
    this.toolbar = toolbar;
    this.translatedTextTranslator = translatedTextTranslator;
    this.tvEnglishTranslator = tvEnglishTranslator;
    this.tvHindiTranslator = tvHindiTranslator;
    this.tvHint = tvHint;
    this.tvPaste = tvPaste;
    this.tvPaste9 = tvPaste9;
    this.tvSpeakAndTranslate = tvSpeakAndTranslate;
    this.tvVoiceInput = tvVoiceInput;
    this.tvVoiceInput9 = tvVoiceInput9;
  }

  /**
   * Returns the root held since binding; an activity typically passes it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTraslatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the inflated root
   * through addView.
   */
  @NonNull
  public static ActivityTraslatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so that inflate returns the layout root
    // rather than parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_traslator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so each id is searched only inside this layout
    // and not elsewhere in parent.
    return bind(root);
  }

  /**
   * Expects the root of an activity_traslator_main hierarchy; it returns a full binding or throws,
   * never returns null.
   */
  @NonNull
  public static ActivityTraslatorMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the error path after it; the only way to
    // leave the block normally is the return at its end.
    missingId: {
      // id is set before each lookup so that the error message names exactly the view that was
      // missing.
      id = R.id.adIsShowen;
      // findChildViewById searches the root's descendants and not the root itself; the result is
      // cast to the declared type, so a view of another type under this id throws
      // ClassCastException instead of yielding null.
      TextView adIsShowen = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first gap, so if both adIsShowen and coins
      // are missing, only adIsShowen is reported.
      if (adIsShowen == null) {
        break missingId;
      }

      id = R.id.adLoadingContainer;
      LinearLayout adLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingContainer == null) {
        break missingId;
      }

      // The lookup goes by the resource name ad_unit, not by the field name adUnit, so renaming
      // the field does not change which view is found.
      id = R.id.ad_unit;
      CardView adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      GGAdview adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adWrapperContainer;
      FrameLayout adWrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (adWrapperContainer == null) {
        break missingId;
      }

      id = R.id.addToFavourites1;
      ImageButton addToFavourites1 = ViewBindings.findChildViewById(rootView, id);
      if (addToFavourites1 == null) {
        break missingId;
      }

      id = R.id.addcoins;
      LinearLayout addcoins = ViewBindings.findChildViewById(rootView, id);
      if (addcoins == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btGO;
      CardView btGO = ViewBindings.findChildViewById(rootView, id);
      if (btGO == null) {
        break missingId;
      }

      id = R.id.btGO91;
      CardView btGO91 = ViewBindings.findChildViewById(rootView, id);
      if (btGO91 == null) {
        break missingId;
      }

      id = R.id.btPhoto;
      LinearLayout btPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btPhoto == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      ConstraintLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.change_languages_translator;
      ImageButton changeLanguagesTranslator = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguagesTranslator == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search never matches the root; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the first
      // sixteen lookups have already run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_translate;
      Button fabTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fabTranslate == null) {
        break missingId;
      }

      id = R.id.ibPaste;
      ImageView ibPaste = ViewBindings.findChildViewById(rootView, id);
      if (ibPaste == null) {
        break missingId;
      }

      id = R.id.ibPaste9;
      ImageView ibPaste9 = ViewBindings.findChildViewById(rootView, id);
      if (ibPaste9 == null) {
        break missingId;
      }

      id = R.id.ibSpeek;
      ImageView ibSpeek = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeek == null) {
        break missingId;
      }

      id = R.id.ibSpeek1;
      ImageView ibSpeek1 = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeek1 == null) {
        break missingId;
      }

      id = R.id.ibSpeek9;
      ImageView ibSpeek9 = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeek9 == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMenu1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.ivMenu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_microphone1;
      ImageView ivMicrophone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone1 == null) {
        break missingId;
      }

      id = R.id.iv_microphone19;
      ImageView ivMicrophone19 = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone19 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LinearLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.llAdsMain;
      LinearLayout llAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (llAdsMain == null) {
        break missingId;
      }

      id = R.id.mainScrollContainer;
      ScrollView mainScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollContainer == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.pbTranslation;
      ProgressBar pbTranslation = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslation == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_microphone_btn;
      ConstraintLayout rlMicrophoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophoneBtn == null) {
        break missingId;
      }

      id = R.id.textToTranslate;
      TextView textToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textToTranslate == null) {
        break missingId;
      }

      // The view under this id must be an EditText or a subclass of it; a plain TextView there
      // would fail the cast even though the lookup finds it.
      id = R.id.textToTranslate9;
      EditText textToTranslate9 = ViewBindings.findChildViewById(rootView, id);
      if (textToTranslate9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translatedText_translator;
      TextView translatedTextTranslator = ViewBindings.findChildViewById(rootView, id);
      if (translatedTextTranslator == null) {
        break missingId;
      }

      id = R.id.tvEnglish_translator;
      TextView tvEnglishTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishTranslator == null) {
        break missingId;
      }

      id = R.id.tvHindi_translator;
      TextView tvHindiTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvHindiTranslator == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvPaste9;
      TextView tvPaste9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste9 == null) {
        break missingId;
      }

      id = R.id.tv_speak_and_translate;
      TextView tvSpeakAndTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakAndTranslate == null) {
        break missingId;
      }

      id = R.id.tvVoiceInput;
      TextView tvVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInput == null) {
        break missingId;
      }

      // The last required lookup; reaching the return after it means every one of the fifty-two
      // looked-up views exists.
      id = R.id.tvVoiceInput9;
      TextView tvVoiceInput9 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInput9 == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what makes the @NonNull fields
      // hold.
      return new ActivityTraslatorMainBinding((ConstraintLayout) rootView, adIsShowen,
          adLoadingContainer, adUnit, adView2, adWrapperContainer, addToFavourites1, addcoins,
          appBarLayout, btGO, btGO91, btPhoto, cardView1, cardView2, cardView3,
          changeLanguagesTranslator, coins, constraintLayout, container, fabTranslate, ibPaste,
          ibPaste9, ibSpeek, ibSpeek1, ibSpeek9, ivClearText, ivClose, ivHistory, ivMenu1, ivMenu2,
          ivMicrophone1, ivMicrophone19, keyboard, linearLayout2, linearLayout7, llAdsMain,
          mainScrollContainer, pbMain, pbTranslation, relativeLayout2, rlMicrophoneBtn,
          textToTranslate, textToTranslate9, toolbar, translatedTextTranslator, tvEnglishTranslator,
          tvHindiTranslator, tvHint, tvPaste, tvPaste9, tvSpeakAndTranslate, tvVoiceInput,
          tvVoiceInput9);
    }
    // Turns the numeric id into its package:type/entry name, so a missing coins view produces a
    // message ending in id/coins instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never get a binding with some
    // references null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
