/*
 * Binds the views of the activity_traslator_main2 layout to typed, final fields so callers can
 * reach each widget without their own findViewById calls. The static inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up every required child
 * id in a fixed order, casts each result to the declared widget type and hands them all to the
 * private constructor. If any lookup returns null, bind stops at that view and throws, so it never
 * builds a partly filled object. The root view is kept twice, as rootView and as constraintLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Instances come only from bind, since the constructor is private. Once built, every field holds a
 * view that was present when bind ran, and no field can be reassigned.
 */
public final class ActivityTraslatorMain2Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. The same object is also exposed publicly as
     * constraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields follow the same order as the lookups in bind and the constructor parameters.
     * Adding a view means keeping those three lists in step.
     */
    @NonNull
    public final TextView adIsShowen;

    @NonNull
    public final ImageButton addToFavourites1;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final CardView btGO;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    /**
     * Bound to the id card_view3 but typed as ConstraintLayout, unlike cardView1 and cardView2,
     * which are CardViews. The assignment in bind casts to this type.
     */
    @NonNull
    public final ConstraintLayout cardView3;

    @NonNull
    public final ImageButton changeLanguagesTranslator;

    @NonNull
    public final ConstraintLayout clButtonsTranslator;

    /**
     * Not looked up by id. bind fills it with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button fabTranslate;

    @NonNull
    public final ImageView ibPaste;

    @NonNull
    public final ImageView ibSpeek;

    @NonNull
    public final ImageView ibSpeek1;

    @NonNull
    public final ImageView ibSpeek9;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDictionaryBtn;

    @NonNull
    public final ImageView ivLearnBtn;

    @NonNull
    public final ImageView ivMenu1;

    @NonNull
    public final ImageView ivMenu2;

    @NonNull
    public final ImageView ivMicrophone1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llAdsMain;

    @NonNull
    public final ProgressBar pbMain;

    @NonNull
    public final ProgressBar pbTranslation;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Bound to rl_microphone_btn and declared as ConstraintLayout, so the view under that id must
     * be one.
     */
    @NonNull
    public final ConstraintLayout rlMicrophoneBtn;

    @NonNull
    public final RecyclerView rvSaved;

    @NonNull
    public final TextView textToTranslate;

    /**
     * Declared as EditText, while textToTranslate above it is only a TextView. A view under
     * textToTranslate9 that is a plain TextView fails the cast in bind.
     */
    @NonNull
    public final EditText textToTranslate9;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout transBtnDictionary;

    @NonNull
    public final ConstraintLayout transBtnLearning;

    @NonNull
    public final TextView translatedTextTranslator;

    @NonNull
    public final TextView tvDictionaryBtn;

    @NonNull
    public final TextView tvEnglishTranslator;

    @NonNull
    public final TextView tvHindiTranslator;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLearnBtn;

    @NonNull
    public final TextView tvPaste;

    @NonNull
    public final TextView tvSpeakAndTranslate;

    @NonNull
    public final TextView tvVoiceInput;

    /**
     * Stores every view that bind has already resolved and runs no checks of its own. The fields'
     * non-null guarantee therefore rests entirely on bind.
     */
    private ActivityTraslatorMain2Binding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView adIsShowen, @NonNull ImageButton addToFavourites1,
                                          @NonNull AppBarLayout appBarLayout,
                                          @NonNull BottomNavigationView bottomNav, @NonNull CardView btGO,
                                          @NonNull CardView cardView1, @NonNull CardView cardView2,
                                          @NonNull ConstraintLayout cardView3,
                                          @NonNull ImageButton changeLanguagesTranslator,
                                          @NonNull ConstraintLayout clButtonsTranslator,
                                          @NonNull ConstraintLayout constraintLayout,
                                          @NonNull FrameLayout container, @NonNull Button fabTranslate,
                                          @NonNull ImageView ibPaste, @NonNull ImageView ibSpeek,
                                          @NonNull ImageView ibSpeek1, @NonNull ImageView ibSpeek9,
                                          @NonNull ImageView ivClose, @NonNull ImageView ivDictionaryBtn,
                                          @NonNull ImageView ivLearnBtn, @NonNull ImageView ivMenu1,
                                          @NonNull ImageView ivMenu2, @NonNull ImageView ivMicrophone1,
                                          @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llAdsMain,
                                          @NonNull ProgressBar pbMain, @NonNull ProgressBar pbTranslation,
                                          @NonNull RelativeLayout relativeLayout2,
                                          @NonNull ConstraintLayout rlMicrophoneBtn,
                                          @NonNull RecyclerView rvSaved, @NonNull TextView textToTranslate,
                                          @NonNull EditText textToTranslate9, @NonNull Toolbar toolbar,
                                          @NonNull ConstraintLayout transBtnDictionary,
                                          @NonNull ConstraintLayout transBtnLearning,
                                          @NonNull TextView translatedTextTranslator,
                                          @NonNull TextView tvDictionaryBtn,
                                          @NonNull TextView tvEnglishTranslator,
                                          @NonNull TextView tvHindiTranslator, @NonNull TextView tvHint,
                                          @NonNull TextView tvLearnBtn, @NonNull TextView tvPaste,
                                          @NonNull TextView tvSpeakAndTranslate,
                                          @NonNull TextView tvVoiceInput) {
        // Plain assignments in parameter order. bind passes the same object for rootView and
        // constraintLayout.
        this.rootView = rootView;
        this.adIsShowen = adIsShowen;
        this.addToFavourites1 = addToFavourites1;
        this.appBarLayout = appBarLayout;
        this.bottomNav = bottomNav;
        this.btGO = btGO;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.changeLanguagesTranslator = changeLanguagesTranslator;
        this.clButtonsTranslator = clButtonsTranslator;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.fabTranslate = fabTranslate;
        this.ibPaste = ibPaste;
        this.ibSpeek = ibSpeek;
        this.ibSpeek1 = ibSpeek1;
        this.ibSpeek9 = ibSpeek9;
        this.ivClose = ivClose;
        this.ivDictionaryBtn = ivDictionaryBtn;
        this.ivLearnBtn = ivLearnBtn;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.ivMicrophone1 = ivMicrophone1;
        this.linearLayout2 = linearLayout2;
        this.llAdsMain = llAdsMain;
        this.pbMain = pbMain;
        this.pbTranslation = pbTranslation;
        this.relativeLayout2 = relativeLayout2;
        this.rlMicrophoneBtn = rlMicrophoneBtn;
        this.rvSaved = rvSaved;
        this.textToTranslate = textToTranslate;
        this.textToTranslate9 = textToTranslate9;
        this.toolbar = toolbar;
        this.transBtnDictionary = transBtnDictionary;
        this.transBtnLearning = transBtnLearning;
        this.translatedTextTranslator = translatedTextTranslator;
        this.tvDictionaryBtn = tvDictionaryBtn;
        this.tvEnglishTranslator = tvEnglishTranslator;
        this.tvHindiTranslator = tvHindiTranslator;
        this.tvHint = tvHint;
        this.tvLearnBtn = tvLearnBtn;
        this.tvPaste = tvPaste;
        this.tvSpeakAndTranslate = tvSpeakAndTranslate;
        this.tvVoiceInput = tvVoiceInput;
    }

    /**
     * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
     * get the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was handed to bind, whether or not it was attached to a parent.
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere. The caller must place
     * getRoot into a window or container itself.
     */
    @NonNull
    public static ActivityTraslatorMain2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false, which skips the addView
        // branch in the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null and serves only during inflation.
     */
    @NonNull
    public static ActivityTraslatorMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as LayoutInflater's attach flag, so the call returns the layout's
        // own root rather than the parent. Any attaching happens in the next step instead. A
        // non-null parent still supplies layout params for the inflated root.
        View root = inflater.inflate(R.layout.activity_traslator_main2, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the parent's last child, before any views are bound.
            parent.addView(root);
        }
        // Binding runs on the freshly inflated root, so a layout that lacks any required id fails
        // here with the exception from bind.
        return bind(root);
    }

    /**
     * Expects a tree whose root is a ConstraintLayout. A different root type fails with
     * ClassCastException and an absent child fails with NullPointerException. The ten lookups
     * before the root cast run first, so a missing early view is reported even when the root type
     * is also wrong.
     */
    @NonNull
    public static ActivityTraslatorMain2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A break leaves the labeled block as soon as one lookup returns null. Only the return at
        // the end of the block bypasses the throw that follows it.
        missingId: {
            id = R.id.adIsShowen;
            // findChildViewById is generic, so its result is cast to the variable's declared type.
            // A view with this id but another class raises ClassCastException here, not the
            // missing-view error.
            TextView adIsShowen = ViewBindings.findChildViewById(rootView, id);
            if (adIsShowen == null) {
                break missingId;
            }

            id = R.id.addToFavourites1;
            ImageButton addToFavourites1 = ViewBindings.findChildViewById(rootView, id);
            if (addToFavourites1 == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.btGO;
            CardView btGO = ViewBindings.findChildViewById(rootView, id);
            if (btGO == null) {
                break missingId;
            }

            // Layout ids may be snake case while fields are camel case, so card_view1 binds to
            // cardView1. Lookups go by the R.id constant, never by the field name.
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
            // Declared as ConstraintLayout, matching the cardView3 field type, even though
            // cardView1 and cardView2 are looked up as CardView.
            ConstraintLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.change_languages_translator;
            ImageButton changeLanguagesTranslator = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguagesTranslator == null) {
                break missingId;
            }

            id = R.id.cl_buttons_translator;
            ConstraintLayout clButtonsTranslator = ViewBindings.findChildViewById(rootView, id);
            if (clButtonsTranslator == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so this step has no null check and
            // leaves id unchanged.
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

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dictionary_btn;
            ImageView ivDictionaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivDictionaryBtn == null) {
                break missingId;
            }

            id = R.id.iv_learn_btn;
            ImageView ivLearnBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivLearnBtn == null) {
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

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.llAdsMain;
            LinearLayout llAdsMain = ViewBindings.findChildViewById(rootView, id);
            if (llAdsMain == null) {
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

            id = R.id.rvSaved;
            RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
            if (rvSaved == null) {
                break missingId;
            }

            id = R.id.textToTranslate;
            TextView textToTranslate = ViewBindings.findChildViewById(rootView, id);
            if (textToTranslate == null) {
                break missingId;
            }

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

            id = R.id.trans_btn_dictionary;
            ConstraintLayout transBtnDictionary = ViewBindings.findChildViewById(rootView, id);
            if (transBtnDictionary == null) {
                break missingId;
            }

            id = R.id.trans_btn_learning;
            ConstraintLayout transBtnLearning = ViewBindings.findChildViewById(rootView, id);
            if (transBtnLearning == null) {
                break missingId;
            }

            id = R.id.translatedText_translator;
            TextView translatedTextTranslator = ViewBindings.findChildViewById(rootView, id);
            if (translatedTextTranslator == null) {
                break missingId;
            }

            id = R.id.tv_dictionary_btn;
            TextView tvDictionaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDictionaryBtn == null) {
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

            id = R.id.tv_learn_btn;
            TextView tvLearnBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnBtn == null) {
                break missingId;
            }

            id = R.id.tvPaste;
            TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
            if (tvPaste == null) {
                break missingId;
            }

            id = R.id.tv_speak_and_translate;
            TextView tvSpeakAndTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeakAndTranslate == null) {
                break missingId;
            }

            // Last of the 43 child lookups. Reaching the return below means every one of them
            // found a view of the declared type.
            id = R.id.tvVoiceInput;
            TextView tvVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceInput == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, such as the TextViews. Swapping two
            // of them would still compile but bind the wrong widget to a field. rootView is cast
            // again here, and that cast cannot fail because the earlier cast already succeeded.
            return new ActivityTraslatorMain2Binding((ConstraintLayout) rootView, adIsShowen,
                    addToFavourites1, appBarLayout, bottomNav, btGO, cardView1, cardView2, cardView3,
                    changeLanguagesTranslator, clButtonsTranslator, constraintLayout, container,
                    fabTranslate, ibPaste, ibSpeek, ibSpeek1, ibSpeek9, ivClose, ivDictionaryBtn,
                    ivLearnBtn, ivMenu1, ivMenu2, ivMicrophone1, linearLayout2, llAdsMain, pbMain,
                    pbTranslation, relativeLayout2, rlMicrophoneBtn, rvSaved, textToTranslate,
                    textToTranslate9, toolbar, transBtnDictionary, transBtnLearning,
                    translatedTextTranslator, tvDictionaryBtn, tvEnglishTranslator,
                    tvHindiTranslator, tvHint, tvLearnBtn, tvPaste, tvSpeakAndTranslate, tvVoiceInput);
        }
        // Reached only through a break, so id holds the constant of the first view that was not
        // found. getResourceName turns it into the package:type/entry form, so a missing tvHint
        // gives a name ending in id/tvHint instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind and both inflate methods never hand out a
        // binding with absent views. When several ids are missing, only the first in lookup order
        // is reported: if tvHint and tvPaste were both absent, the message would name tvHint.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
