/*
 * Lets the user switch the app between English and Hindi, saves the choice in the MY_PREFS
 * preferences and restarts the app at SplaceActivity. onCreate highlights the stored ENG_HI
 * language, the two language taps record a pending choice in lang and language, and
 * getStartOnclick commits it. The screen also hosts a navigation drawer of text items that open
 * other screens, dialogs or a share sheet, all behind the shared isClicke guard that onResume
 * re-arms. An offline-dictionary path runs from showDownloadDialog to downloadDictionary, and
 * PrepareDatabase then calls back into getPercentageDownload and finishDownload, which store the
 * new DB_VERSION.
 */
package com.ralrelix.translator;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.Dialogs.DownloadExitDialogFragment;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.ShowRate5StarDialog;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedAdapter;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.ContactUsDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.ralrelix.translator.vocabulary.DownCallback;
import com.google.android.material.navigation.NavigationView;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SecondSelectLanguageActivity extends BaseActivity implements
        TranslatorInterfaces, PercentageDownloading, ShowRate5StarDialog, SavedAdapter.SavedAdapterCallback, EasyPermissions.PermissionCallbacks
        , LanguageDialogFragment.LanguageDialogListener, DownCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so the value outlives this activity. The word set, listen-read and tests drawer
     * items set it to true just before starting their screens, and nothing in this class sets it
     * back to false.
     */
    public static Boolean mainActivity = false;

    Toolbar toolbar;
    AlertDialog alertDialog2;
    RelativeLayout get_started;
    TextView hinditext;
    TextView englishtext;
    Animation clicked;
    /**
     * Opened on the same MY_PREFS file as prefs, so values written through editor are the ones
     * read back through sharedPref.
     */
    private SharedPreferences sharedPref;
    /**
     * Read once in onCreate with a default of 0. It is the version passed to PrepareDatabase, and
     * finishDownload copies it into db_version.
     */
    private int current_version;
    /**
     * Stays 0 until a download has finished and stored DB_VERSION. The offline button of the
     * no-internet dialog tests it against 0.
     */
    private int db_version;
    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    View dialogView2;
    Toast t;
    private SharedPreferences prefs;
    private DownloadExitDialogFragment dialogFragmentDownload;
    PrepareDatabase prepareDatabase;
    AlertDialog dawenloadDialog;
    View dawenloadDialogView;
    AlertDialog noInternetDialog;
    View noInternetView;
    /**
     * Pending choice from the language buttons: null until a tap, then "hi" or "en". Only
     * getStartOnclick saves it.
     */
    String lang = null;
    /**
     * Numeric twin of lang, with 1 for Hindi and 0 for English. It stays -1 until a tap, and it is
     * only saved together with lang.
     */
    int language = -1;
    /**
     * Guard that lets one drawer item act at a time. Each handler clears it before opening
     * something. onResume, onLanguageDialogCanceled, the download dialog buttons, the no-internet
     * refresh icon and a 500 ms delay after the feedback and contact dialogs set it back.
     */
    boolean isClicke = true;
    SharedPreferences.Editor editor;
    int shareText = 0;
    /**
     * Request code passed with the storage permission request, so a result can be matched to it.
     */
    private int STORAGE_PERMISSION_CODE = 23;

    boolean btnActive = false;

    /**
     * Defaults to "1" when the intent has no extras. If extras exist but lack the "change" key,
     * getString returns null and replaces this default.
     */
    String change = "1";

    /**
     * Created on the main thread, so the delayed guard resets posted by the dialog helpers run on
     * the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Built once in onCreate. getStartOnclick adds change "2" before starting it, so the splash
     * screen starts again after a language change.
     */
    Intent startMain;
    TextView tvFavorite, tvWordSet, tvListenRead, tvTests, tvCourse, tvChooseLang, tvOfflineTranslation, tvShareApp, tvFeedback, tvContactUs, tvFAQ, tvHowToUseApp, tvAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_select_language);
        toolbar = findViewById(R.id.toolbar);

        tvFavorite = findViewById(R.id.tvFavorite);
        tvWordSet = findViewById(R.id.tvWordSet);
        tvListenRead = findViewById(R.id.tvListenRead);
        tvTests = findViewById(R.id.tvTests);
        tvContactUs = findViewById(R.id.tvContactUs);
        tvFAQ = findViewById(R.id.tvFAQ);
        tvCourse = findViewById(R.id.tvCourse);
        tvChooseLang = findViewById(R.id.tvChooseLang);
        tvOfflineTranslation = findViewById(R.id.tvOfflineTranslation);
        tvShareApp = findViewById(R.id.tvShareApp);
        tvFeedback = findViewById(R.id.tvFeedback);
        tvHowToUseApp = findViewById(R.id.tvHowToUseApp);
        tvAboutUs = findViewById(R.id.tvAboutUs);

        get_started = findViewById(R.id.started);
        hinditext = findViewById(R.id.hinditext);
        englishtext = findViewById(R.id.englishtext);


        prefs = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        editor = prefs.edit();
        startMain=new Intent(SecondSelectLanguageActivity.this,SplaceActivity.class);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, since getSupportActionBar returns null until a toolbar
        // has been set.
        getSupportActionBar().setTitle(getResources().getString(R.string.language));
        sharedPref = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        // A missing key gives 0, so a fresh install has both versions at 0 until a download stores
        // DB_VERSION.
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        db_version = sharedPref.getInt("DB_VERSION", 0);

        clicked = AnimationUtils.loadAnimation(SecondSelectLanguageActivity.this, R.anim.click);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            change = extras.getString("change");
        }

        // A missing ENG_HI key counts as English here, so a first launch highlights English. In
        // each branch the local h holds the button to highlight, e holds the other, and eTick
        // holds the tick to show, so the names swap meaning between branches.
        if (sharedPref.getString("ENG_HI", "en").equals("en")) {
            RelativeLayout h = findViewById(R.id.english);
            RelativeLayout e = findViewById(R.id.hindi);

            RelativeLayout eTick = findViewById(R.id.englishCheck);
            RelativeLayout hTick = findViewById(R.id.hindiCheck);

            // The start button is made visible in both branches, so the user can confirm without
            // tapping a language; lang then stays null and getStartOnclick just closes.
            get_started.setVisibility(View.VISIBLE);
            eTick.setVisibility(View.VISIBLE);
            hTick.setVisibility(View.GONE);

            h.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
            e.setBackground(getResources().getDrawable(R.drawable.language_button_border));
            hinditext.setTextColor(getResources().getColor(R.color.darkblue));
            englishtext.setTextColor(getResources().getColor(R.color.white));
        } else {
            RelativeLayout h = findViewById(R.id.hindi);
            RelativeLayout e = findViewById(R.id.english);

            RelativeLayout eTick = findViewById(R.id.hindiCheck);
            RelativeLayout hTick = findViewById(R.id.englishCheck);

            get_started.setVisibility(View.VISIBLE);
            eTick.setVisibility(View.VISIBLE);
            hTick.setVisibility(View.GONE);

            h.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
            e.setBackground(getResources().getDrawable(R.drawable.language_button_border));
            hinditext.setTextColor(getResources().getColor(R.color.white));
            englishtext.setTextColor(getResources().getColor(R.color.darkblue));
        }
        // Runs last because it uses the toolbar and the drawer text views found above.
        initDrawerMenu();
    }

    /**
     * Mirrors the Hindi branch of onCreate and records "hi" and 1. Nothing is written to
     * preferences until getStartOnclick, so leaving the screen drops the choice.
     */
    public void hondiOnClick(View view) {
        RelativeLayout h = findViewById(R.id.hindi);
        RelativeLayout e = findViewById(R.id.english);

        RelativeLayout eTick = findViewById(R.id.hindiCheck);
        RelativeLayout hTick = findViewById(R.id.englishCheck);

        get_started.setVisibility(View.VISIBLE);
        eTick.setVisibility(View.VISIBLE);
        hTick.setVisibility(View.GONE);

        h.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
        e.setBackground(getResources().getDrawable(R.drawable.language_button_border));
        hinditext.setTextColor(getResources().getColor(R.color.white));
        englishtext.setTextColor(getResources().getColor(R.color.darkblue));
        lang = "hi";
        language = 1;

    }

    /**
     * Mirrors the English branch of onCreate and records "en" and 0 as the pending choice.
     */
    public void englishOnClick(View view) {
        RelativeLayout h = findViewById(R.id.english);
        RelativeLayout e = findViewById(R.id.hindi);

        RelativeLayout eTick = findViewById(R.id.englishCheck);
        RelativeLayout hTick = findViewById(R.id.hindiCheck);
        get_started.setVisibility(View.VISIBLE);
        eTick.setVisibility(View.VISIBLE);
        hTick.setVisibility(View.GONE);

        h.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
        e.setBackground(getResources().getDrawable(R.drawable.language_button_border));

        hinditext.setTextColor(getResources().getColor(R.color.darkblue));
        englishtext.setTextColor(getResources().getColor(R.color.white));
        lang = "en";
        language = 0;

    }

    public void getStartOnclick(View view) {

        // A missing ENG_HI key matches no tap, so any choice is saved while none is stored. With no
        // tap, or when the tapped language equals the stored one, the screen just closes and
        // nothing is saved.
        if (lang == null || lang.equals(sharedPref.getString("ENG_HI", null))) {

            finish();

        } else {
            // Example: with ENG_HI stored as "en", a Hindi tap makes lang "hi", which differs, so
            // LANGUAGE becomes 1, ENG_HI "hi" and LANGUAGE_CHOSEN true. All three keys go out in
            // one asynchronous apply, then the splash screen is started and this one closes.
            Common.setShowAdd(true);
            editor.putInt("LANGUAGE", language);
            editor.putString("ENG_HI", lang);
            editor.putBoolean("LANGUAGE_CHOSEN", true);
            editor.apply();
            startMain.putExtra("change","2");
            startActivity(startMain);
            finish();
        }
    }


    /**
     * Connects the drawer to the toolbar's menu icon and gives each drawer text item its click
     * handler. Most handlers first test and clear isClicke, so a second tap is ignored until
     * something re-arms the guard.
     */
    private void initDrawerMenu() {
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };
        // Tints the menu icon gray, and syncState then draws it for the drawer's current open or
        // closed state.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.gray));
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The menu listener returns false for every item, so the drawer's actions come from the
        // text views wired below, not from menu items.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.bringToFront();


        // The empty listener makes the toolbar clickable, so taps on it are consumed without doing
        // anything.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // setShowAddBack runs before the guard check, so even an ignored tap sets the flag. A tap
        // that passes highlights the item, opens the saved screen and closes the drawer.
        tvFavorite.setOnClickListener(v -> {
            Common.setShowAddBack(true);

            if (isClicke) {
                isClicke = false;
                selectDrawerMenuSelected(tvFavorite);
                SavedContainerActivity.start(this);
                drawer.closeDrawers();
            }

        });

        // Opens the category screen at POSITION 2 with a vocabulary title. The drawer is left open
        // here, and onResume closes it when the user comes back.
        tvWordSet.setOnClickListener(v -> {
            Common.setShowAddBack(true);

            if (isClicke) {
                isClicke = false;

                Intent intent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                intent.putExtra("POSITION", 2);
                intent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                mainActivity = true;

                startActivity(intent);
            }
        });

        // Same screen at POSITION 4, but without a CAT_NAME extra.
        tvListenRead.setOnClickListener(v -> {
            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);

                Intent intent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                intent.putExtra("POSITION", 4);
                mainActivity = true;

                startActivity(intent);
            }
        });

        // Opens the test details screen. The guard stays cleared until onResume runs on return.
        tvTests.setOnClickListener(v -> {


            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);


                Intent intent = new Intent(getApplicationContext(), TestDetailActivity.class);
                mainActivity = true;

                startActivity(intent);
            }
        });
        // This handler sets the guard back to true rather than clearing it, so every tap shows the
        // coming-soon toast and no screen opens.
        tvCourse.setOnClickListener(v -> {

            if (isClicke) {
                isClicke = true;
                Common.setShowAddBack(true);

                Toast.makeText(getApplicationContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            }
        });
        // Highlights the item and checks connectivity. Offline, the no-internet dialog opens, and
        // only its refresh icon or onResume re-arms the guard; online, the dictionary fragment
        // opens.
        tvOfflineTranslation.setOnClickListener(v -> {

            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);
                selectDrawerMenuSelected(tvOfflineTranslation);

                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    NoInternetConnection();
                } else {
                    MainWrapperActivity.Companion.startWithId(this, R.id.dictionaryFragment2);
                }
            }


        });
        // Highlights the item and opens the share target. The guard returns when onResume runs
        // after the share screen is left.
        tvShareApp.setOnClickListener(v -> {

            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);
                selectDrawerMenuSelected(tvShareApp);
                shareApp();
            }

        });
        // DebouncingOnClickListener filters rapid taps on top of isClicke. The feedback dialog
        // re-arms the guard after 500 ms; on the offline path it waits for the no-internet dialog
        // or onResume.
        tvFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isClicke) {
                    isClicke = false;
                    Common.setShowAddBack(true);

                    if (InternetConnection.checkConnection(tvFeedback.getContext())) {
                        showFeedbackDialog();
                    } else {
                        NoInternetConnection();
                    }
                    drawer.closeDrawer(Gravity.START);

                }
            }
        });
        // Same flow as feedback, but it shows the contact dialog.
        tvContactUs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                if (isClicke) {
                    isClicke = false;
                    Common.setShowAddBack(true);
                    if (InternetConnection.checkConnection(tvContactUs.getContext())) {
                        showContactUsDialog();
                    } else {
                        NoInternetConnection();
                    }
                    drawer.closeDrawer(Gravity.START);

                }
            }
        });
        // Opens the FAQ screen and closes the drawer; the guard comes back in onResume.
        tvFAQ.setOnClickListener(v -> {

            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);

                startActivity(new Intent(this, FAQsActivity.class));
                drawer.closeDrawer(Gravity.START);

            }

        });
        tvHowToUseApp.setOnClickListener(v -> {
            if (isClicke) {
                isClicke = false;
                Common.setShowAddBack(true);

                startActivity(new Intent(this, HowToUseAppActivity.class));
                drawer.closeDrawer(Gravity.START);

            }

        });
        // Unlike most other items, it does not set Common.setShowAddBack before opening the about
        // screen.
        tvAboutUs.setOnClickListener(v -> {
            if (isClicke) {
                isClicke = false;

                startActivity(new Intent(this, AboutUsActivity.class));
                drawer.closeDrawer(Gravity.START);

            }

        });
    }

    /**
     * Sends plain text made of the app name, the share string resource and a store details link
     * built from getPackageName. It starts the send intent directly rather than through a chooser.
     */
    private void shareApp() {

        String subject = getString(R.string.app_name);
        String body = getString(R.string.String);

        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                subject + "\n" + body + "\n" + "https://play.google.com/" + "store/" + "apps" + "/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Clears every item first, so only one item shows the selected colors, which are the reverse
     * of the normal ones: blueish text on white.
     */
    private void selectDrawerMenuSelected(@NonNull TextView menu) {

        unSelectAll();
        menu.setTextColor(ContextCompat.getColor(menu.getContext(), R.color.blueish));
        menu.setBackgroundColor(ContextCompat.getColor(menu.getContext(), R.color.white));
    }

    /**
     * Resets all thirteen drawer text views to white text on a blueish background.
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

    private void selectDrawerMenuNormal(@NonNull TextView menu) {
        menu.setTextColor(ContextCompat.getColor(menu.getContext(), R.color.white));
        menu.setBackgroundColor(ContextCompat.getColor(menu.getContext(), R.color.blueish));
    }


    @Override
    public void dismissRateDialog() {

    }

    /**
     * Builds the no-internet dialog with a width of 90% of the visible window frame; for example,
     * a 1080 px frame gives a 972 px dialog. Cancelling it, which outside touches cannot do, calls
     * finishAffinity and closes this task's activities. The size, dim and transparent background
     * are set on the window after show().
     */
    public void NoInternetConnection() {

        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        noInternetView = LayoutInflater.from(this).inflate(R.layout.no_internent_conneection, viewGroup, false);
        dialogBuilder.setView(noInternetView);
        noInternetDialog = dialogBuilder.create();
        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            public void onCancel(DialogInterface dialogInterface) {
                finishAffinity();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInternetDialog.getWindow().getAttributes());
        lp.width = (int) (displayRectangle.width() * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.6f;


        final ElasticButton elasticButtonRetry = noInternetView.findViewById(R.id.internetok);
        final ElasticButton elasticButtonOffline = noInternetView.findViewById(R.id.internetretry);

        ImageView img_refresh = noInternetView.findViewById(R.id.retrynetwork);

        // Each tap spins the icon and checks again. When online it toasts, dismisses the dialog
        // and re-arms the guard; when offline it only toasts, so the dialog stays and the guard
        // stays cleared.
        img_refresh.setOnClickListener(v -> {
            Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            img_refresh.startAnimation(rotation);
            if (InternetConnection.checkConnection(this)) {
                Toast.makeText(this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                noInternetDialog.dismiss();
                isClicke = true;
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        // The internetok button dismisses the dialog and opens the system wireless settings.
        elasticButtonRetry.setOnClickListener(v -> {

            noInternetDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });

        // The internetretry button opens the dictionary fragment in both branches. When db_version
        // is 0 it also hides the dialog view before dismissing.
        elasticButtonOffline.setOnClickListener(v -> {

            if (db_version == 0) {
                MainWrapperActivity.Companion.startWithId(this, R.id.dictionaryFragment2);

                noInternetView.setVisibility(View.GONE);
            } else {
                MainWrapperActivity.Companion.startWithId(this, R.id.dictionaryFragment2);
            }
            noInternetDialog.dismiss();


        });

        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(lp);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setCanceledOnTouchOutside(false);
        noInternetDialog.setOnCancelListener(dialog -> {
            finishAffinity();
        });


    }


    // Removes dictionary entries that have no word details.
    private class AsyncTaskCleanDatabase extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            ArrayList<DataModel> wordRecyclerViews = new ArrayList<>();
            // The dictionary name comes from the DATABASE key and is null when unset; DataHelper
            // is opened with that name.
            String dictionary = prefs.getString("DATABASE", null);
            DataHelper dataHelper = new DataHelper(SecondSelectLanguageActivity.this, dictionary);
            wordRecyclerViews = dataHelper.getdictionaryrecyclerview();
            Log.e("endwordSizw", "" + wordRecyclerViews.size());
            // The list is read once and the loop never changes it, so i keeps indexing that first
            // snapshot while rows without word details are deleted by id, with i passed as well.
            for (int i = 0; i < wordRecyclerViews.size(); i++) {
                Log.e("endwordNO", "" + i);

                if (dataHelper.getWordDetail(wordRecyclerViews.get(i).getEnWordId()).size() <= 0) {
                    dataHelper.deleteNote(wordRecyclerViews.get(i).getEnWordId(), i);
                    Log.e("endword", wordRecyclerViews.get(i).getEnWord());
                }

            }

            return null;
        }
    }

    /**
     * The instance is keyed by the application context and current_version. This activity is
     * registered for both progress and completion before the import starts, so
     * getPercentageDownload and finishDownload are in place when it reports.
     */
    private void downloadDictionary() {

        prepareDatabase = PrepareDatabase.getInstance(this.getApplicationContext(), current_version);
        prepareDatabase.setDownloadingCallback(this);
        prepareDatabase.setOnFinishCallback(this);
        prepareDatabase.importDictionaryDataBase();
    }


    /**
     * Does nothing unless the drawer is open. Otherwise it closes the drawer and shows a
     * non-cancelable download prompt, so only its buttons close it. noelastic just dismisses;
     * yeselastic starts the download and shows the exit dialog with progress; both re-arm the
     * guard.
     */
    public void showDownloadDialog() {

        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            ViewGroup viewGroup = findViewById(android.R.id.content);

            dawenloadDialogView = LayoutInflater.from(this).inflate(R.layout.dawenload_dic_dialog, viewGroup, false);
            dialogBuilder.setView(dawenloadDialogView);
            dawenloadDialog = dialogBuilder.create();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dawenloadDialog.getWindow().getAttributes());
            lp.width = (int) (displayRectangle.width() * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.dimAmount = 0.6f;


            final ElasticButton elasticButtonRetry = dawenloadDialogView.findViewById(R.id.noelastic);
            final ElasticButton elasticButtonOffline = dawenloadDialogView.findViewById(R.id.yeselastic);

            elasticButtonRetry.setOnClickListener(view -> {
                if (dawenloadDialog != null) {
                    dawenloadDialog.dismiss();
                    isClicke = true;
                }
            });
            elasticButtonOffline.setOnClickListener(view -> {
                if (dawenloadDialog != null) {
                    dawenloadDialog.dismiss();
                    /**
                     * Download Offline Dictionary
                     */
                    downloadDictionary();
                    /**
                     * Show Exit Dialog
                     */
                    showDownloadExitDialog(false);
                    isClicke = true;
                }
            });
            dawenloadDialog.show();
            dawenloadDialog.getWindow().setAttributes(lp);
            dawenloadDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dawenloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dawenloadDialog.setCancelable(false);

        }

    }

    /**
     * Creates a new fragment on each call and keeps it in dialogFragmentDownload, so later
     * progress and finish callbacks reach the newest one.
     */
    public void showDownloadExitDialog(Boolean isVisible) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        dialogFragmentDownload = DownloadExitDialogFragment.newInstance(isVisible);
        dialogFragmentDownload.setCancelable(true);


        dialogFragmentDownload.show(fragmentManager, "Show Dialog download exit dialog");
    }

    /**
     * Forwards the progress to the exit dialog when one exists and returns the same value
     * unchanged.
     */
    @Override
    public double getPercentageDownload(double percent) {
        if (dialogFragmentDownload != null)
            dialogFragmentDownload.setPercentageDownload(percent);
        return percent;
    }

    /**
     * Skipped while the activity is finishing. dismissAllowingStateLoss is used because the
     * callback can arrive after state is saved. Then db_version and DB_VERSION take
     * current_version; for example, CURRENT_VERSION 3 becomes DB_VERSION 3. The local editor
     * shadows the field.
     */
    @Override
    public void finishDownload() {
        if (!isFinishing()) {
            if (dialogFragmentDownload != null) {
                Log.d("MYSTCHCSCCJSC", "if (dialogFragmentDownload != null) {");
                dialogFragmentDownload.dismissAllowingStateLoss();
            }
            Log.d("MYSTCHCSCCJSC", "-------------");
            db_version = current_version;
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("DB_VERSION", current_version);
            editor.apply();

        }
    }

    /**
     * Cancels any pending toast in t first. With read permission granted, shareText set to 1 opens
     * the chooser, and any other value sends the same text as shareApp. Without it, read and write
     * access are requested under STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        if (t != null) {
            t.cancel();
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (shareText == 1) {
                shareText();
            } else {
                String subject = getString(R.string.app_name);
                String body = getString(R.string.String);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + body + "\n" + "https://play.google.com/" + "store/" + "apps" + "/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }

        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Returning false leaves menu items unmarked, since the drawer uses its own text views.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    /**
     * The saved-list, speech, permission and download callbacks below are required by the
     * implemented interfaces and do nothing on this screen.
     */
    @Override
    public void toggleFavorite(Word obj) {

    }

    @Override
    public void onItemClick(Word obj) {

    }

    @Override
    public void toggleDelete(Word obj, int position) {

    }

    /**
     * Runs each time the screen comes back. It clears the drawer highlight, re-arms the guard and
     * closes a drawer left open by handlers that do not close it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        unSelectAll();
        isClicke = true;

        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);

        }
    }

    @Override
    public void closeSpeechRecognizer() {

    }

    @Override
    public void closetts() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void showDialog() {

    }

    /**
     * Opens a chooser for a plain-text send that carries only a subject and no body text.
     */
    void shareText() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        this.startActivity(Intent.createChooser(sendIntent, "Choose App"));
    }

    /**
     * Returns false for null or empty input; otherwise the whole text must match the platform's
     * email pattern.
     */
    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void startSpeechRecognizer() {
    }

    @Override
    public void callbackdawen(int status) {

    }

    /**
     * Treated like returning to the screen: it clears the highlight and re-arms the guard.
     */
    @Override
    public void onLanguageDialogCanceled() {
        unSelectAll();
        isClicke = true;
    }

    /**
     * Re-arms the guard 500 ms after showing the dialog, so taps made while it opens are still
     * ignored.
     */
    private void showContactUsDialog() {
        ContactUsDialog.Companion.newInstance().show(getSupportFragmentManager(), "contact_us_dialog");
        handler.postDelayed(() -> isClicke = true, 500);
    }

    /**
     * Same delayed re-arm as the contact dialog, under the "feedback" tag.
     */
    private void showFeedbackDialog() {
        FeedbackDialog.Companion.newInstance().show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> isClicke = true, 500);
    }
}
