/*
 * Runs the learning home screen: a side drawer of text items, a bottom navigation bar, a banner ad
 * view and a two-column Epoxy grid of vocabulary and listen categories that LearningController
 * builds from two view models. onCreate loads the ad and binds views, then wires the controller,
 * the view-model observers, the bottom bar and the drawer, and calls makeList. makeList trims each
 * category list to at most ten entries, starting at a saved index. The controller calls back into
 * the open* methods, which check connectivity and then either take an ad branch (LoadAd false and
 * Common.isShowAdd() true) or start the target activity. The flags isclick and isStopAds debounce
 * taps and are reset in onResume, and a connectivity receiver that exists only between onResume
 * and onPause shows or dismisses a no-internet dialog.
 */
package com.ralrelix.translator.learning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Dialogs.AdLoadingDialogFullScreen;
import com.ralrelix.translator.Dialogs.DownloadExitDialogFragment;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.GameZopActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.SecondSelectLanguageActivity;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.learning.details.ListenDetailActivity;
import com.ralrelix.translator.learning.view_models.ListenViewModel;
import com.ralrelix.translator.learning.view_models.VocabularyViewModel;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.ContactUsDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.games.GamesActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.SharedPrefs;
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

/**
 * Each implemented interface is served by methods below: drawer menu clicks, download progress and
 * completion, controller navigation, and the language dialog's cancel event.
 */
public class LearningActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        TranslatorInterfaces, PercentageDownloading,
        LearningController.LearningNavigationCallback,
        LanguageDialogFragment.LanguageDialogListener {


    private static final String TAG = "LearningActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomNav)
    BottomNavigationView bottomNav;
    /**
     * A divider view made visible again in onResume next to the ad view.
     */
    @BindView(R.id.myview)
    View line;

    /**
     * Ads is only ever set to GONE in this class: once in onCreate and twice in onResume.
     */
    @BindView(R.id.llAdsMain)
    LinearLayout Ads;
    /**
     * datacopy and datacopyListen hold the trimmed lists of up to ten entries that makeList builds
     * and hands to the controller, and opening an entry moves it to the end of its list. dataVOC
     * is filled from the vocabulary view model in getVocResult.
     */
    ArrayList<DataModel> datacopy, datacopyListen, dataVOC;
    ProgressBar progress_bar_ad;
    Animation clicked;
    AlertDialog noInternetDialog;
    View noInternetView;
    AdLoadingDialogFullScreen adLoadingDialogFullScreen;
    private SharedPreferences sharedPref;
    /**
     * current_version and db_version are read from MY_PREFS and default to 0. finishDownload
     * copies current_version into DB_VERSION, and db_version picks the branch taken by the offline
     * button in the no-internet dialog.
     */
    private int current_version;
    private int db_version;
    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    View dialogView, dialogView2;
    /**
     * Intent extra read in onCreate, where a value of 1 opens the vocabulary category list at
     * once.
     */
    int code;
    Intent newIntent;
    TextView Ad_Load_Text;
    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult.
     */
    private int STORAGE_PERMISSION_CODE = 24;
    /**
     * Created only by dialogBeforeFacebookAds. onResume, onStop and onPause dismiss it if it is
     * showing.
     */
    AlertDialog alertDialog1;
    @BindView(R.id.rvLearning)
    EpoxyRecyclerView rvLearning;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * A single Handler shared by the feedback and contact dialog timers.
     * removeCallbacksAndMessages(null) in onResume, onStop and onPause drops every callback still
     * pending on it.
     */
    private Handler handler = new Handler();

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Holds the last denied-permission toast so that the next permission request can cancel it.
     */
    Toast t;
    private boolean isClicked = true;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity fa;
    /**
     * Index of the tapped category. openVocabularyInPosition and openListenInPosition set it, and
     * getVocResult and getListenResult read it.
     */
    int position;

    private DownloadExitDialogFragment dialogFragmentDownload;
    /**
     * Last reported download percentage with the fraction cut off, e.g. 42.7 is stored as 42.
     */
    private int percetnDownloads = 0;
    /**
     * A second gate for the drawer items that open learning sections. A tap clears it, and
     * onResume or the offline branch of the same listener sets it back to true.
     */
    private boolean isStopAds = true;
    /**
     * While LoadAd is false and Common.isShowAdd() is true, the open* methods take the ad branch.
     * onStop and onPause set it back to false when they dismiss alertDialog1.
     */
    Boolean LoadAd = false;
    /**
     * Records which entry point took the ad branch or opened a section: 0 vocabulary, 1 listen, 2
     * test, 3 vocabulary item, 4 listen item, 7 test from the drawer.
     */
    int i = 8;
    GGAdview mAdView;

    private ProgressBar progress_bar_learning;
    /**
     * Start timestamp used by onStop to compute the time spent on this screen.
     */
    private long timeInLearning;

    @BindView(R.id.tvFavorite)
    TextView tvFavorite;
    @BindView(R.id.tvWordSet)
    TextView tvWordSet;
    @BindView(R.id.tvListenRead)
    TextView tvListenRead;
    @BindView(R.id.tvTests)
    TextView tvTests;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvChooseLang)
    TextView tvChooseLang;
    @BindView(R.id.tvOfflineTranslation)
    TextView tvOfflineTranslation;
    @BindView(R.id.tvShareApp)
    TextView tvShareApp;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;
    @BindView(R.id.tvContactUs)
    TextView tvContactUs;
    @BindView(R.id.tvFAQ)
    TextView tvFAQ;
    @BindView(R.id.tvHowToUseApp)
    TextView tvHowToUseApp;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;


    private LearningController learningController;
    private ListenViewModel listenViewModel;
    private VocabularyViewModel vocabularyViewModel;
    /**
     * Debounce flag for the drawer items. A tap clears it, and onResume, onLanguageDialogCanceled,
     * onRequestPermissionsResult, the dialog timers and the offline branches restore it.
     */
    boolean isclick = true;
    /**
     * showFeedbackClicked and showContactClicked each block a second dialog of their kind for 500
     * ms after one is opened.
     */
    boolean showFeedbackClicked = false;
    boolean showContactClicked = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_layout_learning_activity);

        sharedPref = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        progress_bar_ad = findViewById(R.id.progress_bar_ad);
        Ad_Load_Text = findViewById(R.id.ad_load_text);
        // ad_view is not one of the ButterKnife fields, so it is looked up directly before bind
        // runs.
        mAdView = findViewById(R.id.ad_view);
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);
        // Only a successful load hides the ad spinner and its loading text. On failure they stay
        // visible and the error is only logged.
        mAdView.loadAd(new AdLoadCallback() {
            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {
            }

            @Override
            public void onAdLoaded() {
                progress_bar_ad.setVisibility(View.GONE);
                Ad_Load_Text.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {
                Log.w(TAG, String.format("Could not load AD for the screen. Error: %s", adErrors));

            }

            @Override
            public void onReadyForRefresh() {
            }
        });
        // Every @BindView field, such as Ads just below, is null until this call, so no bound view
        // may be used above it.
        ButterKnife.bind(this);
        Ads.setVisibility(View.GONE);
        fa = this;
        progress_bar_learning = findViewById(R.id.progress_bar_learning);

        try {
            // getIntExtra returns the default 0 when the launching intent carries no "code" extra.
            code = getIntent().getIntExtra("code", 0);
        } catch (Exception e) {
            Log.e("exiption", e.toString());
        }

        // When the caller passes code 1, the vocabulary list is started before the rest of setup
        // runs. Setup still completes, and this screen stays underneath it.
        if (code == 1) {
            wordsVacabolry();
        }

        // Resets flags on the app-wide singleton each time the screen is created, and onDestroy
        // clears two of them again.
        MySingleton.getInstance().setMyTest("GO");
        MySingleton.getInstance().setIsShowingAdsExit(null);
        MySingleton.getInstance().setExitAdsIsShowing(null);
        new GravitySnapHelper(Gravity.CENTER).setMaxFlingSizeFraction(1.0f);
        // A null global factory leaves Epoxy carousels without a default snap helper.
        Carousel.setDefaultGlobalSnapHelperFactory(null);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle(getString(R.string.text2));
        bottomNav.setItemIconTintList(null);

        // Menu item 2 is this screen's tab and gets the red learn icon. The translator tab later
        // swaps icons on items 2 and 0.
        bottomNav.getMenu().getItem(2).setIcon(getResources().getDrawable(R.drawable.ic_learn_red));
        setSupportActionBar(toolbar);
        // Its progress bar is destroyed in every onResume.
        adLoadingDialogFullScreen = new AdLoadingDialogFullScreen(LearningActivity.this);
        timeInLearning = System.currentTimeMillis();
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        toolbar.setTitle(getString(R.string.text3));
        sharedPref = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);


        // A two-column grid whose span lookup comes from the controller, so the controller decides
        // how many columns each model takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        learningController = new LearningController(this);
        // Registering this activity lets the controller call openVocabulary, openListenInPosition
        // and the other navigation callbacks.
        learningController.setCallback(this);
        layoutManager.setSpanSizeLookup(learningController.getSpanSizeLookup());
        // ViewModelProviders.of(this) scopes both view models to this activity, so the lookup in
        // makeList returns the same vocabulary instance.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel.class);
        listenViewModel = ViewModelProviders.of(this).get(ListenViewModel.class);
        rvLearning.setAdapter(learningController.getAdapter());
        rvLearning.setLayoutManager(layoutManager);
        // This observer only logs the list size. The trimmed list is built by the observer that
        // makeList adds.
        vocabularyViewModel.getLiveData().observe(this, state -> {
            if (state != null && state.getData() != null) {
                Log.d("MYTAG_SET_FIX_BUGS", String.valueOf(state.getData().size()));
            }
        });
        // The learning progress bar is hidden once listen data arrives. Vocabulary data does not
        // affect it.
        listenViewModel.getLiveData().observe(this, state -> {

            if (state != null) {
                final ArrayList<DataModel> data = state.getData();
                if (data != null) {
                    progress_bar_learning.setVisibility(View.GONE);
                }
            }

        });

        // Both view models are asked for categories with the same count of 10. Their results reach
        // the observers above and in makeList.
        vocabularyViewModel.fetchCategories(10, this);
        listenViewModel.fetchCategories(10, this);
        // The learn tab is selected before the listener below is set, so this selection starts no
        // navigation.
        bottomNav.setSelectedItemId(R.id.action_learn);
        // Returning false when offline keeps the current tab highlighted, and returning true
        // accepts the new selection.
        bottomNav.setOnNavigationItemSelectedListener(item -> {

            switch (item.getItemId()) {
                case R.id.action_dictionary:
                    DictionaryActivity.start(LearningActivity.this);
                    return true;
                case R.id.action_game:
                    GamesActivity.start(LearningActivity.this);
                    return true;
                case R.id.action_gamezop:
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        return false;
                    }
                    startActivity(new Intent(LearningActivity.this, GameZopActivity.class));
                    return true;
                case R.id.action_translator:

                    // The icons are swapped before the connectivity check, so when offline the
                    // icons change but the learn tab stays selected.
                    bottomNav.getMenu().getItem(2).setIcon(getResources().getDrawable(R.drawable.ic_learn_nav));
                    bottomNav.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_translated_red));
                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        return false;
                    }

                    newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
                    // CLEAR_TOP means that if MainWrapperActivity is already in the task, the
                    // activities above it are removed.
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(newIntent);
                    return true;
            }
            // Any other id, including action_learn re-selected in onResume, is accepted without
            // navigating.
            return true;
        });

        // makeList must run after the controller and listenViewModel are created, because its
        // observers write into both.
        initDrawerMenu();
        makeList();
    }

    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }




    /**
     * Restores the screen after it comes back from another activity: clears the drawer highlight,
     * re-arms the tap flags, rebuilds the drawer toggle and makes visible the views that drawer
     * taps hid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        unSelectAll();
        isclick = true;
        // Rebuilding the drawer on each resume replaces the toggle and every click listener.
        // initDrawerMenu removes the old toggle listener first.
        initDrawerMenu();
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        toggle.setDrawerIndicatorEnabled(true);
        closeDrawer();
        Ads.setVisibility(View.GONE);

        // The receiver is registered here and unregistered in onPause, so connectivity changes are
        // handled only while the screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        rvLearning.setEnabled(true);
        rvLearning.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        bottomNav.setVisibility(View.VISIBLE);
        Ads.setVisibility(View.GONE);
        mAdView.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);

        if (alertDialog1 != null) {
            alertDialog1.dismiss();
        }

        isClicked = true;
        isStopAds = true;
        // When back online, a dialog left from an earlier offline broadcast is dismissed after 300
        // ms.
        if (InternetConnection.checkConnection(getApplicationContext())) {
            if (noInternetDialog != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noInternetDialog.dismiss();
                    }
                }, 300);
            }
        }

        // The listener is already installed here, and action_learn falls through to its default
        // return true.
        bottomNav.setSelectedItemId(R.id.action_learn);

        adLoadingDialogFullScreen.destroyProgressBar();
        mAdView.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);

        // alertDialog1 is null until dialogBeforeFacebookAds runs, and that case ends in the catch
        // block.
        try {
            if (alertDialog1.isShowing()) {
                alertDialog1.dismiss();
                handler.removeCallbacksAndMessages(null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The Listen & Read item is highlighted each time the screen starts, and the timer restarts
     * for the onStop analytics event.
     */
    @Override
    public void onStart() {
        super.onStart();
        selectDrawerMenuSelected(tvListenRead);
        closeDrawer();
        timeInLearning = System.currentTimeMillis();

    }

    @Override
    public void onStop() {
        super.onStop();
        Bundle params = new Bundle();
        // timeInLearning holds the start timestamp set in onStart. Subtracting gives the
        // elapsed milliseconds, which are logged in whole seconds, e.g. 125,400 ms is sent as 125.
        long elapsed = System.currentTimeMillis() - timeInLearning;
        // Integer division drops the leftover milliseconds.
        params.putLong("time_learning", elapsed / 1000);
        mFirebaseAnalytics.logEvent("time_learning", params);
        closeDrawer();
        rvLearning.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        bottomNav.setVisibility(View.VISIBLE);
        try {
            if (alertDialog1.isShowing()) {
                alertDialog1.dismiss();
                handler.removeCallbacksAndMessages(null);
                // Clearing LoadAd and re-enabling Common's show flag lets the next open* call take
                // the ad branch again.
                Common.setShowAdd(true);
                LoadAd = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * super is not called, so Back never finishes this activity and only starts
     * MainWrapperActivity without extra flags.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
        startActivity(newIntent);
    }


    // when navigation item is clicked
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        // Every branch returns true, so the drawer marks the tapped item as selected. nav_learn
        // only closes the drawer because this screen is already the learning screen.
        final int id = item.getItemId();

        if (id == R.id.nav_home) {
            newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);

        } else if (id == R.id.nav_learn) {
            final DrawerLayout navDrawer = findViewById(R.id.drawer_layout);
            navDrawer.closeDrawer(GravityCompat.START);

        } else if (id == R.id.nav_daily_words) {
            // When offline nothing happens, and the drawer stays open.
            if (InternetConnection.checkConnection(getApplicationContext())) {
                Bundle params = new Bundle();
                params.putString("act_vocab_main", "act_vocab_main");
                mFirebaseAnalytics.logEvent("act_vocab_main", params);
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                // POSITION 2 with CAT_NAME is the vocabulary listing. The listen listing uses
                // POSITION 4 and no name.
                newIntent.putExtra("POSITION",2);
                newIntent.putExtra("CAT_NAME",getString(R.string.vocabulary));
                startActivity(newIntent);
            }

        } else if (id == R.id.nav_lang) {

            // DialogFragment.show throws IllegalStateException once the activity state has been
            // saved, and the catch only prints it.
            try {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                final DialogFragment dialog = new LanguageDialogFragment();
                dialog.setCancelable(true);
                dialog.show(fragmentManager, "Show Dialog chose language");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        else if (id == R.id.nav_share) {
            // Sharing from the navigation menu first goes through the storage permission check.
            // The drawer's share text item calls shareApp directly.
            requestStoragePermission();

        }
        else if (id ==  R.id.nav_feedback) {
            showFeedbackDialog();

        }


        return true;

    }

    /**
     * Called when a download ends. The isFinishing check skips all UI and preference work while
     * the activity is going away.
     */
    @Override
    public void finishDownload() {

        if (isFinishing()) {
            return;
        }
        if (dialogFragmentDownload != null) {
            dialogFragmentDownload.dismissAllowingStateLoss();
        }

        // Writing DB_VERSION as current_version marks the downloaded data as current. apply saves
        // asynchronously.
        db_version = current_version;
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("DB_VERSION", current_version);
        editor.apply();


        // disables all items
        bottomNav.getMenu().getItem(1).setEnabled(false);
        // All four items are disabled, then enabled again after 1000 ms by the posted runnable.
        bottomNav.getMenu().getItem(0).setEnabled(false);
        bottomNav.getMenu().getItem(2).setEnabled(false);
        bottomNav.getMenu().getItem(3).setEnabled(false);

        // set delay in enabling the items
        new Handler().postDelayed(() -> {
            bottomNav.getMenu().getItem(1).setEnabled(true);
            bottomNav.getMenu().getItem(0).setEnabled(true);
            bottomNav.getMenu().getItem(2).setEnabled(true);
            bottomNav.getMenu().getItem(3).setEnabled(true);
        }, 1000);

    }


    /**
     * Forwards the value to the download dialog only above 1, so 0.5 is stored as 0 and not
     * forwarded. The input is returned unchanged.
     */
    @Override
    public double getPercentageDownload(double percentage) {
        percetnDownloads = (int) percentage;
        if (percentage > 1) {
            dialogFragmentDownload.setPercentageDownload(percentage);
        }
        return percentage;
    }

    @Override
    public void startSpeechRecognizer() {
        //no need
    }

    @Override
    public void closeSpeechRecognizer() {
        //not need
    }


    /**
     * rvLearning is disabled to block repeat taps. When offline it stays disabled until onResume
     * enables it again.
     */
    @Override
    public void openVocabulary() {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(getApplicationContext())) {
            // First tap with the show flag on: the flag is cleared and the ad branch runs, which
            // does not navigate. A second tap finds Common.isShowAdd() false and starts
            // LearnCategoryActivity.
            if (!LoadAd && Common.isShowAdd()) {
                Common.setShowAdd(false);
                showOnBackPressedAdmob();
                i = 0;
            }else{
                rvLearning.setEnabled(true);
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION",2);
                newIntent.putExtra("CAT_NAME",getString(R.string.vocabulary));
                startActivity(newIntent);
            }
        }
    }

    /**
     * Same gate as openVocabulary, but the listing opens with POSITION 4 and no category name.
     */
    @Override
    public void openListenSection() {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(getApplicationContext())) {
            if (!LoadAd && Common.isShowAdd()) {
            i = 1;
        Common.setShowAdd(false);
        showOnBackPressedAdmob();
    }else{
        rvLearning.setEnabled(true);
        newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 4);
                startActivity(newIntent);
    }
    }
    }

    @Override
    public void openTestSection() {

        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(getApplicationContext())) {
            // Unlike the other open* methods, i is set before the ad check, so it becomes 2 on
            // both branches.
            i = 2;
            if (!LoadAd && Common.isShowAdd()) {
                Common.setShowAdd(false);
                showOnBackPressedAdmob();
            }else{
                rvLearning.setEnabled(true);
                newIntent = new Intent(getApplicationContext(), TestDetailActivity.class);
                // The controller launch passes back "2", while the drawer's test item passes "1".
                newIntent.putExtra("back","2");
                startActivity(newIntent);
            }
        }
    }

    @Override
    public void openCourseSection() {
        Toast.makeText(getApplicationContext(),getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires the vocabulary LiveData to hold a list with index pos. Otherwise getData() or
     * get(pos) throws before any branch runs.
     */
    @Override
    public void openVocabularyInPosition(int pos) {
        rvLearning.setEnabled(false);
        position = pos;
        if (InternetConnection.checkConnection(getApplicationContext())) {
            Bundle params = new Bundle();
            params.putString("act_vocab_detail", "act_vocab_detail");
            StateData<ArrayList<DataModel>> state = vocabularyViewModel.getLiveData().getValue();
            String cat_name = String.valueOf(state.getData().get(pos).getCatName());
            Log.e("CAT_NAME_SIZE", String.valueOf(state.getData().size()));
            // In this method the ad branch enables rvLearning again, unlike openVocabulary.
            if (!LoadAd && Common.isShowAdd()) {
                i = 3;
                Common.setShowAdd(false);
                showOnBackPressedAdmob();
                rvLearning.setEnabled(true);
            }else{
                rvLearning.setEnabled(true);
                // Both branches end in getVocResult. The first call goes through
                // getVocabularyCategoriesBack4app because dataVOC is still null.
                if (dataVOC == null) {
                    getVocabularyCategoriesBack4app();
                } else {
                    getVocResult();
                }
            }

        }
    }

    @Override
    public void openListenInPosition(int position) {
        rvLearning.setEnabled(false);
        if (InternetConnection.checkConnection(getApplicationContext())) {
            // Stored in the field because getListenResult reads this.position when it reorders the
            // list.
            this.position = position;
            if (!LoadAd && Common.isShowAdd()) {
                i = 4;
                Common.setShowAdd(false);
                showOnBackPressedAdmob();
            }else{
                getListenResult(position);
            }

        }
    }

    /**
     * Opens the listen detail screen with the whole trimmed list and the index, then moves the
     * chosen entry to the end, e.g. [A,B,C] with position 1 becomes [A,C,B].
     */
    void getListenResult(int position){
        rvLearning.setEnabled(true);
        Intent intent = new Intent(LearningActivity.this, ListenDetailActivity.class);
        intent.putExtra("POST", position);
        intent.putExtra("CAT_LIST", datacopyListen);
        startActivity(intent);
        DataModel data = datacopyListen.get(this.position);
        datacopyListen.remove(this.position);
        datacopyListen.add(data);
        // ListListen holds titles, each followed by a comma. When the key is missing, the literal
        // default list is used.
        String List = sharedPref.getString("ListListen", "Disaster and its management,A visit to Taj Mahal,Education,Human needs vs. wants,News and Newspaper,Sports,Social media,Profession," +
                "Pollution,Relationship,");
        // Removing "title," and appending it moves the title to the end, e.g. "Sports,Pollution,"
        // with Sports becomes "Pollution,Sports,". replace removes every occurrence of that text.
        List = List.replace(data.getEn_Title() + ",", "");
        List = List + data.getEn_Title() + ",";
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ListListen", List);
        // commit writes synchronously on this thread, unlike the apply in finishDownload.
        editor.commit();
        // The controller redraws the listen row in the new order.
        learningController.setListenCategories(datacopyListen);
    }

    /**
     * Safe to call again: the previous toggle's drawer listener is removed before a new toggle is
     * added, and every item's click listener is replaced.
     */
    private void initDrawerMenu() {
        drawer = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        if (toggle != null) {
            drawer.removeDrawerListener(toggle);
        }
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        navigationView.setNavigationItemSelectedListener(this);
        // prefs is inherited. ENG_HI defaults to "en" and chooses which marker text is styled
        // below.
        String lang = prefs.getString("ENG_HI", "en");

        // Only the marker substring inside course_coming_soon is made italic and colored. The
        // English marker is used when lang is "en", the other-language marker otherwise.
        Spanner spanner = new Spanner(getString(R.string.course_coming_soon)).
                span(lang.equals("en")? "(Coming Soon)" : "(जल्द ही आ रहा है)",Spans.italic(),Spans.foreground(Color.parseColor("#E703BA")));
        tvCourse.setText(spanner);

        // Both isclick and isStopAds must be set. Both are cleared and stay cleared until
        // onResume.
        tvFavorite.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (isStopAds) {
                    isStopAds = false;
                    selectDrawerMenuSelected(tvFavorite);
                    SavedContainerActivity.start(LearningActivity.this);
                    drawer.closeDrawers();
                }
            }
        });
        // showOnBackPressedAdmob disables the favorite item. The recycler and app bar are hidden
        // here and shown again in onResume and onStop.
        tvWordSet.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (isStopAds) {
                    isStopAds = false;
                    showOnBackPressedAdmob();
                    rvLearning.setVisibility(View.GONE);
                    appBarLayout.setVisibility(View.GONE);
                    selectDrawerMenuSelected(tvWordSet);
                    try {
                        if (InternetConnection.checkConnection(getApplicationContext())) {
                            newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                            newIntent.putExtra("POSITION",2);
                            newIntent.putExtra("CAT_NAME",getString(R.string.vocabulary));
                            // Drawer launches add back "1". The controller's vocabulary and listen
                            // launches add no back extra.
                            newIntent.putExtra("back", "1");
                            startActivity(newIntent);
                        } else {
                            // When offline, both flags are restored so the item can be tapped
                            // again.
                            isclick = true;
                            isStopAds = true;
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                }
            }
        });
        tvListenRead.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (isStopAds) {
                    isStopAds = false;
                    selectDrawerMenuSelected(tvListenRead);
                    if (InternetConnection.checkConnection(getApplicationContext())) {
                        newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                        newIntent.putExtra("POSITION", 4);
                        newIntent.putExtra("back", "1");
                        startActivity(newIntent);
                    } else {
                        isclick = true;
                        isStopAds = true;
                    }
                }
            }
        });
        tvTests.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (isStopAds) {
                    isStopAds = false;
                    selectDrawerMenuSelected(tvTests);
                    if (InternetConnection.checkConnection(getApplicationContext())) {
                        // i is set to 7 only for the test opened from the drawer.
                        i = 7;
                        newIntent = new Intent(getApplicationContext(), TestDetailActivity.class);
                        newIntent.putExtra("back", "1");
                        Log.e("TestDetailActivity_", "5");
                        startActivity(newIntent);

                    } else {
                        isclick = true;
                        isStopAds = true;
                    }
                }
            }
        });
        // No flag is touched, so this toast can repeat on every tap.
        tvCourse.setOnClickListener(view -> {
            Toast.makeText(getApplicationContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
        });
        // isclick is cleared and not restored in this listener, so the other items stay blocked
        // until onResume.
        tvChooseLang.setOnClickListener(view -> {
            if (isclick) {
                selectDrawerMenuSelected(tvChooseLang);
                isclick = false;
                try {
                    startActivity(new Intent(LearningActivity.this, SecondSelectLanguageActivity.class));
                    drawer.closeDrawers();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
        tvOfflineTranslation.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvOfflineTranslation);
                // The dictionary opens only when online. Offline, the flag comes back and the item
                // is highlighted with no other effect.
                if (InternetConnection.checkConnection(getApplicationContext())) {
                    DictionaryActivity.start(LearningActivity.this);
                } else {
                    isclick = true;
                }
            }
        });
        // Shares directly without the storage permission check used by nav_share. isclick returns
        // in onResume.
        tvShareApp.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvShareApp);
                shareApp();
            }
        });

        tvFeedback.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (InternetConnection.checkConnection(LearningActivity.this)) {
                    showFeedbackDialog();
                } else {
                    isclick = true;
                }
                // The drawer closes whether or not the dialog opened.
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        tvContactUs.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                if (InternetConnection.checkConnection(LearningActivity.this)) {
                    showContactUsDialog();
                } else {
                    isclick = true;
                }
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        // FAQ, How to use and About open without a connectivity check.
        tvFAQ.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                startActivity(new Intent(LearningActivity.this, FAQsActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        tvHowToUseApp.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                startActivity(new Intent(LearningActivity.this, HowToUseAppActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        tvAboutUs.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                startActivity(new Intent(LearningActivity.this, AboutUsActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

    }
    /**
     * A repeat call within 500 ms returns early. The posted timer then clears the guard and also
     * restores the drawer's isclick.
     */
    private void showFeedbackDialog() {
        if (showFeedbackClicked) {
            return;
        }
        showFeedbackClicked = true;
        FeedbackDialog.Companion.newInstance()
                .show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> {
            isclick = true;
            showFeedbackClicked = false;
        }, 500);

    }
    /**
     * Same guard and 500 ms reset as showFeedbackDialog, for the contact dialog.
     */
    private void showContactUsDialog() {
        if (showContactClicked) {
            return;
        }
        showContactClicked = true;
        ContactUsDialog.Companion.newInstance()
                .show(getSupportFragmentManager(), "contact_us_dialog");
        handler.postDelayed(() -> {
            isclick = true;
            showContactClicked = false;
        }, 500);
    }

    /**
     * The shared text has three lines: the app name, the R.string.String text, and a Play Store
     * link built from the package name.
     */
    private void shareApp() {
        final String appPackageName = getString(R.string.app_name);
        final String App_Link = getString(R.string.String);
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, appPackageName + "\n" + App_Link + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * unSelectAll runs first, so only one item is highlighted: blueish text on white, the inverse
     * of the normal look.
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
     * Restores the normal look on all thirteen drawer text items.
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
     * Opens the same vocabulary listing as nav_daily_words, but logs no analytics event. It does
     * nothing when offline.
     */
    public void wordsVacabolry() {
        if (InternetConnection.checkConnection(getApplicationContext())) {
            newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
            newIntent.putExtra("POSITION",2);
            newIntent.putExtra("CAT_NAME",getString(R.string.vocabulary));
            startActivity(newIntent);
        }
    }


    @Override
    protected void onDestroy() {
        // The singleton's ad flags are cleared before super.onDestroy.
        MySingleton.getInstance().setIsShowingAds(null);
        MySingleton.getInstance().setIsShowingAdsExit(null);
        super.onDestroy();

    }


    /**
     * Each call inflates a new dialog and stores it in noInternetDialog, replacing the earlier
     * reference.
     */
    public void showNoInternetConnection() {

        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        AlertDialog.Builder noInternetBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        noInternetView = LayoutInflater.from(this).inflate(R.layout.no_internent_conneection, viewGroup, false);

        noInternetBuilder.setView(noInternetView);
        noInternetDialog = noInternetBuilder.create();
        WindowManager.LayoutParams networkDailogParams = new WindowManager.LayoutParams();
        networkDailogParams.copyFrom(noInternetDialog.getWindow().getAttributes());
        // Width is 90 percent of the visible frame, e.g. 1080 px gives 972 px, and height wraps
        // the content.
        networkDailogParams.width = (int) (rectangle.width() * 0.90f);
        networkDailogParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        networkDailogParams.gravity = Gravity.CENTER_HORIZONTAL;
        networkDailogParams.dimAmount = 0.60f;
        ImageView reLoadAds = noInternetView.findViewById(R.id.retrynetwork);
        // Retry spins the icon. When online, a toast shows and the dialog is dismissed after 300
        // ms. When offline, only the toast shows.
        reLoadAds.setOnClickListener(view -> {
            reLoadAds.startAnimation(AnimationUtils.loadAnimation(LearningActivity.this, R.anim.rotate));
            if (InternetConnection.checkConnection(LearningActivity.this)) {
                Toast.makeText(LearningActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noInternetDialog.dismiss();
                    }
                }, 300);
            } else {
                Toast.makeText(LearningActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        ElasticButton btnLunchWifi = noInternetView.findViewById(R.id.internetok);
        btnLunchWifi.setOnClickListener(view -> {
            // The dialog closes 300 ms after the tap while the wireless settings screen opens.
            new Handler().postDelayed(() -> noInternetDialog.dismiss(), 300);

            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

        });
        ElasticButton btnLunchOffline = noInternetView.findViewById(R.id.internetretry);
        btnLunchOffline.setOnClickListener(view ->
        {
            // db_version 0 dismisses the dialog, opens the dictionary and hides the dialog's view.
            // db_version 3 opens the dictionary and leaves the dialog up. Any other value does
            // nothing.
            if (db_version == 0) {

                new Handler().postDelayed(() -> noInternetDialog.dismiss(), 300);
                DictionaryActivity.start(LearningActivity.this);

                noInternetView.setVisibility(View.GONE);
            } else if (db_version == 3) {
                Intent intent = new Intent(LearningActivity.this, DictionaryActivity.class);
                startActivity(intent);

            }

        });
        // The layout params built above are applied only after show().
        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(networkDailogParams);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Outside taps cannot close the dialog, so only its buttons or the Back key can.
        noInternetDialog.setCanceledOnTouchOutside(false);

        noInternetDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Consume Back, which leaves the app while still offline; other keys pass on
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    finishAffinity();
                } else {
                    noInternetDialog.dismiss();
                }
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }


    /**
     * Only READ_EXTERNAL_STORAGE is checked, but both storage permissions are requested. When
     * already granted, the app is shared at once. Otherwise onRequestPermissionsResult shares it
     * on grant.
     */
    private void requestStoragePermission() {
        if (t != null) {
            t.cancel();
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE
            );

            if (t != null) {
                t.cancel();
            }
        } else {
            if (t != null) {
                t.cancel();
            }
            selectDrawerMenuSelected(tvShareApp);
            final String appPackageName = getString(R.string.app_name);
            final String App_Link = getString(R.string.String);
            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, appPackageName + "\n" + App_Link + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // isclick is restored whatever the outcome, so the drawer items work again after the
        // system prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isclick = true;
        if (requestCode == STORAGE_PERMISSION_CODE) {

            // grantResults is empty when the request is interrupted, and that case shows the
            // denied toast. Index 0 is READ_EXTERNAL_STORAGE, the first permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectDrawerMenuSelected(tvShareApp);
                final String appPackageName = getString(R.string.app_name);
                final String App_Link = getString(R.string.String);
                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, appPackageName + "\n" + App_Link + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } else {
                t = Toast.makeText(this, R.string.toast_you_just_denied_permission, Toast.LENGTH_LONG);
                t.show();
            }
        }
    }





    /**
     * Builds a non-cancelable dialog at 90 percent of the visible width. It is stored in
     * alertDialog1, so the lifecycle methods can dismiss it and re-arm the ad flags.
     */
    public void dialogBeforeFacebookAds() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LearningActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView = LayoutInflater.from(LearningActivity.this).inflate(R.layout.alert_dialog_before_facebook_ads, viewGroup, false);
        dialogBuilder.setView(dialogView);
        alertDialog1 = dialogBuilder.create();
        WindowManager.LayoutParams networkDailogParams = new WindowManager.LayoutParams();
        networkDailogParams.copyFrom(alertDialog1.getWindow().getAttributes());
        networkDailogParams.width = (int) (rectangle.width() * 0.90f);
        networkDailogParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        networkDailogParams.gravity = Gravity.CENTER_HORIZONTAL;
        networkDailogParams.dimAmount = 0.60f;
        alertDialog1.show();
        alertDialog1.getWindow().setAttributes(networkDailogParams);
        alertDialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog1.setCancelable(false);

    }


    /**
     * The ad branch of every open* method ends here, and the only effect is that the favorite
     * drawer item stops taking clicks.
     */
    private void showOnBackPressedAdmob() {
        tvFavorite.setClickable(false);
    }

    @Override
    public void finish() {
        super.finish();
        // The no-internet dialog is dismissed so its window does not stay attached after the
        // activity ends.
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
    }

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // When offline, a dialog is built only if none is showing. When online, any existing
            // dialog is dismissed.
            if (!InternetConnection.checkConnection(getApplicationContext())) {

                // An offline broadcast builds a new dialog only when none is showing, and stores
                // it in noInternetDialog.
                if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                    showNoInternetConnection();
                }

            } else {
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registerReceiver call in onResume.
        unregisterReceiver(networkChangeReceiver);
        try {
            if (null != alertDialog1 && alertDialog1.isShowing()) {
                alertDialog1.dismiss();

                handler.removeCallbacksAndMessages(null);
                Common.setShowAdd(true);
                LoadAd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts dataVOC as an empty list and goes straight to getVocResult, which replaces it with
     * the view model's data.
     */
    private void getVocabularyCategoriesBack4app() {
        dataVOC = new ArrayList<>();
        getVocResult();
    }

    /**
     * Reads the view model's list into dataVOC and opens the detail screen for the tapped index.
     * CAT_NAME is added only when dataVOC has more than position entries.
     */
    void getVocResult(){
        StateData<ArrayList<DataModel>> state = vocabularyViewModel.getLiveData().getValue();
        dataVOC = state.getData();
        Bundle params = new Bundle();
        params.putString("act_vocab_detail", "act_vocab_detail");
        Intent intent = new Intent(getApplicationContext(), VocabularyDetailActivity.class);
        intent.putExtra("CAT_POST", position);
        // With a Hindi device locale, CAT_NAME carries the entry's Voc_meaning. Any other locale
        // uses its CatName. Both values come from datacopy.
        if (Locale.getDefault().getLanguage().equals("hi")) {
            if (dataVOC.size() > position)
                intent.putExtra("CAT_NAME", String.valueOf(datacopy.get(position).getVoc_meaning()));
        } else {
            if (dataVOC.size() > position)
                intent.putExtra("CAT_NAME", String.valueOf(datacopy.get(position).getCatName()));
        }
        intent.putExtra("CAT_LIST", datacopy);
        startActivity(intent);
        // Moves the opened category to the end of datacopy, e.g. opening index 0 of
        // [Fruit,Days,Months] gives [Days,Months,Fruit].
        DataModel data = datacopy.get(position);
        datacopy.remove(position);
        datacopy.add(data);
        // listOrder uses the same comma-terminated format as ListListen. Removing "name," and
        // appending it moves that name to the end of the saved order.
        String serListOrder = sharedPref.getString("listOrder", "Fruit,Vegetable,Restaurant,Transportation,Months,Days,Numbers,Weather,Body parts,Professions,");
        serListOrder = serListOrder.replace(data.getCatName() + ",", "");
        serListOrder = serListOrder + data.getCatName() + ",";
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("listOrder", serListOrder);
        editor.commit();
        // The controller redraws the vocabulary row in the rotated order.
        learningController.setVocabularyCategories(datacopy);
    }

    @Override
    public void onLanguageDialogCanceled() {
        // Cancelling the language dialog clears the drawer highlight and allows drawer taps again.
        unSelectAll();
        isclick = true;

    }

    void makeList() {
        // Returns the activity-scoped instance already created in onCreate, so this adds a second
        // observer to the same LiveData.
        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyViewModel.class);
        vocabularyViewModel.getLiveData().observe(this, state -> {

            if (state != null) {
                final ArrayList<DataModel> data = state.getData();
                if (data != null) {
                    int itemsCount = 10;
                    // take up to 10 items starting at the last saved index, then wrap around to the start
                    datacopy = new ArrayList<>();
                    // A value of -1 means no index is saved and is read as 0. An index at or past
                    // the list size makes the first loop add nothing, so the list starts from
                    // index 0.
                    int n = SharedPrefs.Companion.getInstance(this).getLastSavedIndexVocabulary();
                    if (n == -1) {
                        n = 0;
                    }

                    // Example: 15 entries with n = 12 gives indices 12, 13, 14, then 0 to 6 from
                    // the wrap loop, ten entries in all.
                    for (int i = 0; i < data.size(); i++) {
                        if (i >= n) {
                            final DataModel item = data.get(i);
                            if (datacopy.size() < itemsCount) {
                                datacopy.add(item);
                            }
                        }
                    }

                    // The wrap loop stops at n or the list size, whichever is smaller, and the
                    // ten-entry cap ends it early on long lists.
                    if (n > 0) {
                        for (int i = 0; i < n; i++) {
                            if (data.size() > i) {
                                final DataModel item = data.get(i);
                                if (datacopy.size() < itemsCount) {
                                    datacopy.add(item);
                                }
                            }
                        }
                    }

                    learningController.setVocabularyCategories(datacopy);
                }
            }
        });
        listenViewModel.getLiveData().observe(this, state -> {

            if (state != null) {
                final ArrayList<DataModel> data = state.getData();
                if (data != null) {

                    int itemsCount = 10;
                    // take up to 10 items starting at the last saved index, then wrap around to the start
                    datacopyListen = new ArrayList<>();
                    // The listen list has its own saved index with the same -1 meaning.
                    int n = SharedPrefs.Companion.getInstance(this).getLastSavedIndexListen();
                    if (n == -1) {
                        n = 0;
                    }

                    // Example: 5 entries with n = 3 gives indices 3, 4, then 0, 1, 2. All five are
                    // kept because the cap of ten is never reached.
                    for (int i = 0; i < data.size(); i++) {
                        if (i >= n) {
                            final DataModel item = data.get(i);
                            if (datacopyListen.size() < itemsCount) {
                                datacopyListen.add(item);
                            }
                        }
                    }

                    if (n > 0) {
                        for (int i = 0; i < n; i++) {
                            if (data.size() > i) {
                                final DataModel item = data.get(i);
                                if (datacopyListen.size() < itemsCount) {
                                    datacopyListen.add(item);
                                }
                            }
                        }
                    }

                    // Replaces the controller's listen row each time the LiveData emits non-null
                    // data.
                    learningController.setListenCategories(datacopyListen);
                }
            }

        });

    }

}
