/*
 * Translates text between English and Hindi on a two-page home screen. Input arrives by typing,
 * pasting, speech recognition, a camera screen or a quick-translate screen. It is either run
 * through the IdentfyWord language-detection task or sent straight to TranslatorViewModel. Every
 * result comes back through the LiveData observer onTranslation, which fills the result page and
 * the page-1 card, saves the pair to history through SavedViewModel and charges a coin. The
 * balance lives in shared preferences and is read and written by the GO click, decreaseCoins,
 * addCoins and onResume, and the startup, claim and rewarded-ad dialogs add coins to it.
 * sourceText and doubleTranslate carry state from the request to the callback that handles its
 * result.
 */
package com.ralrelix.translator.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.detectlanguage.DetectLanguage;
import com.detectlanguage.Result;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.rewarded_ad.general.GGRewardedAd;
import com.greedygame.core.rewarded_ad.general.GGRewardedAdsEventListener;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.TranslatorActivityHelpingUtils;
import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.Model.YandexModel.YandexModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.saved.SavedViewModel;
import com.ralrelix.translator.translator.TranslatorActivity;
import com.ralrelix.translator.translator.TranslatorViewModel;
import com.ralrelix.translator.ui.BaseFragment;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.camera.CameraActivity;
import com.ralrelix.translator.ui.coins.FailedRewardedAdDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.ui.exit.ExitActivity;
import com.ralrelix.translator.util.SharedPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static com.ralrelix.translator.translator.TranslatorViewModel.containsEnglishLetters;

/**
 * The home translator (nav destination homeFragment). Page 1 (mainactivity) takes the text, page 2
 * (secondActivity) shows the result. Each translation is saved to history and costs one coin of
 * the balance in MY_PREFS under COINS; with no coins GO does nothing.
 */
public class MainFragment extends BaseFragment {

    private static final int RC_AUDIO_PERMISSION = 10151;
    private static final int RC_TRANSLATOR = 101;
    private static final int RC_CAMERA_PERMISSION = 225;
    private static final int RC_CAMERA = 1455;
    /**
     * Fallback for every read of COINS, so a balance that was never written counts as 20 and the
     * first charge stores 19.
     */
    public static final int DEFAULT_COINS = 20;

    /**
     * ButterKnife fills these views in onCreateView and releases them in onDestroyView, so they
     * are usable only while unbinder is non-null.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_microphone_btn)
    ConstraintLayout microphoneBtn;
    @BindView(R.id.tv_speak_and_translate)
    TextView tvSpeakStop;
    @BindView(R.id.tvEnglish_translator)
    TextView tvEnglish;
    @BindView(R.id.tvHindi_translator)
    TextView tvHindi;
    @BindView(R.id.textToTranslate)
    TextView textToTranslate;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.translatedText_translator)
    TextView translatedText;
    @BindView(R.id.ibSpeek9)
    ImageView ibSpeek;
    @BindView(R.id.ibSpeek1)
    ImageView ibSpeek1;
    @BindView(R.id.addToFavourites1)
    ImageButton addToFavourites;
    @BindView(R.id.change_languages_translator)
    ImageButton changeLanguages;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivMenu1)
    ImageView ivMenu;
    @BindView(R.id.ivMenu2)
    ImageView ivMenu1;
    @BindView(R.id.fab_translate)
    Button fab_translate;
    @BindView(R.id.card_view2)
    CardView cardViewTranslatedText;
    @BindView(R.id.card_view3)
    ConstraintLayout cardViewLoadingTranslatedText;
    @BindView(R.id.iv_microphone19)
    ImageView iv_microphone19;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.pbTranslation)
    ProgressBar pbTranslation;
    @BindView(R.id.tvVoiceInput)
    TextView tvVoiceInput;
    @BindView(R.id.card_view1)
    CardView cardView1;
    @BindView(R.id.ibPaste9)
    ImageView ibPaste;
    @BindView(R.id.tvPaste9)
    TextView tvPaste;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btPhoto)
    LinearLayout btPhoto;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.progress_bar_ad)
    ProgressBar progressBar;
    @BindView(R.id.ad_load_text)
    TextView adisshowen;
    @BindView(R.id.ggAdView)
    GGAdview mAdView;
    @BindView(R.id.coins)
    TextView tvCoins;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    @BindView(R.id.adWrapperContainer)
    FrameLayout adWrapperContainer;
    @BindView(R.id.adLoadingContainer)
    LinearLayout adLoadingContainer;

    /** Set false by MainAdmobHolder once the home ad has loaded. */
    public boolean isAdPending = true;

    /**
     * Also serves as the "view alive" marker: it is non-null from onCreateView until onDestroyView
     * sets it to null, and afterClick, onTranslation and the delayed TTS setup check it before
     * touching views.
     */
    private Unbinder unbinder;
    private SharedPreferences sharedPref;
    private TranslatorViewModel viewModel;
    private SavedViewModel savedViewModel;
    private TranslatorActivityHelpingUtils helpingUtils;
    private TextToSpeech tts;
    private ClipboardManager myClipboard;
    /**
     * Posts the delayed work: TTS creation, the back-flag reset and the rate-dialog timers.
     * onDestroyView removes everything still queued.
     */
    private final Handler handler = new Handler();

    /**
     * Views looked up with findViewById instead of binding; page1 and page2 are always switched
     * together, so one is hidden whenever the other is shown.
     */
    private View page1, page2;
    private LinearLayout keyboard, copybtn, sharebtn, speakResult, addcoins;
    private CardView btGO9;
    private EditText textToTranslate9;
    private TextView translatedtext2, englishToHindi;
    private ProgressBar translattionProgressbar2;
    private Animation clicked;
    private PopupMenu popup;
    private PopupWindow translationPopupWindow;
    /**
     * Kept as fields so onDestroyView can dismiss any of them that is still showing when the view
     * goes away.
     */
    private AlertDialog coinsAlertDialog, alertDialog1, alertDialog2, alertDialogPlaystore;

    /** The text whose translation is awaited; results are shown, saved and charged against it. */
    private String sourceText = "";
    /**
     * Snapshot read by IdentfyWord's field initializer, so it must be set before the task is
     * constructed.
     */
    private String globalTraslatedText;
    /**
     * Volatile because IdentfyWord writes it on a worker thread and onTranslation reads it on the
     * main thread; only detection sets it true, and the first result or an error clears it.
     */
    private volatile boolean doubleTranslate = false;
    /**
     * Cleared by the card popup's share action and set back to true in onResume.
     */
    private boolean isShareClick = true;
    /**
     * Once set by a load failure it stays true for this fragment instance, and showRewardedAd then
     * goes straight to the failure dialog.
     */
    private boolean onRewardedAdFailedToLoad = false;
    /**
     * App-open count taken in showStartupDialog; the claim dialog's follow-up reuses it to decide
     * on the rate prompt.
     */
    private long counter;
    private boolean alreadyRated;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as fragments require; ButterKnife binds the annotated fields
        // to this view before it is returned.
        View view = inflater.inflate(R.layout.fr_drawer_layout_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MY_PREFS holds the keys COINS, DayOfWeek, claimed, APP_OPEN_COUNTER and RATE_APP_DONE
        // used throughout this fragment.
        sharedPref = requireContext().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        helpingUtils = new TranslatorActivityHelpingUtils(requireContext());
        myClipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // One Animation instance is shared by every afterClick call, which sets a new listener on
        // it each time.
        clicked = AnimationUtils.loadAnimation(requireContext(), R.anim.click);

        page1 = view.findViewById(R.id.mainactivity);
        page2 = view.findViewById(R.id.secondActivity);
        keyboard = view.findViewById(R.id.keyboard);
        btGO9 = view.findViewById(R.id.btGO91);
        textToTranslate9 = view.findViewById(R.id.textToTranslate9);
        translatedtext2 = view.findViewById(R.id.translatedText2);
        // Lets a long translation scroll inside the TextView instead of being cut off.
        translatedtext2.setMovementMethod(new ScrollingMovementMethod());
        englishToHindi = view.findViewById(R.id.english_to_hindi);
        translattionProgressbar2 = view.findViewById(R.id.translattionProgressbar2);
        copybtn = view.findViewById(R.id.copyimage);
        sharebtn = view.findViewById(R.id.sharebtn);
        speakResult = view.findViewById(R.id.textspeak);
        addcoins = view.findViewById(R.id.addcoins);

        toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        // The navigation icon opens the host's drawer, which assumes the host is
        // MainWrapperActivity.
        toolbar.setNavigationOnClickListener(v -> ((MainWrapperActivity) requireActivity()).openDrawer());
        ivHistory.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.historyFragment));

        // Shows the stored balance, or 20 when none has been stored yet.
        tvCoins.setText(String.valueOf(sharedPref.getInt("COINS", DEFAULT_COINS)));
        addcoins.setOnClickListener(v -> showGetCoinsDialog());

        // Both ViewModels are scoped to this fragment, and the observers use the view lifecycle
        // owner, so they detach in onDestroyView and attach again once when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(TranslatorViewModel.class);
        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);
        viewModel.getTranslationLiveData().observe(getViewLifecycleOwner(), this::onTranslation);
        savedViewModel.getFavoriteLiveData().observe(getViewLifecycleOwner(), this::showFavorite);
        // A favorites update applies only when it is for the current text, compared with
        // sourceText trimmed; for example, sourceText " hello " matches a word stored as "hello".
        savedViewModel.getFavoritesLivedata().observe(getViewLifecycleOwner(), word -> {
            if (word != null && sourceText.trim().equals(word.getWord())) {
                showFavorite(word.isFavorite());
            }
        });

        initPage1();
        initPage2();
        initTTSLazy();

        // On first creation the native ad is requested. Once MainAdmobHolder clears isAdPending, a
        // later view of the same fragment instance skips the request and hides the ad-loading
        // indicators.
        if (isAdPending) {
            new MainAdmobHolder().initAdMobNativeFeedAds(getContext(), mAdView,
                    view.findViewById(R.id.ad_unit), adLoadingContainer, this);
        }
        if (!isAdPending) {
            progressBar.setVisibility(View.GONE);
            adisshowen.setVisibility(View.GONE);
        }
        // Runs last, after sharedPref is set, because it reads the counters and claim state from
        // it.
        showStartupDialog();
    }

    private void initPage1() {
        // GO stays hidden until the watcher below sees text that is not blank.
        btGO9.setVisibility(View.GONE);
        keyboard.setOnClickListener(v -> {
            textToTranslate9.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(textToTranslate9, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        textToTranslate9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit stops speech that is already playing, so audio never describes text
                // that has changed.
                if (tts != null && tts.isSpeaking()) {
                    tts.stop();
                }
                // Only spaces are stripped, so input of spaces alone counts as empty and hides GO.
                String removeWhiteSpacesFromString = s.toString().replaceAll(" ", "");
                if (s.length() == 0 || removeWhiteSpacesFromString.equals("")) {
                    ivClearText.setVisibility(View.GONE);
                    btGO9.clearAnimation();
                    btGO9.setVisibility(View.GONE);
                } else {
                    // Non-blank input shows the clear icon and GO, and the pulsing animation
                    // restarts on every keystroke.
                    ivClearText.setVisibility(View.VISIBLE);
                    btGO9.setVisibility(View.VISIBLE);
                    btGO9.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.deeply_fadein_fadeout));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btGO9.setOnClickListener(v -> {
            // Connectivity is checked before the balance; with no connection the no-connection
            // dialog opens and no coin is touched.
            if (!InternetConnection.checkConnection(requireContext())) {
                noInternetConnection();
                return;
            }
            // The stored balance is re-read. With zero coins the click does nothing at all.
            int coins = sharedPref.getInt("COINS", DEFAULT_COINS);
            if (coins != 0) {
                // Hiding GO stops the same input from being sent again; the text watcher or an
                // error in onTranslation brings it back.
                btGO9.setVisibility(View.GONE);
                // Snapshot of the input, taken before the task starts, so later edits don't change
                // what gets detected and translated.
                globalTraslatedText = textToTranslate9.getText().toString();
                sourceText = globalTraslatedText;
                // The result page switches to its loading state before detection starts, so the
                // network wait shows a progress bar.
                showResultPageLoading();
                // The task copies globalTraslatedText when it is constructed; detection runs
                // first, and onPostExecute then requests the translation.
                new IdentfyWord().execute();
                hideKeyboard();
            }
        });

        // Setting empty text fires the watcher, which hides GO and this clear icon.
        ivClearText.setOnClickListener(v -> textToTranslate9.setText(""));
        changeLanguages.setOnClickListener(v -> {
            // Marks a recent action so that the next Back only starts the 4 s countdown instead of
            // opening the exit screen; many handlers set it.
            Common.setShowAddBack(true);
            // tvEnglish always shows the source language.
            if (isEnglishSource()) {
                tvEnglish.setText(getString(R.string.hindi), TextView.BufferType.SPANNABLE);
                tvHindi.setText(getString(R.string.english));
            } else {
                tvEnglish.setText(getString(R.string.english));
                tvHindi.setText(getString(R.string.hindi));
            }
            tvEnglish.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_slide_in_right));
            tvHindi.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_slide_in_left));
        });

        ibPaste.setOnClickListener(v -> {
            if (tts != null) {
                tts.stop();
            }
            // The paste icon only fills the input and moves the cursor to its end; the paste label
            // below also translates.
            pasteText();
            textToTranslate9.setSelection(textToTranslate9.getText().length());
            Common.setShowAddBack(true);
        });
        tvPaste.setOnClickListener(v -> {
            if (tts != null) {
                tts.stop();
            }
            pasteText();
            // translate() skips language detection and does not check the balance; the coin is
            // charged, or the get-coins dialog opens, once the result arrives in onTranslation.
            translate();
            textToTranslate9.setSelection(textToTranslate9.getText().length());
            Common.setShowAddBack(true);
        });
        fab_translate.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            translate();
        });

        // The read-aloud voice is chosen by the script of the input: Latin letters select English,
        // anything else Hindi.
        ibSpeek.setOnClickListener(v -> {
            String removeWhiteSpacesFromString = textToTranslate9.getText().toString().replaceAll(" ", "");
            if (removeWhiteSpacesFromString.equals("")) {
                Toast.makeText(requireContext(), R.string.The_field_is_empty, Toast.LENGTH_SHORT).show();
            }
            if (tts != null) {
                if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                    helpingUtils.ttsSpeak(tvEnglish, "English", textToTranslate9, tts);
                } else {
                    helpingUtils.ttsSpeak(tvHindi, "Hindi", textToTranslate9, tts);
                }
            }
        });
        ibSpeek1.setOnClickListener(v -> {
            if (tts != null) {
                // The card's speaker always passes tvHindi and picks the language from the script
                // of the translated text.
                helpingUtils.ttsSpeak(tvHindi, containsEnglishLetters(translatedText.getText().toString()) ? "English" : "Hindi", translatedText, tts);
                Common.setShowAddBack(true);
            }
        });

        // Empties both the input and the page-1 card, and hides the card, hint and close icon.
        ivClose.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            setTextToTranslate("");
            textToTranslate.setText("");
            translatedText.setText("");
            cardViewTranslatedText.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            if (tts != null) {
                tts.stop();
            }
        });
        // The card of the last translation opens the quick-translate screen, which returns its
        // result under request code 101.
        cardView1.setOnClickListener(v -> startActivityForResult(TranslatorActivity.intentFor(requireContext(),
                isEnglishSource() ? "en" : "hi", textToTranslate.getText().toString()), RC_TRANSLATOR));

        // Three views start voice input, and each checks connectivity first through
        // preparateTranslate.
        microphoneBtn.setOnClickListener(v -> preparateTranslate());
        iv_microphone19.setOnClickListener(v -> preparateTranslate());
        tvVoiceInput.setOnClickListener(v -> preparateTranslate());
        btPhoto.setOnClickListener(v -> requestCameraApp());

        ivMenu.setOnClickListener(this::showPoPmenu_one);
        ivMenu1.setOnClickListener(this::showTranslatedPopup);
        // Always saves the card's pair as a favourite (onlySave true) rather than toggling it.
        addToFavourites.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            addToFavourites(textToTranslate.getText().toString(), translatedText.getText().toString(), true);
        });
        translatedText.setMovementMethod(new ScrollingMovementMethod());
    }

    private void initPage2() {
        // Both the back and close images leave the result page and clear every text field.
        page2.findViewById(R.id.backimage).setOnClickListener(v -> leaveResultPage());
        page2.findViewById(R.id.closeimage).setOnClickListener(v -> leaveResultPage());
        // Back on the result page returns to the input page instead of leaving home. Otherwise an
        // open drawer closes first; the first Back after an action only clears that flag 4 s later,
        // and a Back with the flag cleared opens the exit screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The drawer comes from the host activity, so this callback also relies on
                // MainWrapperActivity.
                DrawerLayout drawer = ((MainWrapperActivity) requireActivity()).getMainDrawer();
                if (page2.getVisibility() == View.VISIBLE) {
                    leaveResultPage();
                } else if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else if (Common.isShowAddBack()) {
                    // Example: an action sets the flag; Back at t=0 queues a reset for t=4 s, and
                    // a Back at t=5 s finds the flag cleared and opens ExitActivity. Each Back
                    // during those seconds queues another reset.
                    handler.postDelayed(() -> Common.setShowAddBack(false), 4000);
                } else {
                    ExitActivity.start(requireContext());
                }
            }
        });
        // Copy, share and speak run only after the click animation ends, through afterClick.
        copybtn.setOnClickListener(v -> afterClick(copybtn, () -> {
            ClipData clip = ClipData.newPlainText("label", translatedtext2.getText());
            myClipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_LONG).show();
        }));
        sharebtn.setOnClickListener(v -> afterClick(sharebtn, () -> {
            // Share stays unclickable until onResume turns it back on, so it opens once each time
            // the screen comes back.
            sharebtn.setClickable(false);
            shareText(translatedtext2.getText().toString());
        }));
        speakResult.setOnClickListener(v -> afterClick(speakResult, () -> {
            // Nothing is spoken while the result is still empty, for example during loading.
            if (tts != null && !translatedtext2.getText().toString().isEmpty()) {
                // The voice follows the translated text's script, not the direction labels.
                if (containsEnglishLetters(translatedtext2.getText().toString())) {
                    helpingUtils.ttsSpeak(tvEnglish, "English", translatedtext2, tts);
                } else {
                    helpingUtils.ttsSpeak(tvHindi, "Hindi", translatedtext2, tts);
                }
            }
        }));
        // Toggles the favourite state of the current pair; addToFavourites trims sourceText before
        // using it.
        ivFavorite.setOnClickListener(v -> addToFavourites(sourceText, translatedtext2.getText().toString(), false));
    }

    /** Runs action when the shared click animation of view ends. */
    private void afterClick(View view, Runnable action) {
        clicked.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If the view was destroyed while the animation ran, the action is dropped so it
                // cannot touch released views.
                if (unbinder != null) {
                    action.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(clicked);
    }

    /**
     * The direction comes from the label text, not a stored field; after a swap tvEnglish shows
     * the Hindi string and this returns false.
     */
    private boolean isEnglishSource() {
        return tvEnglish.getText().toString().equals(getString(R.string.english));
    }

    private void showResultPageLoading() {
        // While loading, the direction label follows the script of sourceText, not the swap
        // labels.
        englishToHindi.setText(containsEnglishLetters(sourceText) ? R.string.english_to_hindi : R.string.hindi_to_english);
        // Clears the previous result so only the progress state shows until the new one arrives.
        translatedtext2.setText("");
        page2.setVisibility(View.VISIBLE);
        page1.setVisibility(View.GONE);
        translattionProgressbar2.setVisibility(View.VISIBLE);
        pbTranslation.setVisibility(View.VISIBLE);
        cardViewLoadingTranslatedText.setVisibility(View.VISIBLE);
    }

    /** Back to an empty input page. */
    private void leaveResultPage() {
        showInputPage();
        // Clearing the input through the watcher also hides GO and the clear icon.
        setTextToTranslate("");
        textToTranslate.setText("");
        translatedtext2.setText("");
        translatedText.setText("");
        cardViewTranslatedText.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
    }

    private void showInputPage() {
        page1.setVisibility(View.VISIBLE);
        page2.setVisibility(View.GONE);
        translattionProgressbar2.setVisibility(View.GONE);
        pbTranslation.setVisibility(View.GONE);
        cardViewLoadingTranslatedText.setVisibility(View.GONE);
        // Stops speech that was playing the result being left.
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    /**
     * Shows a result on the result page and on the card of page 1, saves it to history and charges
     * one coin when the result differs from the input. A failed request shows error_translate and
     * brings back the input page with its text, so GO can be tapped again.
     */
    private void onTranslation(StateData<YandexModel> data) {
        // Skips results that arrive after the view is gone.
        if (data == null || unbinder == null) {
            return;
        }
        YandexModel model = data.getData();
        // Only state 1 with a non-empty list counts as success; any other state, a null model or
        // an empty text list goes down the error path.
        if (data.getState() != 1 || model == null || model.getText() == null || model.getText().isEmpty()) {
            // Cleared so a pending second pass cannot run on the next, unrelated result.
            doubleTranslate = false;
            Toast.makeText(requireContext(), R.string.error_translate, Toast.LENGTH_SHORT).show();
            showInputPage();
            // The GO flow leaves the input untouched, so its text is still there and GO comes back
            // only if that text is not blank.
            if (!textToTranslate9.getText().toString().trim().isEmpty()) {
                btGO9.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Only the first entry of the returned list is used.
        String result = model.getText().get(0);
        // Latin-script Hindi: the first result is translated once more.
        if (doubleTranslate) {
            doubleTranslate = false;
            // The first result goes back through translate(); this observer fires again with
            // doubleTranslate now false, so only the second result is shown, saved and charged.
            viewModel.translate(result);
            return;
        }
        // "English" (or "English MILF") for the input हिन्दी/हिंदी, and "English MILF" anywhere,
        // is shown as "Hindi".
        boolean userAskedHindi = sourceText.equalsIgnoreCase("हिन्दी") || sourceText.equalsIgnoreCase("हिंदी");
        boolean milfFlag = result.equalsIgnoreCase("English") || result.equalsIgnoreCase("English MILF");
        if ((userAskedHindi && !containsEnglishLetters(sourceText) && milfFlag) || result.equalsIgnoreCase("English MILF")) {
            result = "Hindi";
        }
        // Success path: hides every progress indicator and shows the result on page 2 and on the
        // page-1 card.
        translattionProgressbar2.setVisibility(View.GONE);
        pbTranslation.setVisibility(View.GONE);
        cardViewLoadingTranslatedText.setVisibility(View.GONE);
        page2.setVisibility(View.VISIBLE);
        page1.setVisibility(View.GONE);
        translatedtext2.setText(result);
        textToTranslate.setText(sourceText.trim());
        translatedText.setText(result);
        cardViewTranslatedText.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        translatedText.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_out));

        // The history direction comes from the script of sourceText; lang2 is the other language
        // of the pair.
        String lang1 = containsEnglishLetters(sourceText) ? "en" : "hi";
        String lang2 = lang1.equals("en") ? "hi" : "en";
        englishToHindi.setText(lang1.equals("en") ? R.string.english_to_hindi : R.string.hindi_to_english);
        // Every successful result is saved to history, including one identical to its input.
        savedViewModel.saveWord(new Word(sourceText.trim(), result, lang1, lang2));
        // Triggers the favourite LiveData so ivFavorite shows whether this pair is already saved.
        savedViewModel.checkFavoriteByText(sourceText.trim());
        // An output identical to the input costs nothing.
        if (!sourceText.equals(result)) {
            decreaseCoins();
        }
    }

    /** Translates the input text without the language detection step (paste, translate button). */
    private void translate() {
        // Unlike the GO path, sourceText receives the trimmed text here; empty or blank input does
        // nothing.
        String text = textToTranslate9.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        sourceText = text;
        showResultPageLoading();
        // The request goes straight to the ViewModel, and its result reaches onTranslation like
        // any other.
        viewModel.translate(text);
        hideKeyboard();
    }

    private void setTextToTranslate(String text) {
        // setText fires the input watcher, so GO and the clear icon follow the new text.
        Spannable text1 = SpannableString.valueOf(text);
        textToTranslate9.setText(text1, TextView.BufferType.SPANNABLE);
    }

    /** Puts the clipboard text into the input; Latin letters set the direction English to Hindi. */
    private void pasteText() {
        ClipData clip = myClipboard.getPrimaryClip();
        // An empty clipboard, no items, or a first item with no text leaves the input and labels
        // unchanged.
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }
        String pasteData = clip.getItemAt(0).getText().toString();
        setTextToTranslate(pasteData);
        // Latin letters set English as the source; any other text sets Hindi as the source, with
        // the spannable buffer used elsewhere.
        if (containsEnglishLetters(pasteData)) {
            tvEnglish.setText(getString(R.string.english));
            tvHindi.setText(getString(R.string.hindi));
        } else {
            tvEnglish.setText(getString(R.string.hindi), TextView.BufferType.SPANNABLE);
            tvHindi.setText(getString(R.string.english));
        }
    }

    /**
     * Empty trimmed text or an empty translation does nothing. With onlySave true the pair is
     * stored as a favourite and the icon turns filled at once; otherwise SavedViewModel toggles it
     * and the icon follows its LiveData.
     */
    private void addToFavourites(String text, String translation, boolean onlySave) {
        text = text.trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(translation)) {
            return;
        }
        String lang1 = containsEnglishLetters(text) ? "en" : "hi";
        // The target language is the other one of the pair, chosen by the script of the text.
        Word word = new Word(text, translation, lang1, lang1.equals("en") ? "hi" : "en");
        word.setFavorite(true);
        if (onlySave) {
            savedViewModel.saveFavoriteWord(word);
            showFavorite(true);
        } else {
            savedViewModel.toggleFavorite(word);
        }
    }

    /**
     * A null Boolean counts as not favourite; ivFavorite is null once the view has been unbound.
     */
    private void showFavorite(Boolean favorite) {
        if (ivFavorite != null) {
            ivFavorite.setImageResource(Boolean.TRUE.equals(favorite) ? R.drawable.ic_save : R.drawable.ic_save_outline);
        }
    }

    /** The engine is created 400 ms later, so tts is null until then and every use checks for null. */
    private void initTTSLazy() {
        handler.postDelayed(() -> {
            // The view may have been destroyed within the 400 ms; then no engine is created.
            if (unbinder == null) {
                return;
            }
            // Asks for the com.google.android.tts engine with an empty init listener, so tts is
            // assigned before initialization finishes.
            tts = new TextToSpeech(requireContext(), status -> {
            }, "com.google.android.tts");
            // Speech rate 0.90 is a little slower than the normal 1.0.
            tts.setSpeechRate(0.90f);
        }, 400);
    }

    private void preparateTranslate() {
        Common.setShowAddBack(true);
        // Voice input needs a connection; without one the no-connection dialog opens instead.
        if (!InternetConnection.checkConnection(requireContext())) {
            noInternetConnection();
        } else {
            promptSpeechInput();
        }
    }

    /** EasyPermissions reruns this once RECORD_AUDIO is granted. */
    @AfterPermissionGranted(RC_AUDIO_PERMISSION)
    private void promptSpeechInput() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        // With the permission granted recognition starts at once; otherwise the request shows the
        // rationale and the annotation reruns this method after a grant.
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            startSpeechRecognizer();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.toast_you_just_denied_permission),
                    RC_AUDIO_PERMISSION, perms);
        }
    }

    /** Recognition language follows the source label; the result returns under request code 100. */
    private void startSpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, isEnglishSource() ? "en-US" : "hi-IN");
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, requireContext().getPackageName());
        // Partial results and up to five alternatives are requested; onActivityResult uses only
        // the first final result.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            // Both an unresolvable intent and a launch failure show the same "not supported"
            // toast.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivityForResult(intent, RC_PROMT_SPEECH);
            } else {
                Toast.makeText(requireContext(), R.string.speech_not_supported, Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.speech_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    /** The direction is stored for the camera screen, whose text comes back under request 1455. */
    @AfterPermissionGranted(RC_CAMERA_PERMISSION)
    private void requestCameraApp() {
        // Both camera and storage permission are needed; if either is missing, both are requested
        // again.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            SharedPrefs prefs = SharedPrefs.Companion.getInstance(requireContext());
            // The stored pair is the current direction, for example "en" to "hi" while tvEnglish
            // shows English.
            prefs.setLastSelectedLangFrom(isEnglishSource() ? "en" : "hi");
            prefs.setLastSelectedLangTo(isEnglishSource() ? "hi" : "en");
            startActivityForResult(CameraActivity.Companion.startIntent(requireContext()), RC_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale),
                    RC_CAMERA_PERMISSION, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RC_PROMT_SPEECH) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Recognized speech is appended to the input and translated while coins remain;
                // the translation is charged like any other. At zero coins the get-coins dialog
                // opens instead.
                if (sharedPref.getInt("COINS", DEFAULT_COINS) != 0) {
                    if (results != null && !results.isEmpty()) {
                        String text = textToTranslate9.getText().toString();
                        // Speech is appended with a space; input "good" plus result "morning"
                        // becomes "good morning", which translate() then trims and sends.
                        setTextToTranslate(text.isEmpty() ? results.get(0) : text + " " + results.get(0));
                        translate();
                    }
                } else {
                    // With the balance at zero this only opens the get-coins dialog; nothing is
                    // charged.
                    decreaseCoins();
                }
            }
        } else if (requestCode == RC_CAMERA) {
            // The camera result replaces the input and fires the watcher but is not translated
            // automatically.
            if (intent != null && intent.getStringExtra("translated_text") != null) {
                textToTranslate9.setText(intent.getStringExtra("translated_text"));
            }
        } else if (requestCode == RC_TRANSLATOR) {
            // The quick-translate result fills the card directly; key_main_lang sets the labels,
            // and a null value leaves them as they are.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String translation = intent.getStringExtra("key_translation");
                String translated = intent.getStringExtra("key_translated");
                String langTo = intent.getStringExtra("key_main_lang");
                ivClose.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
                cardViewTranslatedText.setVisibility(View.VISIBLE);
                textToTranslate.setText(translation);
                translatedText.setText(translated);
                if ("en".equals(langTo)) {
                    tvEnglish.setText(R.string.english);
                    tvHindi.setText(R.string.hindi);
                } else if (langTo != null) {
                    tvEnglish.setText(R.string.hindi);
                    tvHindi.setText(R.string.english);
                }
                // The returned pair is saved to history without charging a coin.
                if (!TextUtils.isEmpty(translation)) {
                    savedViewModel.saveWord(new Word(translation.trim(), translated,
                            "en".equals(langTo) ? "en" : "hi", "en".equals(langTo) ? "hi" : "en"));
                }
            }
        }
    }

    /** Never takes the balance below zero. At zero it opens the get-coins dialog instead. */
    private void decreaseCoins() {
        // Guards against the fragment having been detached while a result was pending.
        if (!isAdded()) {
            return;
        }
        int coins = sharedPref.getInt("COINS", DEFAULT_COINS);
        // At zero the balance stays at zero and the get-coins dialog opens instead.
        if (coins == 0) {
            showGetCoinsDialog();
        } else {
            coins = coins - 1;
            // apply() writes in the background; the label shows the new value at once.
            sharedPref.edit().putInt("COINS", coins).apply();
            tvCoins.setText(String.valueOf(coins));
        }
    }

    private void addCoins(int amount) {
        // commit() writes synchronously. The label update is skipped when the view is gone, and
        // onResume shows the stored value later.
        int coins = sharedPref.getInt("COINS", DEFAULT_COINS) + amount;
        sharedPref.edit().putInt("COINS", coins).commit();
        if (tvCoins != null) {
            tvCoins.setText(String.valueOf(coins));
        }
    }

    /**
     * At most one dialog when the home screen first opens in this window: the daily coin claim if a
     * day has passed since the last claim, otherwise the rate prompt on every third app open.
     */
    private void showStartupDialog() {
        Intent hostIntent = requireActivity().getIntent();
        // Defaults to 0 when the host intent has no "key" extra.
        int key = hostIntent.getIntExtra("key", 0);
        // The splash counts app opens and sends the count as counter22; a start without it uses
        // the same stored count.
        counter = hostIntent.getLongExtra("counter22", sharedPref.getLong("APP_OPEN_COUNTER", 0));
        // A count of 0 becomes 1, because 0 % 3 == 0 would otherwise count as a rate-prompt open.
        if (counter == 0) {
            counter = 1;
        }
        alreadyRated = sharedPref.getBoolean("RATE_APP_DONE", false);
        // key 1 marks the prompts as done for this window, so coming back to home shows neither.
        hostIntent.putExtra("key", 1);
        if (key == 1) {
            return;
        }
        int today = today();
        // The stored day defaults to today, so with nothing stored no claim dialog appears. Only
        // day-of-week numbers are compared; a stored 2 and a today of 3 differ, so the claim
        // dialog shows.
        if (sharedPref.getInt("DayOfWeek", today) != today) {
            // A new day resets claimed, so the free coin in the get-coins dialog can be taken
            // again.
            sharedPref.edit().putBoolean("claimed", false).apply();
            showClaimCoinsDialog();
        } else if (counter % 3 == 0 && !alreadyRated) {
            showRateDialog();
        }
    }

    /** Date.getDay(): 0 for Sunday through 6 for Saturday. */
    private static int today() {
        Date c = Calendar.getInstance().getTime();
        return c.getDay();
    }

    private void claimFreeCoin() {
        addCoins(1);
        // Records the claim day and the claimed flag together, so neither the startup claim nor
        // the free-coin button works again until the stored day differs.
        sharedPref.edit().putInt("DayOfWeek", today()).putBoolean("claimed", true).commit();
    }

    /**
     * Builds and shows a non-cancelable, dimmed dialog. Its width is a share of the visible
     * display frame: for example, 1080 px at 0.80 gives 864 px, and the height wraps its content.
     */
    private AlertDialog showDialog(int layout, float widthShare) {
        Rect displayRectangle = new Rect();
        Window window = requireActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        View dialogView = LayoutInflater.from(requireContext()).inflate(layout, (ViewGroup) getView(), false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).setView(dialogView).create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * widthShare);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        // The window attributes, dim flag and transparent background are applied after show().
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        // Not cancelable, so back is handled here: it closes the dialog.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                d.dismiss();
            }
            // Only Back is consumed; every other key passes through to the dialog.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return dialog;
    }

    /** The daily claim dialog (add_coins_layout): clain1 adds one coin, then the rate prompt may follow. */
    private void showClaimCoinsDialog() {
        AlertDialog dialog = showDialog(R.layout.add_coins_layout, 0.80f);
        // showDialog has already shown the dialog, so its views can be found here.
        View clain1 = dialog.findViewById(R.id.clain1);
        clain1.setOnClickListener(v -> {
            dialog.dismiss();
            claimFreeCoin();
            Toast.makeText(requireContext(), R.string.claim_1_coin, Toast.LENGTH_LONG).show();
            // After claiming, the same every-third-open rule as at startup decides on the rate
            // prompt.
            if (counter % 3 == 0 && !alreadyRated) {
                showRateDialog();
            }
        });
    }

    /**
     * The get-coins dialog (add_coins_dialog): "watch" shows a rewarded ad worth one coin,
     * "freecoins" gives the free coin once a day.
     */
    public void showGetCoinsDialog() {
        // Also called from decreaseCoins, so it returns quietly if the fragment is no longer
        // attached.
        if (!isAdded()) {
            return;
        }
        // Each call replaces the field with a new dialog, and onDestroyView dismisses whichever
        // one the field holds.
        coinsAlertDialog = showDialog(R.layout.add_coins_dialog, 0.80f);
        RelativeLayout watch = coinsAlertDialog.findViewById(R.id.watch);
        TextView freecoins = coinsAlertDialog.findViewById(R.id.freecoins);
        watch.setOnClickListener(v -> afterClick(watch, () -> {
            coinsAlertDialog.dismiss();
            showRewardedAd();
        }));
        // Adds the underline flag while keeping the TextView's other paint flags.
        freecoins.setPaintFlags(freecoins.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        freecoins.setOnClickListener(v -> afterClick(freecoins, () -> {
            // One free coin a day: claimed is reset when the home screen opens on a new day.
            if (sharedPref.getBoolean("claimed", false)) {
                Toast.makeText(requireContext(), R.string.you_earn_coins_today, Toast.LENGTH_LONG).show();
            } else {
                coinsAlertDialog.dismiss();
                Toast.makeText(requireContext(), R.string.claim_1_coin, Toast.LENGTH_LONG).show();
                // The dialog closes only when the coin is actually granted; an earlier claim today
                // only shows a toast.
                claimFreeCoin();
            }
        }));
    }

    /** While the ad loads a non-cancelable "ad is loading" dialog shows; the ad's end closes it. */
    private void showRewardedAd() {
        // The loading dialog opens before anything else and is closed on close, load failure or
        // show failure.
        alertDialogPlaystore = showDialog(R.layout.ad_is_loading, 0.90f);
        // After one failed load in this instance, no further load is attempted; the failure dialog
        // shows at once.
        if (onRewardedAdFailedToLoad) {
            alertDialogPlaystore.dismiss();
            showFailedAdDialog();
            return;
        }
        GGRewardedAd adview = new GGRewardedAd(requireContext().getApplicationContext(), "YOUR_GREEDYGAME_AD_UNIT_ID");
        // The ad is shown as soon as it loads; onReward adds one coin and onAdClosed removes the
        // loading dialog.
        adview.setListener(new GGRewardedAdsEventListener() {
            @Override
            public void onAdLoadFailed(@NonNull AdErrors adErrors) {
                onRewardedAdFailedToLoad = true;
                alertDialogPlaystore.dismiss();
                showFailedAdDialog();
            }

            @Override
            public void onAdLoaded() {
                adview.show();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShowFailed() {
                alertDialogPlaystore.dismiss();
                showFailedAdDialog();
            }

            @Override
            public void onReward() {
                addCoins(1);
            }

            @Override
            public void onAdClosed() {
                alertDialogPlaystore.dismiss();
            }
        });
        adview.loadAd();
    }

    private void showFailedAdDialog() {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so the
        // dialog is skipped when the fragment is detached or its state saved.
        if (isAdded() && !isStateSaved()) {
            FailedRewardedAdDialog.Companion.newInstance().show(getParentFragmentManager(), "failed_ad_dialog");
        }
    }

    /** rate_dialoge: "Rate it" leads to the five-star dialog, "Not now" to feedback when online. */
    private void showRateDialog() {
        // Both rate dialogs wait for the click animation before acting, through afterClick.
        alertDialog1 = showDialog(R.layout.rate_dialoge, 0.90f);
        View notRate = alertDialog1.findViewById(R.id.NotRate);
        View rateIt = alertDialog1.findViewById(R.id.btnRateit);
        notRate.setOnClickListener(v -> afterClick(notRate, () -> {
            alertDialog1.dismiss();
            feedbackOrNoInternet();
        }));
        rateIt.setOnClickListener(v -> afterClick(rateIt, () -> {
            showRateDialog2();
            alertDialog1.dismiss();
        }));
    }

    /** rate_dialoge2: five stars stores RATE_APP_DONE and opens the store page after 2 s. */
    private void showRateDialog2() {
        alertDialog2 = showDialog(R.layout.rate_dialoge2, 0.90f);
        View notNow = alertDialog2.findViewById(R.id.NotnowRate);
        View five = alertDialog2.findViewById(R.id.fiveStars);
        notNow.setOnClickListener(v -> afterClick(notNow, () -> {
            alertDialog2.dismiss();
            feedbackOrNoInternet();
        }));
        five.setOnClickListener(v -> afterClick(five, () -> {
            AlertDialog leading = showDialog(R.layout.leading_to_playstore, 0.90f);
            // The five-star dialog closes 50 ms after the "leading to store" dialog appears, so
            // the screen never shows neither.
            handler.postDelayed(() -> alertDialog2.dismiss(), 50);
            handler.postDelayed(() -> {
                leading.dismiss();
                // Storing RATE_APP_DONE makes showStartupDialog read alreadyRated as true, so the
                // every-third-open prompt stops for good.
                sharedPref.edit().putBoolean("RATE_APP_DONE", true).apply();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
            }, 2000);
        }));
    }

    private void feedbackOrNoInternet() {
        // Feedback needs a connection; offline users get the no-connection dialog instead.
        if (InternetConnection.checkConnection(requireContext())) {
            FeedbackDialog.Companion.newInstance().show(getParentFragmentManager(), "feedback");
        } else {
            noInternetConnection();
        }
    }

    private void noInternetConnection() {
        NoConnectionDialog dialog = NoConnectionDialog.Companion.newInstance();
        // Retry keeps the dialog open until a connection is found, the offline option goes to the
        // dictionary destination, and accept does nothing.
        dialog.setCallback(new NoConnectionDialog.NoConnectionDialogCallback() {
            @Override
            public void onAccept() {
            }

            @Override
            public void onConnectionRetry() {
                if (InternetConnection.checkConnection(requireContext())) {
                    Toast.makeText(requireContext(), R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                    // The AllowingStateLoss variant lets the dismiss go through even after state
                    // has been saved.
                    dialog.dismissAllowingStateLoss();
                } else {
                    Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGoToOffline() {
                dialog.dismissAllowingStateLoss();
                NavHostFragment.findNavController(MainFragment.this).navigate(R.id.dictionaryFragment2);
            }
        });
        dialog.show(getParentFragmentManager(), "no_connection_dialog");
    }

    /** The card's popup: favourite, copy and share the translation. */
    private void showTranslatedPopup(View view) {
        // Inflated with no parent because the PopupWindow below is its container.
        View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_translated_layout, null);
        popupView.findViewById(R.id.container1).setOnClickListener(v -> {
            addToFavourites(textToTranslate.getText().toString(), translatedText.getText().toString(), true);
            translationPopupWindow.dismiss();
        });
        popupView.findViewById(R.id.container2).setOnClickListener(v -> {
            // Copies the card's translation, not the input.
            myClipboard.setPrimaryClip(ClipData.newPlainText("text", translatedText.getText().toString()));
            Toast.makeText(requireContext(), R.string.toast_text_copied, Toast.LENGTH_SHORT).show();
            translationPopupWindow.dismiss();
        });
        popupView.findViewById(R.id.container3).setOnClickListener(v -> {
            // One share per resume.
            if (isShareClick) {
                isShareClick = false;
                translationPopupWindow.dismiss();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, translatedText.getText().toString());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        // With outside touches enabled, tapping outside the popup dismisses it.
        translationPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        translationPopupWindow.setOutsideTouchable(true);
        translationPopupWindow.showAsDropDown(view);
    }

    /** The input's popup: menu0 copies the input, menu1 pastes into it, menu2 opens history. */
    private void showPoPmenu_one(View v) {
        // The theme wrapper styles the popup menu with myPop_up.
        Context wrapper = new ContextThemeWrapper(requireContext(), R.style.myPop_up);
        popup = new PopupMenu(wrapper, v);
        popup.getMenuInflater().inflate(R.menu.options_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu0) {
                myClipboard.setPrimaryClip(ClipData.newPlainText("text", textToTranslate9.getText().toString()));
                Toast.makeText(requireContext(), R.string.toast_text_copied, Toast.LENGTH_SHORT).show();
            } else if (id == R.id.menu1) {
                pasteText();
                // Pasting clears the card's translation so it no longer pairs with the new input.
                translatedText.setText("");
            } else if (id == R.id.menu2) {
                Intent intent = new Intent(requireContext(), HistoryActivity.class);
                // Opens history with "KEY" set to 0.
                intent.putExtra("KEY", 0);
                startActivity(intent);
            }
            return true;
        });
        popup.show();
    }

    private void shareText(String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick a target app each time.
        startActivity(Intent.createChooser(sendIntent, "Choose App"));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getView();
        // Skipped when the input service or the view is missing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables both share paths that were blocked until the user came back.
        isShareClick = true;
        sharebtn.setClickable(true);
        // Refreshes the label, since rewards or claims may have changed the stored balance while
        // the screen was away.
        tvCoins.setText(String.valueOf(sharedPref.getInt("COINS", DEFAULT_COINS)));
        // Returning from the ad screen closes the loading dialog if it is still up.
        if (alertDialogPlaystore != null && alertDialogPlaystore.isShowing()) {
            alertDialogPlaystore.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the input menu and stops speech.
        if (popup != null) {
            popup.dismiss();
        }
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops queued TTS creation, back-flag resets and rate-dialog timers so none runs against
        // a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (tts != null) {
            tts.stop();
            // The engine is released and the field cleared, so initTTSLazy builds a fresh one for
            // the next view.
            tts.shutdown();
            tts = null;
        }
        // Dialogs still showing are closed before the view goes away.
        for (AlertDialog d : new AlertDialog[]{coinsAlertDialog, alertDialog1, alertDialog2, alertDialogPlaystore}) {
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
        }
        // Unbinding before clearing the field lets pending callbacks see the view as gone.
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    /**
     * Detects the input's language on a worker thread, then requests the translation. Latin text
     * that is not detected as English (Hinglish) is translated twice. When detection fails the
     * text is translated straight away.
     */
    private class IdentfyWord extends AsyncTask<Void, Void, Void> {
        /**
         * Captured on the main thread at construction, so edits made during detection do not
         * change what is translated.
         */
        private final String text = globalTraslatedText;

        @Override
        protected Void doInBackground(Void... voids) {
            DetectLanguage.apiKey = "YOUR_DETECTLANGUAGE_API_KEY";
            try {
                // The detection network call runs on the worker thread; any exception leaves
                // doubleTranslate unchanged.
                List<Result> results = DetectLanguage.detect(text);
                // Text with Latin letters whose top detected language is not "en" is marked for a
                // second translation pass.
                if (results.size() > 0 && containsEnglishLetters(text) && !results.get(0).language.equals("en")) {
                    doubleTranslate = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Runs on the main thread and requests the translation whether or not detection
            // succeeded.
            viewModel.translate(text);
        }
    }
}
