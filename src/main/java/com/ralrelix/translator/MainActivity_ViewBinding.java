/*
 * Connects the view fields of MainActivity to the views of its layout and clears them again.
 * Either constructor finds each field's view under a root view by id, checks that it exists and
 * has the expected class, and stores it straight into the activity's field. The one-argument form
 * uses the window's decor view as that root. unbind may run only once; it sets every bound field
 * back to null so the activity no longer holds those views.
 */
package com.ralrelix.translator;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Uses the whole window's decor view as root, so the activity's content view must already be set
   * for the ids to be found.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws, naming the quoted field, when the id is absent under source or the
   * view is not of the given class. A layout change that drops or retypes a view therefore fails
   * here rather than later.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each line stores directly into a MainActivity field, so those fields have to be accessible
    // from this package rather than private.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field names and ids need not match: microphoneBtn receives the ConstraintLayout with id
    // rl_microphone_btn.
    target.microphoneBtn = Utils.findRequiredViewAsType(source, R.id.rl_microphone_btn, "field 'microphoneBtn'", ConstraintLayout.class);
    target.tvSpeakStop = Utils.findRequiredViewAsType(source, R.id.tv_speak_and_translate, "field 'tvSpeakStop'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tvEnglish_translator, "field 'tvEnglish'", TextView.class);
    target.tvHindi = Utils.findRequiredViewAsType(source, R.id.tvHindi_translator, "field 'tvHindi'", TextView.class);
    target.textToTranslate = Utils.findRequiredViewAsType(source, R.id.textToTranslate, "field 'textToTranslate'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.translatedText = Utils.findRequiredViewAsType(source, R.id.translatedText_translator, "field 'translatedText'", TextView.class);
    // ibSpeek takes the view with id ibSpeek9, while ibSpeek1 takes the one with id ibSpeek1.
    target.ibSpeek = Utils.findRequiredViewAsType(source, R.id.ibSpeek9, "field 'ibSpeek'", ImageView.class);
    target.ibSpeek1 = Utils.findRequiredViewAsType(source, R.id.ibSpeek1, "field 'ibSpeek1'", ImageView.class);
    target.addToFavourites = Utils.findRequiredViewAsType(source, R.id.addToFavourites1, "field 'addToFavourites'", ImageButton.class);
    target.changeLanguages = Utils.findRequiredViewAsType(source, R.id.change_languages_translator, "field 'changeLanguages'", ImageButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // The menu icons are offset by one: ivMenu is bound to ivMenu1 and ivMenu1 to ivMenu2.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu1, "field 'ivMenu'", ImageView.class);
    target.ivMenu1 = Utils.findRequiredViewAsType(source, R.id.ivMenu2, "field 'ivMenu1'", ImageView.class);
    target.fab_translate = Utils.findRequiredViewAsType(source, R.id.fab_translate, "field 'fab_translate'", Button.class);
    // card_view2 becomes cardViewTranslatedText as a CardView, while card_view3 is bound as a
    // ConstraintLayout into cardViewLoadingTranslatedText.
    target.cardViewTranslatedText = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'cardViewTranslatedText'", CardView.class);
    target.cardViewLoadingTranslatedText = Utils.findRequiredViewAsType(source, R.id.card_view3, "field 'cardViewLoadingTranslatedText'", ConstraintLayout.class);
    target.iv_microphone19 = Utils.findRequiredViewAsType(source, R.id.iv_microphone19, "field 'iv_microphone19'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
    target.tvWordSet = Utils.findRequiredViewAsType(source, R.id.tvWordSet, "field 'tvWordSet'", TextView.class);
    target.tvListenRead = Utils.findRequiredViewAsType(source, R.id.tvListenRead, "field 'tvListenRead'", TextView.class);
    target.tvTests = Utils.findRequiredViewAsType(source, R.id.tvTests, "field 'tvTests'", TextView.class);
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    target.tvFAQ = Utils.findRequiredViewAsType(source, R.id.tvFAQ, "field 'tvFAQ'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvChooseLang = Utils.findRequiredViewAsType(source, R.id.tvChooseLang, "field 'tvChooseLang'", TextView.class);
    target.tvOfflineTranslation = Utils.findRequiredViewAsType(source, R.id.tvOfflineTranslation, "field 'tvOfflineTranslation'", TextView.class);
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
    // rvSaved must be a RecyclerView and pbTranslation a ProgressBar, or construction stops at
    // that line.
    target.rvSaved = Utils.findRequiredViewAsType(source, R.id.rvSaved, "field 'rvSaved'", RecyclerView.class);
    target.pbTranslation = Utils.findRequiredViewAsType(source, R.id.pbTranslation, "field 'pbTranslation'", ProgressBar.class);
    target.tvVoiceInput = Utils.findRequiredViewAsType(source, R.id.tvVoiceInput, "field 'tvVoiceInput'", TextView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.card_view1, "field 'cardView1'", CardView.class);
    // ibPaste and tvPaste come from ids ending in 9, ibPaste9 and tvPaste9.
    target.ibPaste = Utils.findRequiredViewAsType(source, R.id.ibPaste9, "field 'ibPaste'", ImageView.class);
    target.tvPaste = Utils.findRequiredViewAsType(source, R.id.tvPaste9, "field 'tvPaste'", TextView.class);
    target.tvHowToUseApp = Utils.findRequiredViewAsType(source, R.id.tvHowToUseApp, "field 'tvHowToUseApp'", TextView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    // drawer takes the view with id drawer_layout; the lookup also matches when source is that
    // view itself.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // btPhoto is bound as a LinearLayout.
    target.btPhoto = Utils.findRequiredViewAsType(source, R.id.btPhoto, "field 'btPhoto'", LinearLayout.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
  }

  /**
   * Clears the stored target first, then nulls every field bound in the constructor; a second call
   * finds target null and throws.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the same order they were bound, so a binding added in the constructor
    // needs its matching reset line here.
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
    target.tvFavorite = null;
    target.tvWordSet = null;
    target.tvListenRead = null;
    target.tvTests = null;
    target.tvContactUs = null;
    target.tvFAQ = null;
    target.tvCourse = null;
    target.tvChooseLang = null;
    target.tvOfflineTranslation = null;
    target.tvShareApp = null;
    target.tvFeedback = null;
    target.bottomNav = null;
    target.rvSaved = null;
    target.pbTranslation = null;
    target.tvVoiceInput = null;
    target.cardView1 = null;
    target.ibPaste = null;
    target.tvPaste = null;
    target.tvHowToUseApp = null;
    target.tvAboutUs = null;
    target.linearLayout2 = null;
    target.drawer = null;
    target.appBarLayout = null;
    target.btPhoto = null;
    target.ivClearText = null;
  }
}
