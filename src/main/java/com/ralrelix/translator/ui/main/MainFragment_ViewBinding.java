/*
 * Connects a MainFragment to the views of its layout. The constructor finds each view by resource
 * ID under source and stores it, cast to the expected type, in the matching field of the fragment.
 * unbind later clears all of those fields. unbind may run only once, after which the fragment
 * holds none of these views.
 */
package com.ralrelix.translator.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it stays non-null until unbind, which is how a second unbind call is
     * detected.
     */
    private MainFragment target;

    /**
     * Every lookup is required: a missing ID or a view of the wrong type makes
     * findRequiredViewAsType throw, and the quoted description names the field in the message. The
     * first failure ends the constructor, so the fields after it stay unassigned.
     */
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view at rl_microphone_btn is bound as a ConstraintLayout, so the layout must declare
        // it as one.
        target.microphoneBtn = Utils.findRequiredViewAsType(source, R.id.rl_microphone_btn, "field 'microphoneBtn'", ConstraintLayout.class);
        target.tvSpeakStop = Utils.findRequiredViewAsType(source, R.id.tv_speak_and_translate, "field 'tvSpeakStop'", TextView.class);
        target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tvEnglish_translator, "field 'tvEnglish'", TextView.class);
        target.tvHindi = Utils.findRequiredViewAsType(source, R.id.tvHindi_translator, "field 'tvHindi'", TextView.class);
        target.textToTranslate = Utils.findRequiredViewAsType(source, R.id.textToTranslate, "field 'textToTranslate'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.translatedText = Utils.findRequiredViewAsType(source, R.id.translatedText_translator, "field 'translatedText'", TextView.class);
        // Field names and IDs differ here, so edits must follow the ID: ibSpeek takes ibSpeek9.
        target.ibSpeek = Utils.findRequiredViewAsType(source, R.id.ibSpeek9, "field 'ibSpeek'", ImageView.class);
        target.ibSpeek1 = Utils.findRequiredViewAsType(source, R.id.ibSpeek1, "field 'ibSpeek1'", ImageView.class);
        target.addToFavourites = Utils.findRequiredViewAsType(source, R.id.addToFavourites1, "field 'addToFavourites'", ImageButton.class);
        target.changeLanguages = Utils.findRequiredViewAsType(source, R.id.change_languages_translator, "field 'changeLanguages'", ImageButton.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // ivMenu takes the ID ivMenu1, and ivMenu1 takes ivMenu2.
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu1, "field 'ivMenu'", ImageView.class);
        target.ivMenu1 = Utils.findRequiredViewAsType(source, R.id.ivMenu2, "field 'ivMenu1'", ImageView.class);
        target.fab_translate = Utils.findRequiredViewAsType(source, R.id.fab_translate, "field 'fab_translate'", Button.class);
        target.cardViewTranslatedText = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'cardViewTranslatedText'", CardView.class);
        // Despite its name, this field is bound as a ConstraintLayout, so the view at card_view3
        // must be one.
        target.cardViewLoadingTranslatedText = Utils.findRequiredViewAsType(source, R.id.card_view3, "field 'cardViewLoadingTranslatedText'", ConstraintLayout.class);
        target.iv_microphone19 = Utils.findRequiredViewAsType(source, R.id.iv_microphone19, "field 'iv_microphone19'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.pbTranslation = Utils.findRequiredViewAsType(source, R.id.pbTranslation, "field 'pbTranslation'", ProgressBar.class);
        target.tvVoiceInput = Utils.findRequiredViewAsType(source, R.id.tvVoiceInput, "field 'tvVoiceInput'", TextView.class);
        target.cardView1 = Utils.findRequiredViewAsType(source, R.id.card_view1, "field 'cardView1'", CardView.class);
        target.ibPaste = Utils.findRequiredViewAsType(source, R.id.ibPaste9, "field 'ibPaste'", ImageView.class);
        target.tvPaste = Utils.findRequiredViewAsType(source, R.id.tvPaste9, "field 'tvPaste'", TextView.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.btPhoto = Utils.findRequiredViewAsType(source, R.id.btPhoto, "field 'btPhoto'", LinearLayout.class);
        target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        // These two come from the ad IDs progress_bar_ad and ad_load_text; the translation spinner
        // is pbTranslation.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_ad, "field 'progressBar'", ProgressBar.class);
        target.adisshowen = Utils.findRequiredViewAsType(source, R.id.ad_load_text, "field 'adisshowen'", TextView.class);
        // The view at ggAdView must be a GGAdview for the cast to succeed.
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.ggAdView, "field 'mAdView'", GGAdview.class);
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'tvCoins'", TextView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        target.adWrapperContainer = Utils.findRequiredViewAsType(source, R.id.adWrapperContainer, "field 'adWrapperContainer'", FrameLayout.class);
        target.adLoadingContainer = Utils.findRequiredViewAsType(source, R.id.adLoadingContainer, "field 'adLoadingContainer'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a second call throw before it touches the fragment. Nulling each
     * field then leaves the fragment with no references to these views.
     */
    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // There is one line here for each lookup in the constructor, so a field added there needs
        // a matching line here.
        target.toolbar = null;
        target.microphoneBtn = null;
        target.tvSpeakStop = null;
        target.tvEnglish = null;
        target.tvHindi = null;
        target.textToTranslate = null;
        target.tvHint = null;
        target.translatedText = null;
        target.ibSpeek = null;
        target.ibSpeek1 = null;
        target.addToFavourites = null;
        target.changeLanguages = null;
        target.ivClose = null;
        target.ivMenu = null;
        target.ivMenu1 = null;
        target.fab_translate = null;
        target.cardViewTranslatedText = null;
        target.cardViewLoadingTranslatedText = null;
        target.iv_microphone19 = null;
        target.container = null;
        target.pbTranslation = null;
        target.tvVoiceInput = null;
        target.cardView1 = null;
        target.ibPaste = null;
        target.tvPaste = null;
        target.linearLayout2 = null;
        target.ivHistory = null;
        target.appBarLayout = null;
        target.btPhoto = null;
        target.ivClearText = null;
        target.progressBar = null;
        target.adisshowen = null;
        target.mAdView = null;
        target.tvCoins = null;
        target.ivFavorite = null;
        target.adWrapperContainer = null;
        target.adLoadingContainer = null;
    }
}
