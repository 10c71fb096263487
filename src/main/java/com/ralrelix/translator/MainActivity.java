/*
 * Runs the main Hindi–English translation screen. The user types, pastes, dictates or photographs
 * text. On the input page the text passes through language detection and the shared
 * TranslatorViewModel, then appears on a result page, can be read aloud with TextToSpeech, and is
 * saved as a Word through SavedViewModel. A coin balance in the MY_PREFS preferences gates
 * result-page translations: a translation there spends one coin, and a daily claim or a rewarded
 * ad each adds one. The activity also hosts a drawer, a bottom bar and several dialogs. Results
 * from other screens come back through onActivityResult by request code, and the connectivity
 * receiver and click guards are armed in onResume and released in onPause.
 */
package com.ralrelix.translator;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.detectlanguage.DetectLanguage;
import com.detectlanguage.Result;
import com.detectlanguage.errors.APIError;
import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Database.DBModel;
import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.Database.DbLoader;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.Dialogs.AdLoadingDialogFullScreen;
import com.ralrelix.translator.Dialogs.DownloadExitDialogFragment;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.ShowRate5StarDialog;
import com.ralrelix.translator.HelperUtils.TranslatorActivityHelpingUtils;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.Model.YandexModel.YandexModel;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedAdapter;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.saved.SavedViewModel;
import com.ralrelix.translator.translator.TranslatorActivity;
import com.ralrelix.translator.translator.TranslatorViewModel;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.camera.CameraActivity;
import com.ralrelix.translator.ui.coins.FailedRewardedAdDialog;
import com.ralrelix.translator.ui.dialogs.ContactUsDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.ui.dialogs.TextTranslationDialog;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.dictionary.HostViewModel;
import com.ralrelix.translator.ui.exit.ExitActivity;
import com.ralrelix.translator.ui.games.GamesActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.ralrelix.translator.util.SharedPrefs;
import com.ralrelix.translator.vocabulary.DownCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.models.general.AdErrors;
import com.greedygame.core.rewarded_ad.general.GGRewardedAd;
import com.greedygame.core.rewarded_ad.general.GGRewardedAdsEventListener;
import com.skydoves.elasticviews.ElasticButton;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static com.ralrelix.translator.translator.TranslatorViewModel.containsEnglishLetters;

/**
 * Implements several callback interfaces so dialogs, the saved-words adapter, the drawer,
 * permission requests and downloads can report back here. Most state lives in fields shared by
 * many listeners, so handlers read the current widget text instead of values passed in.
 */
@Deprecated
public class MainActivity extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, TranslatorInterfaces,
        PercentageDownloading, ShowRate5StarDialog,
        SavedAdapter.SavedAdapterCallback, LanguageDialogFragment.LanguageDialogListener,
        NavigationView.OnNavigationItemSelectedListener, DownCallback {

    private static final int RC_AUDIO_PERMISSION = 10151;
    private static final int RC_CAMERA_PERMISSION = 225;
    /**
     * Balance used whenever the COINS preference has not been written yet, so a first launch
     * starts with 20 coins.
     */
    public static final int DEFAULT_COINS = 20;
    public static String Session = "False";
    private static final String TAG = "MainActivity";
    public static Boolean mainActivity = false;
    private static String MY_CAMERA_ID = "my_camera_id";
    AlertDialog CoinsalertDialog;
    String DB_PATH;
    AdLoadingDialogFullScreen adLoadingDialogFullScreen;
    private LinearLayout adViewFacebook;
    LinearLayout addcoins;
    AlertDialog alertDialog1, alertDialog2, alertDialogPlaystore;
    Animation animation;
    ImageView backimage;
    CardView btGO9;
    LinearLayout copybtn;
    int coins;
    View coinsdialogView;
    TextView coinstext;
    LinearLayout keyboard;
    ImageView closeimage;
    TextView translatedtext2;
    EditText textToTranslate9;
    LinearLayout sharebtn;
    Animation clicked;
    String originalUri;
    LinearLayout nativeAdLinearLayout;
    String currentPhotoPath;
    int rotation;
    Matrix matrix;
    View dialogView, dialogView2, dialogViewPlaystore;
    LinearLayout speakResult;
    /**
     * Routing code from the "code" extra. onResume maps 1 to the dictionary tab, 2 to the learn
     * tab and 3 to a direct dictionary start, then resets the code to 0 so it acts only once.
     */
    int code;
    ConstraintLayout page1;
    FrameLayout page2;
    ConstraintLayout page3;
    private LinearLayout llAdsMain;
    /**
     * When it is 1, shareFlow shares the translated text instead of the app link. The result
     * page's share button sets it to 1.
     */
    int shareText = 0;
    String divider = "/";
    public int ipgDisplayedOnce = 0;
    private int db_version, current_version;
    private SpeechRecognizer speechRecognizer;
    private SavedViewModel savedViewModel;
    private HostViewModel hostViewModel;
    private TranslatorViewModel translatorViewModel;
    private TranslatorViewModel viewModel;
    private DownloadExitDialogFragment dialogFragmentDownload;
    private NoConnectionDialog dialog;
    AlertDialog dawenloadDialog;
    View dawenloadDialogView;
    List<Word> wordscopy;
    int saveCounter = 0;
    private Handler handler = new Handler();
    /**
     * Guard shared by the drawer items. The first tap clears it, so further taps do nothing until
     * it is set back to true. That happens in onResume, onLanguageDialogCanceled, after a
     * successful retry in the no-internet dialog, and 500 ms after the feedback or contact dialog
     * opens.
     */
    private boolean isClicke = true;
    /**
     * Keeps the result popup's share entry from opening more than one share sheet. onResume sets
     * it back to true.
     */
    private boolean isShareClick = true;
    private SharedPreferences sharedPref;
    SharedPreferences.Editor session;
    Boolean LoadAd = true;
    /**
     * Selects what onBackPressed does once its earlier checks pass. It starts at 4, and that
     * method sets it back to 4; 4 is the exit branch.
     */
    int i = 4;
    ClipboardManager myClipboard;
    ClipData myClip;
    /**
     * Value of the "key" extra. When it equals 1, the rate dialog is not offered from onCreate or
     * from the claim flows.
     */
    int key = 0;
    /**
     * Launch counter taken from the "counter22" extra. The rate dialog is offered when it is a
     * multiple of 3. Without any extras it stays 7, and 7 % 3 = 1, so no dialog is shown.
     */
    long counter = 7;
    boolean alreadyRated;
    boolean adisshoed = false;
    private Intent newIntent;
    private String mainLang;
    private TextToSpeech tts;
    private TranslatorActivityHelpingUtils helpingUtils;
    private SavedAdapter savedAdapter;
    private PopupMenu popup;
    PrepareDatabase prepareDatabase;
    ActionBarDrawerToggle toggle;
    /**
     * Lets the bottom bar open the dictionary at most once per resume. onResume sets it, and the
     * dictionary case clears it before starting DictionaryActivity.
     */
    boolean naveItemClicked;
    private long timeInTranslator;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set by IdentfyWord on its background thread when the text contains English letters but
     * detection returns a language other than "en". The next result is then fed back as input for
     * a second translation instead of being saved.
     */
    boolean doubleTranslate = false;
    private boolean blockNavigation = false;
    BottomNavigationView bottomNav2;

    @BindView(R.id.addToFavourites1)
    ImageButton addToFavourites;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bottomNav)
    BottomNavigationView bottomNav;
    @BindView(R.id.btPhoto)
    LinearLayout btPhoto;
    @BindView(R.id.card_view1)
    CardView cardView1;
    @BindView(R.id.card_view3)
    ConstraintLayout cardViewLoadingTranslatedText;
    @BindView(R.id.card_view2)
    CardView cardViewTranslatedText;
    @BindView(R.id.change_languages_translator)
    ImageButton changeLanguages;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.fab_translate)
    Button fab_translate;
    @BindView(R.id.ibPaste9)
    ImageView ibPaste;
    @BindView(R.id.ibSpeek1)
    ImageView ibSpeek1;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivMenu1)
    ImageView ivMenu;
    @BindView(R.id.ivMenu2)
    ImageView ivMenu1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.pbTranslation)
    ProgressBar pbTranslation;
    @BindView(R.id.rvSaved)
    RecyclerView rvSaved;
    @BindView(R.id.textToTranslate)
    TextView textToTranslate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.translatedText_translator)
    TextView translatedText;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.tvChooseLang)
    TextView tvChooseLang;
    @BindView(R.id.tvContactUs)
    TextView tvContactUs;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvEnglish_translator)
    TextView tvEnglish;
    @BindView(R.id.tvFAQ)
    TextView tvFAQ;
    @BindView(R.id.tvFavorite)
    TextView tvFavorite;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.tvHindi_translator)
    TextView tvHindi;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvHowToUseApp)
    TextView tvHowToUseApp;
    @BindView(R.id.tvListenRead)
    TextView tvListenRead;
    @BindView(R.id.tvOfflineTranslation)
    TextView tvOfflineTranslation;
    @BindView(R.id.tvPaste9)
    TextView tvPaste;
    @BindView(R.id.tvShareApp)
    TextView tvShareApp;
    @BindView(R.id.tv_speak_and_translate)
    TextView tvSpeakStop;
    @BindView(R.id.tvTests)
    TextView tvTests;
    @BindView(R.id.tvVoiceInput)
    TextView tvVoiceInput;
    @BindView(R.id.tvWordSet)
    TextView tvWordSet;
    
    /**
     * On each connectivity broadcast it shows a no-internet dialog when offline unless one is
     * already showing, or dismisses the current one when back online.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            
            // Runs for each connectivity broadcast while the receiver is registered, which is
            // between onResume and onPause.
            if (!InternetConnection.checkConnection(getApplicationContext())) {
                if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                    NoInternetConnection();
                }
            } else {
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                    
                }
            }
        }
    };
    /**
     * Request code for a camera capture. Its image is expected at currentPhotoPath and is then
     * passed on to cropping.
     */
    private final int REQUIST_TAKE_PHOTO = 1;
    private TextTranslationDialog translatingDialog;
    private PopupWindow translationPopupWindow;
    
    /**
     * Remembers a failed rewarded-ad load for the life of this activity instance. Once it is true,
     * the watch button shows the failure dialog without trying to load again.
     */
    boolean onRewardedAdFailedToLoad = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_layout_main_activity);
        ButterKnife.bind(this);
        
        // Bundle.getLong returns 0 when "counter22" is absent. The check below turns that 0 into
        // 1. Without it, 0 % 3 == 0 would offer the rate dialog on every such launch; with it, 1 %
        // 3 = 1 and no dialog appears.
        Bundle bundle = getIntent().getExtras();
        nativeAdLinearLayout = findViewById(R.id.nativeAdLinearLayout);
        if (bundle != null) {
            key = bundle.getInt("key");
            counter = bundle.getLong("counter22");
        }
        
        if (counter == 0) {
            counter = counter + 1;
        }
        
        
        sharedPref = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        alreadyRated = sharedPref.getBoolean("RATE_APP_DONE", false);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        // The displayed balance starts from the stored value. Every later change writes COINS
        // first or together with the label.
        coins = sharedPref.getInt("COINS", DEFAULT_COINS);
        coinstext = findViewById(R.id.coins);
        coinstext.setText(String.valueOf(coins));
        // Editor for the "Session" preferences. onDestroy clears it and commits.
        session = getApplicationContext().getSharedPreferences("Session", 0).edit();
        addcoins = findViewById(R.id.addcoins);
        addcoins.setOnClickListener(view -> showGetCoinsDialog());
        speakResult = findViewById(R.id.textspeak);
        page1 = findViewById(R.id.mainactivity);
        page2 = findViewById(R.id.secondActivity);
        page3 = findViewById(R.id.progressbar100);
        backimage = findViewById(R.id.backimage);
        closeimage = findViewById(R.id.closeimage);
        textToTranslate9 = findViewById(R.id.textToTranslate9);
        translatedtext2 = findViewById(R.id.translatedText2);
        translatedtext2.setMovementMethod(new ScrollingMovementMethod());
        btGO9 = findViewById(R.id.btGO91);
        btGO9.setVisibility(View.GONE);
        keyboard = findViewById(R.id.keyboard);
        keyboard.setOnClickListener(view -> {
            textToTranslate9.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(textToTranslate9, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // Leaving the result page restores the input page, clears both input views and the result,
        // and rebuilds the drawer toggle. Stopping speech here keeps the old result from being
        // read after its page is gone.
        backimage.setOnClickListener(view -> {
            page1.setVisibility(View.VISIBLE);
            page2.setVisibility(View.GONE);
            setTextToTranslate("");
            textToTranslate.setText("");
            translatedtext2.setText("");
            btGO9.setVisibility(View.GONE);
            keyboard.setVisibility(View.VISIBLE);
            initDrawerMenu();
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }
        });
        // Same reset as the back arrow, so either icon returns to an empty input page.
        closeimage.setOnClickListener(view -> {
            page1.setVisibility(View.VISIBLE);
            page2.setVisibility(View.GONE);
            setTextToTranslate("");
            textToTranslate.setText("");
            translatedtext2.setText("");
            initDrawerMenu();
            btGO9.setVisibility(View.GONE);
            keyboard.setVisibility(View.VISIBLE);
            
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
            }
        });
        
        copybtn = findViewById(R.id.copyimage);
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);
        // The shared clicked animation holds a single listener. Each button therefore sets its own
        // listener right after starting the animation, and the action runs when the animation
        // ends. If two buttons animate at once, only the listener set last fires.
        copybtn.setOnClickListener(view -> {
            copybtn.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", translatedtext2.getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.copied), Toast.LENGTH_LONG).show();
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        });
        sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setOnClickListener(view -> {
            sharebtn.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    shareText = 1;
                    // The share button stays unclickable until onResume makes it clickable again,
                    // which blocks repeated share sheets.
                    sharebtn.setClickable(false);
                    shareFlow();
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
        });
        
        
        final View activityRootView = findViewById(R.id.mainactivity);
        // Estimates whether the soft keyboard is showing from the gap between the root height and
        // the visible frame. For example, a 2200 px root with a 1300 px visible frame gives a gap
        // of 900, so the keyboard shortcut is hidden. The shortcut comes back only while Go is
        // hidden, so typed input keeps Go in that spot.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > 200) { // a large height difference means the soft keyboard is shown
                keyboard.setVisibility(View.GONE);
                
            } else {
                if (btGO9.getVisibility() == View.GONE)
                    keyboard.setVisibility(View.VISIBLE);
            }
            
        });
        mainLang = getIntent().getStringExtra("main_lang");
        viewModel = ViewModelProviders.of(this).get(TranslatorViewModel.class);
        
        MySingleton.getInstance().setExitAdsIsShowing(null);
        
        // Handles results for the input-page flow started by the Go button. viewModel and
        // translatorViewModel are fetched with the same class from the same
        // ViewModelProviders.of(this) store, so they are one instance. This observer and the later
        // one therefore both receive every result.
        viewModel.getTranslationLiveData().observe(this, new Observer<StateData<YandexModel>>() {
            @Override
            public void onChanged(StateData<YandexModel> yandexModelStateData) {
                
                if (yandexModelStateData != null) {
                    YandexModel model = yandexModelStateData.getData();
                    int state = yandexModelStateData.getState();
                    // State 1 means success. Any other state, or an empty text list, only shows
                    // the error toast.
                    if (state == 1 && model != null && model.getText() != null && model.getText().size() > 0) { // success
                        
                        if (model.getText() != null && model.getText().size() > 0) {
                            page2.setVisibility(View.VISIBLE);
                            page1.setVisibility(View.GONE);
                            pbTranslation.setVisibility(View.GONE);
                            if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                                mainLang = "en";
                            } else {
                                mainLang = "hi";
                                
                            }
                            if (tvEnglish.getText().equals(R.string.english)) {
                                mainLang = "en";
                            } else {
                                mainLang = "hi";
                            }
                            
                            // After a detection mismatch, the first result becomes the new input
                            // and is translated again. No Word is saved on this pass. The flag is
                            // cleared first so the second result goes down the normal branch.
                            if (doubleTranslate) {
                                doubleTranslate = false;
                                setTextToTranslate(model.getText().get(0));
                                viewModel.translate(model.getText().get(0));
                            } else {
                                
                                // lang1 is the source and lang2 the target, read from the swap
                                // labels. English in the left label means en to hi; anything else
                                // means hi to en.
                                String lang1 = "en";
                                String lang2 = "hi";
                                if (!tvEnglish.getText().toString().equals(getString(R.string.english))) {
                                    lang1 = "hi";
                                    lang2 = "en";
                                }
                                
                                // Compares two Devanagari literals, ignoring case, against both
                                // input views. Together with flag and milfFlag, these decide
                                // whether the result text is replaced by "Hindi".
                                boolean userAskedHindiFlag = textToTranslate9.getText().toString().equalsIgnoreCase("हिन्दी")
                                        || textToTranslate.getText().toString().equalsIgnoreCase("हिन्दी") ? true : false;
                                
                                boolean userAskedHindiFlagB = textToTranslate9.getText().toString().equalsIgnoreCase("हिंदी")
                                        || textToTranslate.getText().toString().equalsIgnoreCase("हिंदी") ? true : false;
                                
                                boolean flag = !containsEnglishLetters(textToTranslate9.getText().toString()) ||
                                        !containsEnglishLetters(textToTranslate.getText().toString()) ? true : false;
                                
                                
                                boolean milfFlag = model.getText().get(0).equalsIgnoreCase("English") ||
                                        model.getText().get(0).equalsIgnoreCase("English MILF") ? true : false;
                                boolean englishMilfCheck = model.getText().get(0).equalsIgnoreCase("English MILF")
                                        ? true : false;
                                
                                // Worked case: the input is one of the Devanagari literals, it has
                                // no English letters, and the service returns "English". The page
                                // then shows "Hindi". If englishMilfCheck matches, "Hindi" is
                                // shown whatever the input was.
                                if (((userAskedHindiFlagB || userAskedHindiFlag) && flag && milfFlag) || englishMilfCheck) {
                                    translatedtext2.setText("Hindi");
                                } else {
                                    translatedtext2.setText(model.getText().get(0));
                                }
                                
                                // The shown text, not the raw service text, goes into the saved
                                // Word. A replaced "Hindi" is therefore what history holds.
                                String judgement = textToTranslate9.getText().toString().trim();
                                String misunderstandings = translatedtext2.getText().toString();
                                Word word = new Word(judgement, misunderstandings, lang1, lang2);
                                savedViewModel.saveWord(word);
                            }
                            
                            // The direction caption follows the input's script, not the swap
                            // labels.
                            if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                                TextView textspeak = findViewById(R.id.english_to_hindi);
                                textspeak.setText(getResources().getString(R.string.english_to_hindi));
                            } else {
                                TextView textspeak = findViewById(R.id.english_to_hindi);
                                textspeak.setText(getResources().getString(R.string.hindi_to_english));
                            }
                            ProgressBar tranlattionProgressbar2 = findViewById(R.id.translattionProgressbar2);
                            tranlattionProgressbar2.setVisibility(View.GONE);
                            // A coin is spent only when the shown result differs from the input.
                            // For example, "hello" returned unchanged as "hello" costs nothing.
                            if (!textToTranslate9.getText().toString().equals(translatedtext2.getText().toString())) {
                                decreaseCoins();
                            }
                        }
                    } else {
                        // failed
                        Toast.makeText(getApplicationContext(), R.string.error_translate, Toast.LENGTH_SHORT).show();
                    }
                }
                
            }
            
            
        });
        
        
        // With no connection this only shows the no-internet dialog. With a non-zero balance, it
        // copies the input into globalTraslatedText, starts detection, hides the keyboard and
        // switches to the result page with its spinner. With a balance of 0 the tap does nothing
        // here.
        btGO9.setOnClickListener(view -> {
            
            Log.e("EC showed3", "click");
            if (!InternetConnection.checkConnection(getApplicationContext())) {
                NoInternetConnection();
            } else {
                if (!adisshoed) {
                    adisshoed = true;
                }
                Log.e("EC showed2", "click");
                
                // Reads the stored balance, the same value that decreaseCoins and the reward
                // handlers write.
                int coins = sharedPref.getInt("COINS", DEFAULT_COINS);
                if (coins != 0) {
                    btGO9.setVisibility(View.GONE);
                    keyboard.setVisibility(View.VISIBLE);
                    if (tvEnglish.getText().equals("English")) {
                        mainLang = "en";
                    } else {
                        mainLang = "hi";
                    }
                    pbTranslation.setVisibility(View.VISIBLE);
                    
                    globalTraslatedText = textToTranslate9.getText().toString();
                    // AsyncTask.execute runs doInBackground off the main thread. The result
                    // arrives later through the observer on viewModel.
                    new IdentfyWord().execute();
                    
                    hideKeyboard(this);
                    if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                        TextView textspeak = findViewById(R.id.english_to_hindi);
                        textspeak.setText(getResources().getString(R.string.english_to_hindi));
                    } else {
                        TextView textspeak = findViewById(R.id.english_to_hindi);
                        textspeak.setText(getResources().getString(R.string.hindi_to_english));
                    }
                    page2.setVisibility(View.VISIBLE);
                    page1.setVisibility(View.GONE);
                    ProgressBar tranlattionProgressbar2 = findViewById(R.id.translattionProgressbar2);
                    tranlattionProgressbar2.setVisibility(View.VISIBLE);
                    
                }
            }
            
        });
        
        // Fires on every edit, including setText from paste, history-item clicks and the camera
        // result. Those edits therefore also show the Go button.
        textToTranslate9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits that arrive while the activity is finishing or destroyed are ignored.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (tts != null && tts.isSpeaking()) {
                    tts.stop();
                }
                if (textToTranslate9 != null) {
                    savedAdapter.setCallback(MainActivity.this);
                    keyboard.setVisibility(View.GONE);
                    btGO9.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.deeply_fadein_fadeout));
                    // mainLang changes only once more than two characters are present. Shorter
                    // input keeps the previous value.
                    if (s.length() > 2) {
                        if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                            mainLang = "en";
                        } else {
                            mainLang = "hi";
                        }
                    }
                    // Only plain spaces are stripped. So "   " counts as empty and hides Go, while
                    // a tab or a newline still counts as text.
                    String removeWhiteSpacesFromString = textToTranslate9.getText().toString().replaceAll(" ", "");
                    if (s.length() == 0 || removeWhiteSpacesFromString.equals("")) {
                        ivClearText.setVisibility(View.GONE);
                        btGO9.clearAnimation();
                        btGO9.setVisibility(View.GONE);
                        keyboard.setVisibility(View.VISIBLE);
                        
                    } else {
                        ivClearText.setVisibility(View.VISIBLE);
                        btGO9.setVisibility(View.VISIBLE);
                        keyboard.setVisibility(View.GONE);
                    }
                }
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                
            }
            
            
        });
        
        
        llAdsMain = findViewById(R.id.llAdsMain);
        if (MySingleton.getInstance().getMyTest() != null) {
            MySingleton.getInstance().setIsShowingAds("GO");
        }
        try {
            // getIntExtra returns 0 when there is no "code" extra, so onResume then routes
            // nowhere.
            code = getIntent().getIntExtra("code", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.translate);
        
        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);
        hostViewModel = ViewModelProviders.of(this).get(HostViewModel.class);
        translatorViewModel = ViewModelProviders.of(this).get(TranslatorViewModel.class);
        // The dictionary content stream reports download progress. State 2 pushes the loading
        // percentage into the download dialog, and any other state closes it. Both steps are
        // skipped when no download dialog exists.
        hostViewModel.getContentLiveData().observe(this, new Observer<StateData<DBModel>>() {
            @Override
            public void onChanged(StateData<DBModel> dbModelStateData) {
                if (dbModelStateData != null) {
                    
                    if (dbModelStateData.getState() == 2) { // loading
                        if (dialogFragmentDownload != null) {
                            dialogFragmentDownload.setPercentageDownload(dbModelStateData.getData().getLoadingPercent());
                        }
                    } else {
                        if (dialogFragmentDownload != null) {
                            dialogFragmentDownload.dismissAllowingStateLoss();
                        }
                    }
                }
            }
        });
        animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_fade_out_anim_button_translate);
        adLoadingDialogFullScreen = new AdLoadingDialogFullScreen(this);
        // With "/" as divider this gives "/data/data/" + package name + "/databases/". For
        // example: /data/data/com.ralrelix.translator/databases/.
        DB_PATH = divider +
                "data" +
                divider +
                "data" +
                divider +
                getPackageName() +
                divider +
                "databases" +
                "/";
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        
        // The versions are read again here. finishDownload later sets DB_VERSION to
        // current_version.
        db_version = sharedPref.getInt("DB_VERSION", 0);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        helpingUtils = new TranslatorActivityHelpingUtils(this);
        
        // Must run after ButterKnife binding and after helpingUtils is created, because it wires
        // listeners that use both and schedules TTS setup.
        initUITranslator();
        
        // Returning false leaves the tapped item unselected; true selects it.
        bottomNav.setOnNavigationItemSelectedListener((menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_translator: {
                    return true;
                }
                // Opens the dictionary only while naveItemClicked is set, and clears it first. A
                // second tap in the same resume returns false, so the item stays unselected.
                case R.id.action_dictionary: {
                    if (naveItemClicked == true) {
                        naveItemClicked = false;
                        Common.setShowAddBack(true);
                        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
                        db_version = sharedPref.getInt("DB_VERSION", 0);
                        hideKeyboard(this);
                        DictionaryActivity.start(this);
                    } else {
                        return false;
                    }
                    break;
                }
                // Swaps the learn and translate icons before the connection check. The learning
                // screen opens only when a connection exists.
                case R.id.action_learn: {
                    bottomNav.getMenu().getItem(2).setIcon(getResources().getDrawable(R.drawable.ic_learn_red));
                    bottomNav.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_translate_nav));
                    Common.setShowAddBack(true);
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        NoInternetConnection();
                        return false;
                    } else {
                        newIntent = new Intent(getApplicationContext(), LearningActivity.class);
                        startActivity(newIntent);
                    }
                    return true;
                }
                case R.id.action_game: {
                    GamesActivity.start(this);
                    return true;
                }
                case R.id.action_gamezop: {
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        NoInternetConnection();
                        return false;
                    } else {
                        Intent i = new Intent(this, GameZopActivity.class);
                        startActivity(i);
                    }
                    return true;
                }
            }
            return true;
        }));
        
        bottomNav2 = bottomNav;
        // bottomNav2 refers to the same view as bottomNav, and setting a listener replaces the
        // earlier one. This is the handler that receives selections. Items without a case here,
        // the translator among them, reach the final return true.
        bottomNav2.setOnNavigationItemSelectedListener((menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_dictionary: {
                    if (naveItemClicked == true) {
                        naveItemClicked = false;
                        Common.setShowAddBack(true);
                        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
                        db_version = sharedPref.getInt("DB_VERSION", 0);
                        hideKeyboard(this);
                        DictionaryActivity.start(this);
                    } else {
                        return false;
                    }
                    break;
                }
                case R.id.action_learn: {
                    bottomNav.getMenu().getItem(2).setIcon(getResources().getDrawable(R.drawable.ic_learn_red));
                    bottomNav.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_translate_nav));
                    Common.setShowAddBack(true);
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        NoInternetConnection();
                        return false;
                    } else {
                        newIntent = new Intent(getApplicationContext(), LearningActivity.class);
                        startActivity(newIntent);
                    }
                    return true;
                }
                case R.id.action_game: {
                    GamesActivity.start(this);
                    return true;
                }
                case R.id.action_gamezop: {
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        NoInternetConnection();
                        return false;
                    } else {
                        Intent i = new Intent(this, GameZopActivity.class);
                        startActivity(i);
                    }
                    return true;
                }
            }
            return true;
        }));
        
        // wordscopy keeps the latest emission of the saved list, so toggleDelete can refill the
        // adapter from it.
        savedViewModel.getSavedLiveData().observe(this, new Observer<List<Word>>() {
            @Override
            public void onChanged(List<Word> saved) {
                wordscopy = saved;
                for (int i = 0; i < saved.size(); i++) {
                    if (saved.get(i).isSaved()) {
                        saveCounter++;
                    }
                }
                
            }
        });
        
        savedAdapter = new SavedAdapter("MainActivity", MainActivity.this);
        savedAdapter.setCallback(this);
        rvSaved.setAdapter(savedAdapter);
        rvSaved.setLayoutManager(new LinearLayoutManager(this));
        // The history list drives the adapter, and saveCounter is recounted from zero on each
        // emission.
        savedViewModel.getWordLiveData().observe(this, new Observer<List<Word>>() {
            @Override
            public void onChanged(List<Word> words) {
                savedAdapter.setList(words, MainActivity.this);
                saveCounter = 0;
                for (int i = 0; i < words.size(); i++) {
                    if (words.get(i).isSaved()) {
                        saveCounter++;
                    }
                }
            }
        });
        // Handles results for the card flow started by translate(). It receives the same emissions
        // as the input-page observer because both view-model fields hold one instance.
        translatorViewModel.getTranslationLiveData().observe(this, new Observer<StateData<YandexModel>>() {
            @Override
            public void onChanged(StateData<YandexModel> data) {
                if (translatedtext2 != null) {
                    // Null data, or data with no text, means the request failed. On success the
                    // first entry of getText() is shown.
                    if (data.getData() != null && data.getData().getText() != null && !data.getData().getText().isEmpty()) {
                        YandexModel model = data.getData();
                        cardViewLoadingTranslatedText.setVisibility(View.VISIBLE);
                        cardViewTranslatedText.setVisibility(View.GONE);
                        translatedText.setText(model.getText().get(0));
                        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_out);
                        translatedText.startAnimation(animFadeIn);
                        hideTranslationDialog();
                        if (pbTranslation != null) {
                            pbTranslation.setVisibility(View.GONE);
                        }
                        // Runs after the card text is set, because addToHistory reads
                        // translatedText.
                        addToHistory();
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.error_translate, Toast.LENGTH_SHORT).show();
                        cardViewLoadingTranslatedText.setVisibility(View.GONE);
                        cardViewTranslatedText.setVisibility(View.VISIBLE);
                    }
                    
                    rvSaved.setVisibility(View.VISIBLE);
                }
                
            }
        });
        
        // Finds the changed row with indexOf, which depends on Word.equals. A word not in the
        // current list is ignored.
        savedViewModel.getFavoritesLivedata().observe(this, new Observer<Word>() {
            @Override
            public void onChanged(Word word) {
                List<Word> list = savedAdapter.getList();
                if (list != null) {
                    int pos = list.indexOf(word);
                    if (pos != -1) {
                        savedAdapter.notifyItemChanged(pos);
                    }
                }
                
            }
        });
        // Stops speech, pastes, and moves the cursor to the end. Unlike tvPaste, it does not start
        // a translation.
        ibPaste.setOnClickListener(view -> {
            if (tts != null) {
                tts.stop();
            }
            pasteText();
            textToTranslate9.setSelection(textToTranslate9.getText().length());
            Common.setShowAddBack(true);
            keyboard.setVisibility(View.GONE);
        });
        // Stops speech, pastes, and then calls translate(), which sends the card input.
        tvPaste.setOnClickListener(view -> {
            
            if (tts != null) {
                tts.stop();
            }
            pasteText();
            translate();
            textToTranslate9.setSelection(textToTranslate9.getText().length());
            Common.setShowAddBack(true);
            keyboard.setVisibility(View.GONE);
        });
        sharedPref.edit().putBoolean("CLICK_GET_START", false).apply();
        Animation slideUp1 = AnimationUtils.loadAnimation(this, R.anim.alpha1);
        cardView1.startAnimation(slideUp1);
        // The input card opens the quick translator; its result comes back under request 101.
        cardView1.setOnClickListener(v -> startActivityForResult(TranslatorActivity.intentFor(this,
                tvEnglish.getText().toString().equals(getString(R.string.english)) ? "en" : "hi",
                textToTranslate.getText().toString()), 101));
        // DayOfWeek holds the Date.getDay value of the last claim, from 0 for Sunday to 6 for
        // Saturday. When no day is stored, the default is today, so a first launch shows neither
        // the reset nor the claim dialog. Worked case: stored 2, today 3. claimed is reset to
        // false, apply updates the in-memory preferences at once, the next check reads false, and
        // Clain_coins_dialog opens.
        Date c = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        
        if (sharedPref.getInt("DayOfWeek", c.getDay()) != c.getDay()) {
            SharedPreferences.Editor dayOfWeek = sharedPref.edit();
            dayOfWeek.putBoolean("claimed", false);
            dayOfWeek.apply();
        }
        // Otherwise the rate dialog is offered when counter is a multiple of 3, the app was not
        // rated, and key is not 1. For counter 6 it shows; for 7 it does not.
        if (sharedPref.getInt("DayOfWeek", c.getDay()) != c.getDay() && sharedPref.getBoolean("claimed", false) == false) {
            Clain_coins_dialog();
        } else if (counter % 3 == 0 && alreadyRated != true && key != 1) {
            key = 0;
            showRateDialog();
        }
        // Stored positions above 10 restart at 0; for example, a saved 11 becomes 0, while 10 is
        // kept.
        final int lastSavedIndexVocabulary = SharedPrefs.Companion.getInstance(this).getLastSavedIndexVocabulary();
        final int lastSavedIndexListen = SharedPrefs.Companion.getInstance(this).getLastSavedIndexListen();
        if (lastSavedIndexVocabulary > 10) {
            SharedPrefs.Companion.getInstance(this).setLastSavedIndexVocabulary(0);
        }
        if (lastSavedIndexListen > 10) {
            SharedPrefs.Companion.getInstance(this).setLastSavedIndexListen(0);
        }
        btPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                requestCameraApp();
            }
        });
        ivClearText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                textToTranslate9.setText("");
            }
        });
    }
    
    
    String globalTraslatedText;
    
    /**
     * A new dialog is created only when none exists or the previous one is no longer visible.
     * Repeated calls during one capture and crop therefore do not stack dialogs.
     */
    private void showTranslatingDialog() {
        if (translatingDialog == null) {
            translatingDialog = TextTranslationDialog.Companion.newInstance();
            translatingDialog.show(getSupportFragmentManager(), "text_translating_dialog");
        } else {
            if (!translatingDialog.isVisible()) {
                translatingDialog = TextTranslationDialog.Companion.newInstance();
                translatingDialog.show(getSupportFragmentManager(), "text_translating_dialog");
                
            }
        }
    }
    
    /**
     * Any exception here, such as reading an empty clipboard, is caught and leaves the input
     * unchanged. Pasted text with English letters sets the labels to English→Hindi; other text
     * sets Hindi→English.
     */
    private void pasteText() {
        try {
            String pasteData = myClipboard.getText().toString();
            if (myClipboard.getPrimaryClip() == null || TextUtils.isEmpty(pasteData)) {
                return;
            }
            setTextToTranslate(pasteData);
            ivClose.setVisibility(View.VISIBLE);
            ibSpeek.setVisibility(View.VISIBLE);
            if (TranslatorViewModel.containsEnglishLetters(pasteData)) {
                tvEnglish.setText(getString(R.string.english));
                tvHindi.setText(getString(R.string.hindi));
            } else {
                tvEnglish.setText(getString(R.string.hindi), TextView.BufferType.SPANNABLE);
                tvHindi.setText(getString(R.string.english));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Creates the TextToSpeech engine 400 ms later through a post on tvAboutUs. On a successful
     * init it sets the locale from the ENG_HI preference (default "en"). It then switches to en-US
     * or hi-IN according to the input and speaks translatedtext2 through helpingUtils. The string
     * passed last selects a specific TTS engine package.
     */
    private void initTTSLazy() {
        tvAboutUs.postDelayed(() -> {
            final String udo = sharedPref.getString("ENG_HI", "en");
            tts = new TextToSpeech(this, (status) -> {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(new Locale(udo));
                    if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                        tts.setLanguage(new Locale("en", "US"));
                        helpingUtils.ttsSpeak(tvEnglish, "English", translatedtext2, tts);
                    } else {
                        tts.setLanguage(new Locale("hi", "IN"));
                        helpingUtils.ttsSpeak(tvHindi, "Hindi", translatedtext2, tts);
                    }
                }
                
            }, "com.google.android.tts");
            // The speech rate and the adapter's engine are set right after construction, before
            // init completes. The adapter shares this one engine with the screen.
            tts.setSpeechRate(0.90f);
            savedAdapter.setTts(tts);
        }, 400);
        
        
    }
    
    private void initUITranslator() {
        
        // TTS setup comes first because its delayed post needs the bound views. timeInTranslator
        // is set here and set again in onStart.
        initTTSLazy();
        initDrawerMenu();
        timeInTranslator = System.currentTimeMillis();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        translatedText.setMovementMethod(new ScrollingMovementMethod());
        translatedText.setVerticalScrollBarEnabled(true);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ivMenu.setOnClickListener(this::showPoPmenu_one);
        ivMenu1.setOnClickListener(MainActivity.this::showTranslatedPopup);
        // Speaks the input with a voice chosen by containsEnglishLetters. An empty field shows a
        // toast, and the speak call still runs after it when tts exists.
        ibSpeek.setOnClickListener(view -> {
            String removeWhiteSpacesFromString = textToTranslate9.getText().toString().replaceAll(" ", "");
            if (textToTranslate9.getText().toString().equals("") || removeWhiteSpacesFromString.equals("")) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.The_field_is_empty), Toast.LENGTH_SHORT).show();
            }
            if (tts != null) {
                if (containsEnglishLetters(textToTranslate9.getText().toString())) {
                    tts.setLanguage(Locale.US);
                    helpingUtils.ttsSpeak(tvEnglish, "English", textToTranslate9, tts);
                } else {
                    tts.setLanguage(new Locale("hi", "IN"));
                    helpingUtils.ttsSpeak(tvHindi, "Hindi", textToTranslate9, tts);
                }
            }
        });
        // Speaks the result once the click animation ends, choosing en-US or hi-IN from the
        // result's own script. An empty result is skipped.
        speakResult.setOnClickListener(v -> {
            speakResult.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (tts != null && translatedtext2 != null && !translatedtext2.getText().toString().isEmpty()) {
                        if (containsEnglishLetters(translatedtext2.getText().toString())) {
                            tts.setLanguage(new Locale("en", "US"));
                            helpingUtils.ttsSpeak(tvEnglish, "English", translatedtext2, tts);
                        } else {
                            tts.setLanguage(new Locale("hi", "IN"));
                            helpingUtils.ttsSpeak(tvHindi, "Hindi", translatedtext2, tts);
                        }
                    }
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            
            
        });
        // Passes tvHindi and "Hindi" to helpingUtils whatever the current direction, and speaks
        // the card result.
        ibSpeek1.setOnClickListener(v -> {
            if (tts != null) {
                helpingUtils.ttsSpeak(tvHindi, "Hindi", translatedText, tts);
                Common.setShowAddBack(true);
            }
            
        });
        
        // Clears the card input and result, hides their controls, shows history, and asks for the
        // keyboard on the card input.
        ivClose.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            setTextToTranslate("");
            translatedText.setText("");
            cardViewTranslatedText.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            ibSpeek.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            rvSaved.setVisibility(View.VISIBLE);
            if (tts != null) {
                tts.stop();
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(textToTranslate, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        
        // Cancels the attention animation on the translate button before starting the card
        // translation.
        fab_translate.setOnClickListener(view -> {
            
            Common.setShowAddBack(true);
            animation.cancel();
            translate();
            
        });
        
        // All three voice controls go through preparateTranslate, which clears both cards before
        // checking the connection.
        microphoneBtn.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            preparateTranslate();
        });
        
        iv_microphone19.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            preparateTranslate();
        });
        
        tvVoiceInput.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            preparateTranslate();
        });
        // Builds a Word from the EditText input and the card's translatedText. The language pair
        // comes from the swap labels.
        addToFavourites.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            String judgement = textToTranslate9.getText().toString().trim();
            String misunderstandings = translatedText.getText().toString();
            String lang1 = "hi";
            String lang2 = "en";
            if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
                lang1 = "en";
                lang2 = "hi";
            }
            Word word = new Word(judgement, misunderstandings, lang1, lang2);
            savedViewModel.saveWord(word);
            
        });
        
        // The labels hold the current direction that other handlers read: tvEnglish showing
        // English means en to hi. Each tap swaps the labels and plays the slide animations.
        changeLanguages.setOnClickListener(view -> {
            
            Common.setShowAddBack(true);
            
            if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
                tvEnglish.setText(getString(R.string.hindi), TextView.BufferType.SPANNABLE);
                tvHindi.setText(getString(R.string.english));
            } else {
                tvEnglish.setText(getString(R.string.english));
                tvHindi.setText(getString(R.string.hindi));
            }
            Animation slideUp12 = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
            Animation slideUp11 = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
            tvEnglish.startAnimation(slideUp11);
            tvHindi.startAnimation(slideUp12);
        });
    }
    
    /**
     * Can be called repeatedly. The previous toggle is removed before a new one is added, so
     * drawer callbacks do not pile up as pages reset. Each call also re-sets every drawer item's
     * listener.
     */
    private void initDrawerMenu() {
        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        if (toggle != null) {
            drawerLayout.removeDrawerListener(toggle);
        }
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Any drawer state change, including a swipe open, hides the soft keyboard.
                hideKeyboard(MainActivity.this);
                super.onDrawerStateChanged(newState);
            }
        };
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Selections from the menu resource reach onNavigationItemSelected, which returns false.
        // The TextView entries below carry the actual actions.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();
        toolbar.setOnClickListener(view -> {
        });
        tvFavorite.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            if (isClicke == true) {
                isClicke = false;
                selectDrawerMenuSelected(tvFavorite);
                SavedContainerActivity.start(this);
                drawerLayout.closeDrawers();
                
            }
        });
        // Opens the vocabulary category (POSITION 2, with its name). The static mainActivity flag
        // is set before each learning screen starts.
        tvWordSet.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            if (isClicke == true) {
                isClicke = false;
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 2);
                newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                mainActivity = true;
                startActivity(newIntent);
            }
            
        });
        // Opens the listening category (POSITION 4) and hides linearLayout2 first.
        tvListenRead.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                linearLayout2.setVisibility(View.GONE);
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 4);
                mainActivity = true;
                startActivity(newIntent);
            }
        });
        tvTests.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                newIntent = TestDetailActivity.intentFor(getApplicationContext(), 901);
                mainActivity = true;
                startActivity(newIntent);
            }
        });
        tvCourse.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = true;
                Common.setShowAddBack(true);
                Toast.makeText(getApplicationContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            }
        });
        tvChooseLang.setOnClickListener(view -> {
            Common.setShowAddBack(true);
            if (isClicke == true) {
                isClicke = false;
                selectDrawerMenuSelected(tvChooseLang);
                try {
                    Intent intent = new Intent(this, SecondSelectLanguageActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Opening the offline dictionary from the drawer still requires a connection check to
        // pass.
        tvOfflineTranslation.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                selectDrawerMenuSelected(tvOfflineTranslation);
                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    NoInternetConnection();
                } else {
                    DictionaryActivity.start(this);
                }
            }
        });
        tvShareApp.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                selectDrawerMenuSelected(tvShareApp);
                shareApp();
            }
        });
        // Debounced. The drawer closes whether or not the feedback dialog opens.
        tvFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isClicke == true) {
                    isClicke = false;
                    Common.setShowAddBack(true);
                    if (InternetConnection.checkConnection(v.getContext())) {
                        showFeedbackDialog();
                    } else {
                        NoInternetConnection();
                    }
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        
        tvContactUs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isClicke == true) {
                    isClicke = false;
                    Common.setShowAddBack(true);
                    if (InternetConnection.checkConnection(tvContactUs.getContext())) {
                        showContactUsDialog();
                    } else {
                        NoInternetConnection();
                    }
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        
        tvFAQ.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                Intent i = new Intent(this, FAQsActivity.class);
                startActivity(i);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        tvHowToUseApp.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Common.setShowAddBack(true);
                Intent i = new Intent(this, HowToUseAppActivity.class);
                startActivity(i);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        tvAboutUs.setOnClickListener(view -> {
            if (isClicke == true) {
                isClicke = false;
                Intent i = new Intent(this, AboutUsActivity.class);
                startActivity(i);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }
    
    
    /**
     * Resets every drawer item to normal colours first, so only the tapped item stays highlighted
     * (blueish text on white).
     */
    private void selectDrawerMenuSelected(TextView textView) {
        unSelectAll();
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.blueish));
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.white));
    }
    
    private void selectDrawerMenuNormal(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.blueish));
    }
    
    /**
     * Shows the spinner, sends the trimmed card input and hides the keyboard. translate(String)
     * returns before any request when the text is empty.
     */
    private void translate() {
        pbTranslation.setVisibility(View.VISIBLE);
        translate(textToTranslate.getText().toString().trim());
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textToTranslate.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    
    /**
     * Clears both cards before checking the connection. Even when offline, the old texts are gone
     * before the no-internet dialog appears.
     */
    private void preparateTranslate() {
        hideTopCardControls();
        hideBottomCardControls();
        if (!InternetConnection.checkConnection(this)) {
            NoInternetConnection();
        } else {
            promptSpeechInput();
        }
    }
    
    private void hideTopCardControls() {
        if (textToTranslate != null) {
            setTextToTranslate("");
        }
        ivClose.setVisibility(View.GONE);
    }
    
    private void hideBottomCardControls() {
        if (translatedText != null) {
            translatedText.setText("");
        }
        tvHint.setVisibility(View.GONE);
        cardViewTranslatedText.setVisibility(View.GONE);
        rvSaved.setVisibility(View.VISIBLE);
    }
    
    /**
     * Opens a popup below the menu icon with three actions: save as a favourite (onlySave true),
     * copy, and share. A touch outside dismisses it. Each action dismisses the popup most recently
     * stored in translationPopupWindow.
     */
    public void showTranslatedPopup(View view) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_translated_layout, null);
        LinearLayout container1 = popupView.findViewById(R.id.container1);
        LinearLayout container2 = popupView.findViewById(R.id.container2);
        LinearLayout container3 = popupView.findViewById(R.id.container3);
        container1.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            addToFavourites(true);
            if (translationPopupWindow != null) {
                translationPopupWindow.dismiss();
            }
        });
        container2.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            myClip = ClipData.newPlainText("text", translatedText.getText().toString());
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(getApplicationContext(), R.string.toast_text_copied, Toast.LENGTH_SHORT).show();
            if (translationPopupWindow != null) {
                translationPopupWindow.dismiss();
            }
        });
        container3.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            // Opens only one share sheet until onResume resets isShareClick.
            if (isShareClick == true) {
                isShareClick = false;
                if (translationPopupWindow != null) {
                    translationPopupWindow.dismiss();
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, translatedText.getText().toString());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        translationPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        translationPopupWindow.setOutsideTouchable(true);
        translationPopupWindow.setOnDismissListener(() -> {
        
        });
        translationPopupWindow.showAsDropDown(view);
    }
    
    
    private void showPoPmenu_one(View v) {
        Context wrapper = new ContextThemeWrapper(MainActivity.this, R.style.myPop_up);
        popup = new PopupMenu(wrapper, v);
        try {
            // force the popup menu to show item icons
            Field[] fields = popup.getClass().getDeclaredFields();
            // Looks up the mPopup field by name and calls setForceShowIcon(true) on the helper it
            // holds. If the field or method is absent, the exception is caught and the menu opens
            // without icons.
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popup.getMenuInflater().inflate(R.menu.options_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu0: {
                    myClip = ClipData.newPlainText("text", textToTranslate.getText().toString());
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(getApplicationContext(), R.string.toast_text_copied, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Puts the first clip item into the input and clears the card result. An empty
                // clipboard throws inside the try and is ignored.
                case R.id.menu1: {
                    ClipData abc = null;
                    try {
                        abc = myClipboard.getPrimaryClip();
                        ClipData.Item item1 = abc.getItemAt(0);
                        String text = item1.getText().toString();
                        setTextToTranslate(text);
                        translatedText.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    break;
                }
                
                // Opens history with KEY 0 and a left slide transition.
                case R.id.menu2: {
                    Intent intent = new Intent(this, HistoryActivity.class);
                    intent.putExtra("KEY", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left);
                    break;
                }
            }
            return true;
        });
        
        popup.show();
    }
    
    /**
     * Sets the EditText, which fires the TextWatcher. An empty string therefore hides Go and the
     * clear icon.
     */
    private void setTextToTranslate(String text) {
        try {
            Spannable text1 = SpannableString.valueOf(text);
            textToTranslate9.setText(text1, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void translate(String yourText) {
        if (yourText.isEmpty()) {
            return;
        }
        cardViewLoadingTranslatedText.setVisibility(View.VISIBLE);
        translatorViewModel.translate(yourText);
    }
    
    /**
     * Skips an empty source text. The language pair is en,hi when the left label reads English,
     * otherwise hi,en. The Word is saved through savedViewModel.saveWord, whose history stream
     * refreshes the adapter.
     */
    public void addToHistory() {
        String text = textToTranslate.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String translation = translatedText.getText().toString();
        String lang1 = "hi";
        String lang2 = "en";
        if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
            lang1 = "en";
            lang2 = "hi";
        }
        Word word = new Word(text, translation, lang1, lang2);
        savedViewModel.saveWord(word);
    }
    
    /**
     * true stores the Word with saveFavoriteWord. false passes it to toggleFavorite instead,
     * already marked as a favourite.
     */
    public void addToFavourites(boolean onlySave) {
        String text = textToTranslate.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String translation = translatedText.getText().toString();
        String lang1 = "hi";
        String lang2 = "en";
        if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
            lang1 = "en";
            lang2 = "hi";
        }
        Word word = new Word(text, translation, lang1, lang2);
        word.setFavorite(true);
        if (onlySave) {
            savedViewModel.saveFavoriteWord(word);
        } else {
            savedViewModel.toggleFavorite(word);
        }
    }
    
    private void enableBottomBar(boolean enable) {
        for (int i = 0; i < bottomNav.getMenu().size(); i++) {
            bottomNav.getMenu().getItem(i).setEnabled(enable);
        }
    }
    
    /**
     * The result page's share button sets shareText to 1, so that path shares the translation.
     * Other values share the app link.
     */
    private void shareFlow() {
        if (shareText == 1) {
            shareText();
        } else {
            shareApp();
        }
    }
    
    /**
     * Builds the share text from the app name, a message and a store link that uses this package
     * name.
     */
    private void shareApp() {
        String appName = getString(R.string.app_name);
        String message = getString(R.string.String);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                appName + "\n" + message + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    
    /**
     * Launches the system speech activity under request code 100, which onActivityResult handles.
     * The locale follows the left label: English gives en-US, anything else hi-IN. The later
     * EXTRA_MAX_RESULTS put replaces the earlier one, so 5 results are requested. If no activity
     * resolves, only a log line is written.
     */
    @Override
    public void startSpeechRecognizer() {
        
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        closeSpeechRecognizer();
        String lang = "en-US";
        if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
            lang = "en-US";
        } else {
            lang = "hi-IN";
        }
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 20000000);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES",
                new String[]{"en"});
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        
        //...Checking if there is a recognition service installed
        final PackageManager pm = getPackageManager();
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
        
        try {
            if (intent.resolveActivity(pm) != null) {
                //...Starting the actual recognition
                startActivityForResult(intent, 100);
            } else {
                Log.d("ERROR", "No Intent available to handle action");
            }
            
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Several request codes share this method: 203 for crop, 1 for capture, 100 for speech, 101
     * for quick translate and 1455 for camera text. The first two are tested with separate ifs and
     * the rest with an else-if chain. Every result also resets the drawer highlight.
     */
    @Override
    protected void onActivityResult(int code1, int code2, Intent intent) {
        super.onActivityResult(code1, code2, intent);
        // 203 is the request code CropImage uses when started from Crop_Image. On success only the
        // cropped path is stored in currentPhotoPath, and the translating dialog opened here stays
        // up.
        if (code1 == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            showTranslatingDialog();
            if (code2 == RESULT_OK) {
                currentPhotoPath = result.getUri().getPath();
            } else if (code2 == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE && result != null) {
                reportNonFatal(result.getError());
            }
        }
        // currentPhotoPath must have been set before the capture. A null path makes new File throw
        // NullPointerException, which is reported, and a retry toast appears. A cancelled capture
        // closes the translating dialog.
        if (code1 == REQUIST_TAKE_PHOTO) {
            showTranslatingDialog();
            if (code2 == RESULT_OK) {
                try {
                    Uri uri = Uri.fromFile(new File(currentPhotoPath));
                    Crop_Image(uri);
                } catch (NullPointerException e) {
                    reportNonFatal(e);
                    Toast.makeText(this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            } else {
                hideTranslationDialog();
            }
        }
        if (!adisshoed) {
            adisshoed = true;
        }
        unSelectAll();
        // Appends the top recognition result, after a space, to the card input and translates it
        // when the balance is above 0. A coin is then taken for any successful recognition. At a
        // balance of 0, decreaseCoins opens the coins dialog instead.
        if (code1 == 100) {
            if (code2 == RESULT_OK && intent != null) {
                int coins = sharedPref.getInt("COINS", DEFAULT_COINS);
                if (coins != 0) {
                    page1.setVisibility(View.GONE);
                    page2.setVisibility(View.VISIBLE);
                    if (translatedtext2 != null) {
                        translatedtext2.setText("");
                    }
                    if (textToTranslate != null) {
                        textToTranslate.append(" " + intent
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
                    }
                    ivClose.setVisibility(View.VISIBLE);
                    ibSpeek.setVisibility(View.VISIBLE);
                    try {
                        translate();
                        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                decreaseCoins();
                
            }
        } else if (code1 == 101) {
            hideTranslationDialog();
            if (code2 == RESULT_OK && intent != null) {
                
                String translation = intent
                        .getStringExtra("key_translation");
                String translated = intent
                        .getStringExtra("key_translated");
                String langTo = intent
                        .getStringExtra("key_main_lang");
                ivClose.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
                ibSpeek.setVisibility(View.VISIBLE);
                cardViewTranslatedText.setVisibility(View.GONE);
                textToTranslate.setText(translation);
                translatedText.setText(translated);
                rvSaved.setVisibility(View.VISIBLE);
                
                if (langTo != null) {
                    
                    if (langTo.equals("en")) {
                        tvEnglish.setText(R.string.english);
                        tvHindi.setText(R.string.hindi);
                    } else {
                        tvEnglish.setText(R.string.hindi);
                        tvHindi.setText(R.string.english);
                    }
                }
                Log.e("CE onResult", "click");
                addToHistory();
            }
        } else if (code1 == 1455) {
            if (intent != null) {
                String translatedText = intent.getStringExtra("translated_text");
                textToTranslate9.setText(translatedText);
            }
            
        }
        
    }
    
    /**
     * Skipped while finishing or destroyed, so no fragment transaction runs on a closing activity.
     */
    private void hideTranslationDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (translatingDialog != null) {
            translatingDialog.dismissAllowingStateLoss();
        }
        
        
    }
    
    
    /**
     * Stops, cancels and destroys any live recognizer, then clears the field so promptSpeechInput
     * starts a new one next time.
     */
    @Override
    public void closeSpeechRecognizer() {
        
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        speechRecognizer = null;
    }
    
    
    /**
     * When audio permission is held, this toggles recognition: a live recognizer is closed,
     * otherwise a new one starts. Without permission it asks through EasyPermissions, and the
     * annotation reruns this method after the grant. blockNavigation is set back to false 1 s
     * later through a post on tvAboutUs.
     */
    @AfterPermissionGranted(RC_AUDIO_PERMISSION)
    private void promptSpeechInput() {
        try {
            if (blockNavigation) {
                return;
            }
            
            String[] perms = {Manifest.permission.RECORD_AUDIO};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // proceed with audio intent
                if (speechRecognizer != null) {
                    closeSpeechRecognizer();
                } else {
                    startSpeechRecognizer();
                }
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this,
                        getString(R.string.toast_you_just_denied_permission),
                        RC_AUDIO_PERMISSION, perms);
            }
            
            tvAboutUs.postDelayed(() -> blockNavigation = false, 1000L);
            
        } catch (Exception e) {
            reportNonFatal(e);
            e.printStackTrace();
        }
        
    }
    
    
    @Override
    public void showDialog() {
    }
    
    /**
     * hideBtns is passed to the dialog. onBackPressed passes false while DbLoader downloads and
     * true for prepareDatabase.
     */
    public void showDownloadExitDialog(Boolean hideBtns) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            dialogFragmentDownload = DownloadExitDialogFragment.newInstance(hideBtns);
            dialogFragmentDownload.setCancelable(true);
            dialogFragmentDownload.show(fm, "Show Dialog download exit dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Records the finished version as DB_VERSION and disables bottom items 0 to 3 for one second.
     * The menu must have at least four items.
     */
    @Override
    public void finishDownload() {
        if (isFinishing()) {
            return;
        }
        if (dialogFragmentDownload != null) {
            dialogFragmentDownload.dismissAllowingStateLoss();
        }
        db_version = current_version;
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("DB_VERSION", current_version);
        editor.apply();
        bottomNav.getMenu().getItem(1).setEnabled(false);
        bottomNav.getMenu().getItem(0).setEnabled(false);
        bottomNav.getMenu().getItem(2).setEnabled(false);
        bottomNav.getMenu().getItem(3).setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            bottomNav.getMenu().getItem(1).setEnabled(true);
            bottomNav.getMenu().getItem(0).setEnabled(true);
            bottomNav.getMenu().getItem(2).setEnabled(true);
            bottomNav.getMenu().getItem(3).setEnabled(true);
        }, 1000);
    }
    
    /**
     * Forwards the percentage to the download dialog if one exists and returns the same value.
     */
    @Override
    public double getPercentageDownload(double percentage) {
        if (dialogFragmentDownload != null) {
            dialogFragmentDownload.setPercentageDownload(percentage);
        }
        return percentage;
    }
    
    @Override
    public void setIpgDisplayedOnce(int ipgDisplayedOnce) {
        this.ipgDisplayedOnce = ipgDisplayedOnce;
    }
    
    public DrawerLayout getMainDrawer() {
        return drawer;
    }
    
    /**
     * Sets the one-shot guards (isClicke, isShareClick, naveItemClicked) back to true and
     * re-enables controls disabled before leaving. It registers the connectivity receiver that
     * onPause unregisters and routes a pending code. Selecting the translator item first lets the
     * dictionary case run for code 1 with naveItemClicked already true.
     */
    @Override
    public void onResume() {
        super.onResume();
        unSelectAll();
        if (alertDialogPlaystore != null) {
            alertDialogPlaystore.dismiss();
        }
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        bottomNav2.setSelectedItemId(R.id.action_translator);
        naveItemClicked = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onPause. Each resume registers the receiver again
        // after the previous pause removed it.
        registerReceiver(networkChangeReceiver, filter);
        sharebtn.setClickable(true);
        enableBottomBar(true);
        cardView1.setClickable(true);
        isClicke = true;
        isShareClick = true;
        if (InternetConnection.checkConnection(getApplicationContext())) {
            if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
        }
        
        bottomNav.setSelectedItemId(R.id.action_translator);
        if (code == 1) {
            setToDectionarActivity();
            code = 0;
        }
        if (code == 2) {
            setToLearnActivity();
            code = 0;
        }
        if (code == 3) {
            DictionaryActivity.start(this);
            code = 0;
        }
    }
    
    
    /**
     * Returns all thirteen drawer entries to white text on blueish.
     */
    private void unSelectAll() {
        
        selectDrawerMenuNormal(tvFavorite);
        selectDrawerMenuNormal(tvWordSet);
        selectDrawerMenuNormal(tvListenRead);
        selectDrawerMenuNormal(tvTests);
        selectDrawerMenuNormal(tvCourse);
        selectDrawerMenuNormal(tvChooseLang);
        selectDrawerMenuNormal(tvOfflineTranslation);
        selectDrawerMenuNormal(tvShareApp);
        selectDrawerMenuNormal(tvFeedback);
        selectDrawerMenuNormal(tvContactUs);
        selectDrawerMenuNormal(tvFAQ);
        selectDrawerMenuNormal(tvHowToUseApp);
        selectDrawerMenuNormal(tvAboutUs);
        
    }
    
    /**
     * Removes every pending task on the shared handler. This includes the delayed back-press reset
     * and the isClicke reset posted after the feedback and contact dialogs; onResume restores
     * isClicke.
     */
    @Override
    public void onPause() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            if (alertDialog1 != null && alertDialog1.isShowing()) {
                alertDialog1.dismiss();
            }
        }
        super.onPause();
        
        // Must match the registration in onResume.
        unregisterReceiver(networkChangeReceiver);
        savedAdapter.setCallback(this);
        if (dialogFragmentDownload != null) {
            dialogFragmentDownload.dismiss();
        }
        if (popup != null) {
            popup.dismiss();
        }
        if (speechRecognizer != null) {
            closeSpeechRecognizer();
        }
        if (tts != null) {
            tts.stop();
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Starts the timing window that onStop reports to analytics.
        timeInTranslator = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (alertDialog1 != null) {
            if (alertDialog1.isShowing()) {
                Common.setShowAddBack(true);
            }
        }
        // timeInTranslator holds the start time set in onStart, and the elapsed time is logged in whole seconds.
        // For example, 65,000 ms elapsed is logged as 65.
        final Bundle params = new Bundle();
        long elapsed = System.currentTimeMillis() - timeInTranslator;
        params.putLong("time_translator", elapsed / 1000L);
        mFirebaseAnalytics.logEvent("time_translator", params);
    }
    
    /**
     * Saves the current direction and both card texts to the "default" preferences. commit on the
     * Session editor writes synchronously before teardown finishes.
     */
    @Override
    public void onDestroy() {
        MySingleton.getInstance().setIsShowingAds(null);
        MySingleton.getInstance().setIsShowingAdsExit(null);
        if (MySingleton.getInstance().getThreeOpenApp() != null) {
            MySingleton.getInstance().setThreeOpenApp(null);
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        String selection1 = "hi";
        String selection2 = "en";
        
        if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
            selection1 = "en";
            selection2 = "hi";
        } else {
            selection1 = "hi";
            selection2 = "en";
        }
        SharedPreferences.Editor editor = getSharedPreferences("default", Context.MODE_PRIVATE).edit();
        editor.putString("selection1", selection1); // key , value
        editor.putString("selection2", selection2); // key , value
        editor.putString("textToTranslate", textToTranslate.getText().toString()); // key , value
        editor.putString("translatedText", translatedText.getText().toString());
        editor.putBoolean("isFavourite", false);
        editor.apply();
        session.clear();
        session.commit();
        super.onDestroy();
    }
    
    @Override
    public void toggleFavorite(Word word) {
        savedViewModel.toggleFavorite(word);
    }
    
    /**
     * Passes the word to checkifsaved, marks it unsaved and refills the adapter from the last
     * saved-list emission held in wordscopy.
     */
    @Override
    public void toggleDelete(Word word, int layoutPosition) {
        savedViewModel.checkifsaved(word);
        word.setSaved(false);
        savedAdapter.setList(wordscopy, this);
    }
    
    /**
     * Puts a history word into the EditText, which fires the TextWatcher, and moves the cursor to
     * its end.
     */
    @Override
    public void onItemClick(Word word) {
        textToTranslate9.setText(word.getWord());
        if (word.getWord() != null) {
            textToTranslate9.setSelection(word.getWord().length());
        }
        
    }
    
    /**
     * A cancelled language dialog clears the drawer highlight and sets the click guard back to
     * true.
     */
    @Override
    public void onLanguageDialogCanceled() {
        unSelectAll();
        isClicke = true;
    }
    
    public void setToDectionarActivity() {
        bottomNav.setSelectedItemId(R.id.action_dictionary);
    }
    
    public void setToLearnActivity() {
        bottomNav.setSelectedItemId(R.id.action_learn);
    }
    
    AlertDialog noInternetDialog;
    
    /**
     * 0 inflates the ad-loading layout; any other value inflates the store-redirect layout. The
     * dialog takes 90% of the visible width, for example 972 px on a 1080 px frame. It cannot be
     * cancelled; the ad callbacks or onResume close it.
     */
    public void leading_you_to_play_store(int i) {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        if (i == 0) {
            dialogViewPlaystore = LayoutInflater.from(MainActivity.this).inflate(R.layout.ad_is_loading, viewGroup, false);
        } else {
            dialogViewPlaystore = LayoutInflater.from(MainActivity.this).inflate(R.layout.leading_to_playstore, viewGroup, false);
        }
        builder.setView(dialogViewPlaystore);
        
        alertDialogPlaystore = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialogPlaystore.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.90f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        alertDialogPlaystore.show();
        alertDialogPlaystore.getWindow().setAttributes(lp);
        try {
            alertDialogPlaystore.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialogPlaystore.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialogPlaystore.setCancelable(false);
    }
    
    
    /**
     * Second rating step. "Not now" closes it and opens feedback when online. Five stars shows the
     * redirect dialog, closes this one after 50 ms, and after 2 s marks RATE_APP_DONE through
     * prefs and opens the store page.
     */
    public void dialogSetting2() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView2 = LayoutInflater.from(MainActivity.this).inflate(R.layout.rate_dialoge2, viewGroup, false);
        builder.setView(dialogView2);
        alertDialog2 = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog2.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.90f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        CardView no_btn = dialogView2.findViewById(R.id.NotnowRate);
        no_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                no_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    
                    }
                    
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        alertDialog2.dismiss();
                        if (InternetConnection.checkConnection(MainActivity.this)) {
                            showFeedbackDialog();
                        } else {
                            NoInternetConnection();
                        }
                    }
                    
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    
                    }
                });
            }
        });
        CardView five = dialogView2.findViewById(R.id.fiveStars);
        five.setOnClickListener(view -> {
            five.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    leading_you_to_play_store(1);
                    new Handler().postDelayed(() -> {
                        SharedPreferences.Editor editror = prefs.edit();
                        editror.putBoolean("RATE_APP_DONE", true);
                        editror.apply();
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }, 2000);
                    new Handler().postDelayed(() -> alertDialog2.dismiss(), 50);
                    
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            
        });
        alertDialog2.show();
        alertDialog2.getWindow().setAttributes(lp);
        try {
            alertDialog2.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog2.setCancelable(false);
    }
    
    /**
     * First rating step. "Not rate" closes it and opens feedback or the no-internet dialog. "Rate
     * it" opens dialogSetting2 and then closes this one. onPause dismisses it if it is showing.
     */
    public void showRateDialog() {
        
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.rate_dialoge, viewGroup, false);
        builder.setView(dialogView);
        alertDialog1 = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog1.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.90f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        
        CardView no_btn = dialogView.findViewById(R.id.NotRate);
        no_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                no_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    
                    }
                    
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        alertDialog1.dismiss();
                        if (InternetConnection.checkConnection(MainActivity.this)) {
                            showFeedbackDialog();
                        } else {
                            NoInternetConnection();
                        }
                    }
                    
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    
                    }
                });
                
            }
        });
        CardView ok_btn = dialogView.findViewById(R.id.btnRateit);
        ok_btn.setOnClickListener(view -> {
            ok_btn.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    dialogSetting2();
                    alertDialog1.dismiss();
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            
        });
        alertDialog1.show();
        alertDialog1.getWindow().setAttributes(lp);
        
        try {
            alertDialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog1.setCancelable(false);
        
    }
    
    /**
     * Builds the coins dialog at 80% of the visible width, for example 864 px on a 1080 px frame.
     * It offers a rewarded ad or the daily free coin. Back closes it, and it cannot be cancelled
     * by other means.
     */
    public void showGetCoinsDialog() {
        
        Rect displayRectangle = new Rect();
        Window window = MainActivity.this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        coinsdialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.add_coins_dialog, viewGroup, false);
        builder.setView(coinsdialogView);
        CoinsalertDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(CoinsalertDialog.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.80f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        RelativeLayout watch = coinsdialogView.findViewById(R.id.watch);
        TextView freecoins = coinsdialogView.findViewById(R.id.freecoins);
        watch.setOnClickListener(view -> {
            watch.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    CoinsalertDialog.dismiss();
                    leading_you_to_play_store(0);
                    
                    // After a failed load earlier in this activity, the loading dialog is closed
                    // again and the failure dialog shown without a new request.
                    if (onRewardedAdFailedToLoad) {
                        if (alertDialogPlaystore != null) {
                            alertDialogPlaystore.dismiss();
                        }
                        showFailedAdDialog();
                    } else {
                        // The ad is shown as soon as it loads. The loading dialog closes on load
                        // failure, show failure or close.
                        GGRewardedAd adview = new GGRewardedAd(getApplicationContext(), "YOUR_GREEDYGAME_AD_UNIT_ID");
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
                            
                            // A watched ad earns one coin.
                            @Override
                            public void onReward() {
                                // Adds to the stored balance, not the label, then writes both.
                                int coins = sharedPref.getInt("COINS", DEFAULT_COINS) + 1;
                                sharedPref.edit().putInt("COINS", coins).apply();
                                coinstext.setText(String.valueOf(coins));
                            }
                            
                            @Override
                            public void onAdClosed() {
                                alertDialogPlaystore.dismiss();
                            }
                        });
                        adview.loadAd();
                    }
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            
            
        });
        
        freecoins.setPaintFlags(freecoins.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Daily free coin. If claimed is already true, only a toast appears. Otherwise the label's
        // number plus one is stored with today's Date.getDay and claimed set to true, and commit
        // writes synchronously. The label must hold a plain integer or parseInt throws.
        freecoins.setOnClickListener(view -> {
            freecoins.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    Date c = Calendar.getInstance().getTime();
                    Calendar calendar = Calendar.getInstance();
                    int day = calendar.get(Calendar.DAY_OF_WEEK);
                    Log.e("time2", sharedPref.getInt("DayOfWeek", c.getDay()) + " " + c.getDay());
                    if (sharedPref.getBoolean("claimed", false) != false) {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.you_earn_coins_today), Toast.LENGTH_LONG).show();
                        
                        
                    } else {
                        CoinsalertDialog.dismiss();
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.claim_1_coin), Toast.LENGTH_LONG).show();
                        SharedPreferences.Editor editor = sharedPref.edit();
                        int coins = Integer.parseInt(String.valueOf(coinstext.getText()));
                        coins = coins + 1;
                        editor.putInt("COINS", coins);
                        editor.putInt("DayOfWeek", c.getDay());
                        editor.putBoolean("claimed", true);
                        editor.commit();
                        coinstext.setText(String.valueOf(coins));
                        if (counter % 3 == 0 && alreadyRated != true && key != 1) {
                            key = 0;
                            Log.e("oncreatCalled", "again");
                        }
                        Log.e("key", counter + "");
                        
                    }
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
            
        });
        
        CoinsalertDialog.show();
        CoinsalertDialog.getWindow().setAttributes(lp);
        try {
            CoinsalertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoinsalertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        CoinsalertDialog.setCancelable(false);
        // Returns true for back, so that key is consumed after dismiss; other keys pass through.
        CoinsalertDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                CoinsalertDialog.dismiss();
                
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        
    }
    
    /**
     * Skipped while finishing or destroyed. Any failure to show is caught.
     */
    private void showFailedAdDialog() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                FailedRewardedAdDialog failedRewardedAdDialog = FailedRewardedAdDialog.Companion.newInstance();
                failedRewardedAdDialog.show(getSupportFragmentManager(), "failed_ad_dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    
    /**
     * Builds a new dialog on every call and stores it in noInternetDialog, which the connectivity
     * receiver checks and dismisses. Retry checks the connection again, the settings button opens
     * wireless settings, and the offline button opens the dictionary.
     */
    public void NoInternetConnection() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        noInternetView = LayoutInflater.from(MainActivity.this).inflate(R.layout.no_internent_conneection, viewGroup, false);
        
        builder.setView(noInternetView);
        noInternetDialog = builder.create();
        
        builder.setOnCancelListener(dialog -> {
            
            finishAffinity();
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInternetDialog.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.90f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        ElasticButton turnInternetOnButton = noInternetView.findViewById(R.id.internetok);
        ImageView refreshBtn = noInternetView.findViewById(R.id.retrynetwork);
        refreshBtn.setOnClickListener(view -> {
            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            refreshBtn.startAnimation(rotation);
            if (InternetConnection.checkConnection(this)) {
                Toast.makeText(this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                noInternetDialog.dismiss();
                isClicke = true;
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        
        turnInternetOnButton.setOnClickListener(view -> {
            
            noInternetDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
        
        ElasticButton offlineTranslationButton = noInternetView.findViewById(R.id.internetretry);
        offlineTranslationButton.setOnClickListener(view -> {
            // With DB_VERSION still 0, the dictionary opens through DictionaryActivity.start;
            // otherwise through a plain intent.
            if (db_version == 0) {
                DictionaryActivity.start(this);
            } else {
                startActivity(new Intent(getApplicationContext(), DictionaryActivity.class));
            }
            noInternetDialog.dismiss();
        });
        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(lp);
        
        try {
            noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        noInternetDialog.setCanceledOnTouchOutside(false);
        // Touches outside do not close the dialog. Cancelling it, for example with back, calls
        // finishAffinity.
        noInternetDialog.setOnCancelListener(dialogInterface -> finishAffinity());
    }
    
    View noInternetView;
    
    /**
     * Opens feedback when online, otherwise the no-internet dialog.
     */
    @Override
    public void callbackdawen(int i) {
        if (InternetConnection.checkConnection(this)) {
            showFeedbackDialog();
        } else {
            NoInternetConnection();
        }
    }
    
    /**
     * Checks run in order: an active DbLoader download, the result page, speech, a prepareDatabase
     * download, a live recognizer, the open drawer, and finally the action chosen by the field i.
     * Each earlier match returns before the exit path.
     */
    @Override
    public void onBackPressed() {
        
        if (DbLoader.INSTANCE.isDownloading()) {
            showDownloadExitDialog(false);
            return;
        }
        savedAdapter.setCallback(this);
        // On the result page, back only returns to an empty input page.
        if (page2.getVisibility() == View.VISIBLE || page3.getVisibility() == View.VISIBLE) {
            page1.setVisibility(View.VISIBLE);
            page2.setVisibility(View.GONE);
            setTextToTranslate("");
            textToTranslate.setText("");
            translatedtext2.setText("");
            initDrawerMenu();
            btGO9.setVisibility(View.GONE);
            keyboard.setVisibility(View.VISIBLE);
            
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
                helpingUtils.stopspeak(tts);
            }
            return;
        }
        
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
            helpingUtils.stopspeak(tts);
        }
        if (prepareDatabase != null && prepareDatabase.isDownloading()) {
            showDownloadExitDialog(true);
            return;
        }
        if (speechRecognizer != null) {
            closeSpeechRecognizer();
        } else {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
                return;
            }
            // i starts at 4 and is set back to 4 below.
            if (i == 0) {
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 2);
                newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                startActivity(newIntent);
            } else if (i == 1) {
                linearLayout2.setVisibility(View.GONE);
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 4);
                startActivity(newIntent);
            } else if (i == 2) {
                newIntent = TestDetailActivity.intentFor(getApplicationContext(), 901);
                startActivity(newIntent);
            } else if (i == 4) {
                // Worked case: a tap sets the show-back flag, and the next back press only
                // schedules, 4 s later, clearing that flag and making tvFavorite unclickable. A
                // press after that opens ExitActivity and disables the bottom bar and cardView1
                // until onResume.
                if (Common.isShowAddBack()) {
                    handler.postDelayed(() -> {
                        tvFavorite.setClickable(false);
                        Common.setShowAddBack(false);
                    }, 4000);
                    
                } else {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        ExitActivity.start(this);
                        enableBottomBar(false);
                        cardView1.setClickable(false);
                    }
                }
                
                i = 4;
            }
        }
    }
    
    /**
     * Shares the result page text through a chooser.
     */
    void shareText() {
        
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        
        // Subject of the Choose Dialog
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        
        // Text or content to be shared
        sendIntent.putExtra(Intent.EXTRA_TEXT, translatedtext2.getText());
        
        // Title for the Choose app Dialog
        String title = "Choose App";
        
        Intent chooser = Intent.createChooser(sendIntent, title);
        
        startActivity(chooser);
    }
    
    @BindView(R.id.ibSpeek9)
    ImageView ibSpeek;
    
    @BindView(R.id.iv_microphone19)
    ImageView iv_microphone19;
    
    @BindView(value = R.id.rl_microphone_btn)
    ConstraintLayout microphoneBtn;
    
    /**
     * Does nothing when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    /**
     * Needs both camera and storage access. Before opening the camera it stores the current
     * direction in SharedPrefs as the last from/to languages. The extracted text returns under
     * 1455.
     */
    @AfterPermissionGranted(RC_CAMERA_PERMISSION)
    private void requestCameraApp() {
        try {
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // proceed with the camera
                SharedPrefs prefs = SharedPrefs.Companion.getInstance(this);
                if (tvEnglish.getText().toString().equals(getString(R.string.english))) {
                    prefs.setLastSelectedLangFrom("en");
                    prefs.setLastSelectedLangTo("hi");
                } else {
                    prefs.setLastSelectedLangFrom("hi");
                    prefs.setLastSelectedLangTo("en");
                }
                
                Intent intent = CameraActivity.Companion.startIntent(MainActivity.this);
                startActivityForResult(intent, 1455);
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale),
                        RC_CAMERA_PERMISSION, perms[0], perms[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // check if user granted audio permission
        if (Build.VERSION.SDK_INT <= 24) {
            if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
                // proceed with audio intent
                if (speechRecognizer != null) {
                    closeSpeechRecognizer();
                } else {
                    startSpeechRecognizer();
                }
            }
        }
    }
    
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        
    }
    
    @Override
    public void closetts() {
        
    }
    
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }
    
    /**
     * Spends one coin from the stored balance; for example, 3 becomes 2 in both COINS and the
     * label. At 0 nothing is taken and the coins dialog opens. It is skipped while finishing, so
     * no dialog is attached to a closing window.
     */
    void decreaseCoins() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int coins = sharedPref.getInt("COINS", DEFAULT_COINS);
        if (coins == 0) {
            showGetCoinsDialog();
        } else {
            coins = coins - 1;
            TextView coinstext = findViewById(R.id.coins);
            coinstext.setText(String.valueOf(coins));
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("COINS", coins);
            editor.apply();
        }
    }
    
    /**
     * Daily claim dialog shown from onCreate when the stored day differs. Back closes it without
     * claiming.
     */
    public void Clain_coins_dialog() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.add_coins_layout, viewGroup, false);
        builder.setView(dialogView);
        AlertDialog coinsalertDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(coinsalertDialog.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.80f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;
        RelativeLayout clain1 = dialogView.findViewById(R.id.clain1);
        // Adds one coin to the label's number and stores it with today's day and claimed set to
        // true; commit writes synchronously. It may then offer the rate dialog under the same
        // counter, rating and key test used in onCreate.
        clain1.setOnClickListener(view -> {
            Date c = Calendar.getInstance().getTime();
            coinsalertDialog.dismiss();
            SharedPreferences.Editor editor = sharedPref.edit();
            int coins = Integer.parseInt(String.valueOf(coinstext.getText()));
            coins = coins + 1;
            editor.putInt("COINS", coins);
            editor.putInt("DayOfWeek", c.getDay());
            editor.putBoolean("claimed", true);
            editor.commit();
            coinstext.setText(String.valueOf(coins));
            if (counter % 3 == 0 && alreadyRated != true && key != 1) {
                key = 0;
                showRateDialog();
            }
            
        });
        
        coinsalertDialog.show();
        coinsalertDialog.getWindow().setAttributes(lp);
        try {
            coinsalertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        coinsalertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        coinsalertDialog.setCancelable(false);
        coinsalertDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                coinsalertDialog.dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        
    }
    
    /**
     * Starts the cropper, whose result returns to onActivityResult under 203.
     */
    void Crop_Image(Uri contentUri) {
        CropImage.activity(contentUri).start(this);
    }
    
    /**
     * The drawer's click guard is set back to true 500 ms after the dialog opens, unless onPause
     * removes that task first.
     */
    private void showFeedbackDialog() {
        FeedbackDialog feedbackDialog = FeedbackDialog.Companion.newInstance();
        feedbackDialog.show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> isClicke = true, 500);
    }
    
    private void showContactUsDialog() {
        ContactUsDialog contactUsDialog = ContactUsDialog.Companion.newInstance();
        contactUsDialog.show(getSupportFragmentManager(), "contact_us_dialog");
        handler.postDelayed(() -> isClicke = true, 500);
        
    }
    
    @Override
    public void dismissRateDialog() {
    
    }
    
    /**
     * Detects the language of globalTraslatedText with the DetectLanguage client, then requests
     * the translation. A mismatch sets doubleTranslate: the text has English letters but the top
     * result is not "en". An IndexOutOfBoundsException instead shows the input on the result page
     * and adds one coin. An APIError or any other exception falls back to translating without
     * detection, posted to the main thread.
     */
    class IdentfyWord extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            DetectLanguage.apiKey = "YOUR_DETECTLANGUAGE_API_KEY";
            try {
                try {
                    List<Result> results = DetectLanguage.detect(globalTraslatedText);
                    // Only the first detection result is used. An empty list skips the mismatch
                    // check and translates directly.
                    if (results.size() > 0) {
                        Result result = results.get(0);
                        if (containsEnglishLetters(globalTraslatedText) && !result.language.equals("en")) {
                            doubleTranslate = true;
                        }
                    }
                    viewModel.translate(globalTraslatedText);
                    
                } catch (IndexOutOfBoundsException e) {
                    // Views and preferences are changed on the main thread. The coin added here is
                    // the label's number plus one, stored with apply.
                    runOnUiThread(() -> {
                        
                        boolean userAskedHindi = textToTranslate9.getText().toString().equalsIgnoreCase("हिन्दी") ||
                                textToTranslate9.getText().toString().equalsIgnoreCase("हिंदी") ? true : false;
                        boolean flag = !containsEnglishLetters(textToTranslate9.getText().toString()) ? true : false;
                        boolean milfFlag = globalTraslatedText.equalsIgnoreCase("English") ||
                                globalTraslatedText.equalsIgnoreCase("English MILF") ? true : false;
                        boolean englishMilfCheck = globalTraslatedText.equalsIgnoreCase("English MILF") ? true : false;
                        
                        if (textToTranslate9.getText().toString().equalsIgnoreCase("हिन्दी") && !containsEnglishLetters(textToTranslate9.getText().toString()) &&
                                (globalTraslatedText.equalsIgnoreCase("English") || globalTraslatedText.equalsIgnoreCase("English MILF"))) {
                            
                            translatedtext2.setText("Hindi");
                        } else {
                            translatedtext2.setText(globalTraslatedText);
                        }
                        
                        if ((userAskedHindi && flag && milfFlag) || englishMilfCheck) {
                            translatedtext2.setText("Hindi");
                        } else {
                            translatedtext2.setText(globalTraslatedText);
                        }
                        
                        SharedPreferences.Editor editor = sharedPref.edit();
                        int coins = Integer.parseInt(String.valueOf(coinstext.getText()));
                        coins = coins + 1;
                        editor.putInt("COINS", coins);
                        editor.apply();
                        coinstext.setText(String.valueOf(coins));
                    });
                }
            } catch (APIError e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    viewModel.translate(globalTraslatedText);
                    
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    viewModel.translate(globalTraslatedText);
                    
                });
            }
            return null;
        }
    }
    /**
     * Opens the dictionary database named by the DATABASE preference and deletes each entry whose
     * word id has no detail rows. It loops over an in-memory list fetched first, so deletions do
     * not change the loop bounds. The loop index is passed as deleteNote's second argument.
     */
    private class AsyncTaskCleanDatabase extends AsyncTask {
        
        
        @Override
        protected Object doInBackground(Object[] objects) {
            ArrayList<DataModel> llWord = new ArrayList<>();
            String database = prefs.getString("DATABASE", null);
            DataHelper dbh = new DataHelper(MainActivity.this, database);
            
            ArrayList<DataModel> llWordTranslation = dbh.getdictionaryrecyclerview();
            
            // remove dictionary entries that have no word details
            for (int i = 0; i < llWordTranslation.size(); i++) {
                if (dbh.getWordDetail(
                        llWordTranslation.get(i).getEnWordId()
                ).size() <= 0) {
                    dbh.deleteNote(llWordTranslation.get(i).getEnWordId(), i);
                }
            }
            return null;
        }
    }
}
