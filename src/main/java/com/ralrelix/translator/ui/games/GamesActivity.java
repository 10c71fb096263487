/*
 * Hosts the games screen, where three cards open ScrabbleActivity and TestDetailActivity with
 * positions 0 and 1, while a bottom navigation bar and a side drawer lead to the other sections of
 * the app. Most navigation first checks connectivity through InternetConnection and, when offline,
 * shows one shared NoConnectionDialog. A broadcast receiver also shows or dismisses that dialog as
 * connectivity changes while the screen is resumed. The flags allowDrawerNavigation, isClicke and
 * isShareClicked block repeated taps, and onResume reopens all three. A dictionary download path
 * asks for confirmation, runs PrepareDatabase with this activity as its progress and finish
 * callback, and records the finished version in preferences.
 */
package com.ralrelix.translator.ui.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.Dialogs.DownloadExitDialogFragment;
import com.ralrelix.translator.GameZopActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.R;
import com.ralrelix.translator.SecondSelectLanguageActivity;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.ContactUsDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.games.scrabble.ScrabbleActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;

@Deprecated
public class GamesActivity extends BaseActivity implements PercentageDownloading, TranslatorInterfaces,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Builds an explicit intent for this activity from the caller's context and starts it, so
     * callers need no intent setup of their own.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GamesActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bottomNav)
    BottomNavigationView bottomNav;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navView;
    /**
     * Private "MY_PREFS" store that holds the dictionary version keys read in onCreate and written
     * in finishDownload.
     */
    private SharedPreferences sharedPref;
    /**
     * Version handed to PrepareDatabase when a download starts, and stored as DB_VERSION once that
     * download finishes.
     */
    private int current_version;
    /**
     * Starts as the stored DB_VERSION and is set to current_version when finishDownload runs.
     */
    private int db_version;
    private IntentFilter intentFilter;
    private Intent newIntent;
    private View noInternetView;
    /**
     * Stays null until downloadDictionary fetches the shared PrepareDatabase instance.
     */
    private PrepareDatabase prepareDatabase;
    /**
     * Last reported download progress, truncated to an int, so 42.7 is kept as 42.
     */
    private int percetnDownloads = 0;
    private DownloadExitDialogFragment dialogFragmentDownload;
    /**
     * One NoConnectionDialog at a time; showNoInternetConnection replaces it and the network
     * receiver dismisses it.
     */
    private NoConnectionDialog dialog;
    //Handler for navigation elements
    private boolean allowDrawerNavigation = true;
    /**
     * Blocks repeated share taps until onResume sets it back to true.
     */
    private boolean isShareClicked = true;
    /**
     * Gate for the offline translation drawer row, kept apart from allowDrawerNavigation and
     * reopened only by onResume.
     */
    private boolean isClicke = true;


    @BindView(R.id.scrabbleContainer)
    CardView scrabbleContainer;
    @BindView(R.id.engToHiContainer)
    CardView engToHiContainer;
    @BindView(R.id.hiToEngContainer)
    CardView hiToEngContainer;
    @BindView(R.id.container1)
    ConstraintLayout container1;
    @BindView(R.id.container2)
    ConstraintLayout container2;
    @BindView(R.id.container3)
    ConstraintLayout container3;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_question2)
    TextView tvQuestion2;
    @BindView(R.id.tv_question3)
    TextView tvQuestion3;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;


    //Drawer menu buttons
    @BindView(R.id.tvFavorite)
    TextView tvFavorite;
    @BindView(R.id.tvWordSet)
    TextView tvWordSet;
    @BindView(R.id.tvTests)
    TextView tvTests;
    @BindView(R.id.tvListenRead)
    TextView tvListenRead;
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
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Click animation loaded in onCreate from R.anim.click.
     */
    Animation clicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // view by id in the current content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        ButterKnife.bind(this);

        // Both version keys default to 0 when they have never been written.
        sharedPref = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        if (prepareDatabase != null) {
            prepareDatabase.isDownloading();
        }
        // The filter only becomes active when onResume registers the receiver with it.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setTitle(R.string.game);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        container1.setOnClickListener(view -> {
            ScrabbleActivity.start(this);
        });
        container2.setOnClickListener(view -> {
            // The int argument picks which test variant TestDetailActivity opens: 0 for this card
            // and 1 for the next one.
            TestDetailActivity.start(this, 0);
        });
        container3.setOnClickListener(view -> {
            TestDetailActivity.start(this, 1);
        });

        initBottomNav();
        initDrawerMenu();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered in onResume and unregistered in onPause, so it only reacts
        // while the screen is in the foreground. The pairing must stay balanced, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(networkChangeReceiver, intentFilter);
        // Returning to this screen reopens every tap gate closed by an earlier navigation, so a
        // row that launched another activity can be used again.
        allowDrawerNavigation = true;
        isShareClicked = true;
        isClicke = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }


    /**
     * On each connectivity broadcast, shows the no-connection dialog when offline and dismisses
     * any existing one when back online.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = false;
            connected = InternetConnection.checkConnection(getApplicationContext());
            if (!connected) {
                showNoInternetConnection();
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    };


    private void initBottomNav() {

        if (bottomNav != null) {
            // Marks the games tab as current so the bar reflects this screen when it opens.
            bottomNav.setSelectedItemId(R.id.action_game);

            bottomNav.setOnNavigationItemSelectedListener(item -> {

                // Returning false keeps the tapped item from being shown as selected, so an
                // offline tap leaves the games tab highlighted; any other id falls through to
                // true.
                switch (item.getItemId()) {

                    case R.id.action_translator:

                        // When offline, the translator and gamezop tabs are refused silently,
                        // while the learn tab also shows the no-connection dialog.
                        if (!InternetConnection.checkConnection(getApplicationContext())) {
                            return false;
                        }

                        newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
                        // CLEAR_TOP with NEW_TASK brings an existing MainWrapperActivity forward
                        // and finishes the activities above it, rather than stacking another copy.
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(newIntent);
                        return true;

                    case R.id.action_gamezop:

                        if (!InternetConnection.checkConnection(getApplicationContext())) {
                            return false;
                        }
                        startActivity(new Intent(this, GameZopActivity.class));
                        return true;

                    case R.id.action_learn:
                        if (!(InternetConnection.checkConnection(getApplicationContext()))) {
                            showNoInternetConnection();
                            return false;
                        }

                        newIntent = new Intent(getApplicationContext(), LearningActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(newIntent);
                        return true;
                    case R.id.action_dictionary:
                        // The dictionary tab opens without a connectivity check.
                        DictionaryActivity.start(this);
                        return true;
                }
                return true;
            });
        }
    }


    /**
     * Shows the download-exit dialog that receives progress in getPercentageDownload; hideBtns is
     * passed through to DownloadExitDialogFragment.newInstance.
     */
    private void showDownloadExitDialog(Boolean hideBtns) {
        FragmentManager fm = getSupportFragmentManager();
        dialogFragmentDownload = DownloadExitDialogFragment.newInstance(hideBtns);
        dialogFragmentDownload.setCancelable(true);
        dialogFragmentDownload.show(fm, "Show Dialog download exit dialog");
    }


    private void showDownloadDialog() {
        // Reads the visible display frame so the dialog width can be set as a share of the usable
        // screen.
        Rect r = new Rect();
        View contentView = getWindow().getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dawenload_dic_dialog, viewGroup, false);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Starts from the dialog window's current attributes so that only width, height, gravity
        // and dim amount change.
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        // Sets the width to 90% of the visible frame, so a frame 1080 px wide gives 972 px.
        wmlp.width = (int) (r.width() * .9f);
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        wmlp.dimAmount = 0.60f;

        ElasticButton eb = dialogView.findViewById(R.id.yeselastic);
        eb.setOnClickListener(view -> {
            // Either button reopens the drawer gate and closes the dialog; only the yes button
            // starts the download.
            allowDrawerNavigation = true;
            if (dialog != null) {
                dialog.dismiss();
                // The download is started before the progress dialog is created, and
                // getPercentageDownload writes to that dialog.
                downloadDictionary();
                showDownloadExitDialog(false);
            }

        });
        ElasticButton eb2 = dialogView.findViewById(R.id.noelastic);
        eb2.setOnClickListener(view -> {
            allowDrawerNavigation = true;
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The prepared attributes are applied once show() has run, when the dialog window is on
        // screen.
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelling turned off, back presses and outside taps do not close the dialog, so
        // only the two buttons do.
        dialog.setCancelable(false);

    }


    private void downloadDictionary() {
        getPackageName();
        // Gets the shared PrepareDatabase for the current version and registers this activity for
        // progress and finish callbacks. It then starts the import, which reports through
        // getPercentageDownload and finishDownload.
        prepareDatabase = PrepareDatabase.getInstance(getApplicationContext(), current_version);

        prepareDatabase.setDownloadingCallback(this);
        prepareDatabase.setOnFinishCallback(this);
        prepareDatabase.importDictionaryDataBase();

    }


    /**
     * Progress callback: stores the truncated value and forwards progress above 1 to the
     * download-exit dialog, so 0.5 is recorded but not shown. It returns the value it was given.
     */
    @Override
    public double getPercentageDownload(double procentDownload) {

        Log.d("MYTAG_GET_PROCENT", "learn " + procentDownload + "%");
        percetnDownloads = (int) procentDownload;
        // The dialog field is read without a null check, so this relies on showDownloadExitDialog
        // having already run.
        if (procentDownload > 1)
            dialogFragmentDownload.setPercentageDownload(procentDownload);
        return procentDownload;
    }


    /**
     * Runs when PrepareDatabase reports completion: it closes the progress dialog and saves the
     * finished version as DB_VERSION.
     */
    @Override
    public void finishDownload() {

        // The cleanup task is created but not executed.
        new AsyncTaskCleanDatabase();

        // Skips all UI and preference work once the activity is finishing.
        if (!isFinishing()) {
            if (dialogFragmentDownload != null)
                dialogFragmentDownload.dismissAllowingStateLoss();
            db_version = current_version;
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("DB_VERSION", current_version);
            // apply() writes the preference asynchronously, so this main-thread callback does not
            // block on disk.
            editor.apply();
            // Disables the first four bottom tabs, then re-enables them 1000 ms later on the main
            // thread, so no tab is taken in the second right after the download ends.
            bottomNav.getMenu().getItem(1).setEnabled(false);
            bottomNav.getMenu().getItem(0).setEnabled(false);
            bottomNav.getMenu().getItem(2).setEnabled(false);
            bottomNav.getMenu().getItem(3).setEnabled(false);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomNav.getMenu().getItem(1).setEnabled(true);
                    bottomNav.getMenu().getItem(0).setEnabled(true);
                    bottomNav.getMenu().getItem(2).setEnabled(true);
                    bottomNav.getMenu().getItem(3).setEnabled(true);
                }
            }, 1000);
        }
    }

    /**
     * Background task that loads every dictionary word and deletes each one for which
     * getWordDetail returns no rows.
     */
    public class AsyncTaskCleanDatabase extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            ArrayList<DataModel> dataModel = new ArrayList<>();
            // The database name comes from the "DATABASE" key of prefs, and a missing key passes
            // null into DataHelper.
            String book = prefs.getString("DATABASE", null);
            DataHelper dataHelper = new DataHelper(GamesActivity.this, book);
            ArrayList<DataModel> words;
            words = dataHelper.getdictionaryrecyclerview();
            // The size is read once before the loop, so deletions made inside the loop do not
            // change how many entries are visited.
            int len = words.size();
            Log.e("endwordSizw", len + "");
            // Remove words that have no details
            for (int i = 0; i < len; i++) {
                Log.e("endwordNO", i + "");
                if (dataHelper.getWordDetail(words.get(i).getEnWordId()).size() <= 0) {
                    dataHelper.deleteNote(words.get(i).getEnWordId(), i);
                    Log.e("endword", words.get(i).getEnWord());
                }
            }
            return null;
        }
    }


    private void initDrawerMenu() {
        // These look up the same ids that ButterKnife bound to drawerLayout and navView.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        final NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle ties the toolbar's menu icon to the drawer's open and close state; syncState
        // aligns the icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

        };
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Colours the drawer icon white to match the white toolbar title.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        // onNavigationItemSelected returns false, so the drawer rows are driven by the TextView
        // listeners below instead.
        navigationView.setNavigationItemSelectedListener(this);

        // Each gated row closes allowDrawerNavigation first, so a second tap before onResume or a
        // dialog timer reopens it does nothing.
        tvFavorite.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                selectDrawerMenuSelected(tvFavorite);
                SavedContainerActivity.start(this);
                drawer.closeDrawers();
            }

        });


        tvWordSet.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                selectDrawerMenuSelected(tvWordSet);
                // Exceptions from the connection check or the launch are only printed, and the
                // gate stays closed until onResume.
                try {

                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        showNoInternetConnection();
                    } else {
                        newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                        // POSITION and CAT_NAME pick the category screen to open: 2 and the
                        // vocabulary title here, 4 and the listen title below.
                        newIntent.putExtra("POSITION", 2);
                        newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                        startActivity(newIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvListenRead.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                selectDrawerMenuSelected(tvListenRead);
                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    showNoInternetConnection();
                } else {
                    newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                    newIntent.putExtra("POSITION", 4);
                    newIntent.putExtra("CAT_NAME", getString(R.string.listen));
                    startActivity(newIntent);
                }
            }
        });

        tvTests.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                selectDrawerMenuSelected(tvTests);
                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    showNoInternetConnection();
                } else {
                    // Opens tests through an explicit intent with POSITION 3 and the test title,
                    // instead of the start helper the cards use.
                    newIntent = new Intent(getApplicationContext(), TestDetailActivity.class);
                    newIntent.putExtra("POSITION", 3);
                    newIntent.putExtra("CAT_NAME", getString(R.string.test));
                    startActivity(newIntent);
                }
            }
        });

        tvCourse.setOnClickListener(view -> {
            // Only shows a toast; this row does not touch the gate or the highlight.
            Toast.makeText(getApplicationContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
        });

        tvChooseLang.setOnClickListener(view -> {
            // The highlight is applied before the gate check, so this row turns highlighted even
            // when the tap is then ignored.
            selectDrawerMenuSelected(tvChooseLang);
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                try {
                    startActivity(new Intent(GamesActivity.this, SecondSelectLanguageActivity.class));
                    drawer.closeDrawers();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        tvOfflineTranslation.setOnClickListener(view -> {
            if (isClicke) {
                isClicke = false;
                // Sets a shared flag in Common before the connectivity check, so it is set whether
                // or not the dictionary opens.
                Common.setShowAddBack(true);
                selectDrawerMenuSelected(tvOfflineTranslation);
                if (!InternetConnection.checkConnection(getApplicationContext())) {
                    showNoInternetConnection();
                } else {

                    DictionaryActivity.start(this);
                }
            }
        });


        // Two guards apply here: DebouncingOnClickListener and the isShareClicked flag, which only
        // onResume resets.
        tvShareApp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                if (isShareClicked) {
                    isShareClicked = false;
                    selectDrawerMenuSelected(tvShareApp);
                    shareApp();

                }
            }
        });

        tvFeedback.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                // When online, the feedback dialog reopens the gate after 500 ms; when offline,
                // showNoInternetConnection does the same.
                if (InternetConnection.checkConnection(GamesActivity.this)) {
                    showFeedbackDialog();
                } else {
                    showNoInternetConnection();
                }
                // The drawer closes whether or not a connection was found.
                drawer.closeDrawer(Gravity.START);
            }

        });

        tvContactUs.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                if (InternetConnection.checkConnection(GamesActivity.this)) {
                    showContactUsDialog();
                } else {
                    showNoInternetConnection();
                }
                drawer.closeDrawer(Gravity.START);
            }
        });

        tvFAQ.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                // The FAQ, how-to and about rows need no connection, and their gate stays closed
                // until onResume runs after the launched screen closes.
                startActivity(new Intent(this, FAQsActivity.class));
                drawer.closeDrawer(Gravity.START);
            }

        });

        tvHowToUseApp.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                startActivity(new Intent(this, HowToUseAppActivity.class));
                drawer.closeDrawer(Gravity.START);
            }

        });

        tvAboutUs.setOnClickListener(view -> {
            if (allowDrawerNavigation) {
                allowDrawerNavigation = false;
                startActivity(new Intent(this, AboutUsActivity.class));
                drawer.closeDrawer(Gravity.START);
            }

        });
    }


    /**
     * Shares plain text made of the app name, a slogan string and a store link built from this
     * package's name, and lets the system choose the receiving app.
     */
    private void shareApp() {

        String appTitle = getString(R.string.app_name);
        String appSlogan = getString(R.string.String);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, appTitle + "\n" + appSlogan + "\n" +
                "https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Keeps a single row highlighted by resetting all thirteen rows to white on blueish, then
     * inverting the colours of the chosen one.
     */
    private void selectDrawerMenuSelected(TextView tv) {
        unSelectAll();
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.blueish));
        tv.setBackgroundColor(ContextCompat.getColor(tv.getContext(), R.color.white));

    }

    private void selectDrawerMenuNormal(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.white));
        tv.setBackgroundColor(ContextCompat.getColor(tv.getContext(), R.color.blueish));
    }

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
     * These interface callbacks have no effect on this screen.
     */
    @Override
    public void closeSpeechRecognizer() {

    }

    @Override
    public void startSpeechRecognizer() {

    }

    /**
     * Returning false tells NavigationView not to mark any menu item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }


    /**
     * Returns the drawer bound by ButterKnife, the same view that initDrawerMenu sets up.
     */
    public DrawerLayout getDrawer() {
        return drawerLayout;
    }


    private static boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }


    /**
     * Created when the activity is constructed on the main thread, so every delayed task posted
     * through it runs on the main thread.
     */
    private Handler handler = new Handler();
    boolean showFeedbackClicked = false;
    boolean showContactClicked = false;

    /**
     * Ignores calls while a feedback dialog is in its 500 ms window, then clears that guard and
     * reopens the drawer gate once the delay passes.
     */
    private void showFeedbackDialog() {
        if (showFeedbackClicked) {
            return;
        } else {
            showFeedbackClicked = true;
        }
        FeedbackDialog f = FeedbackDialog.Companion.newInstance();
        f.show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> {
            showFeedbackClicked = false;
            allowDrawerNavigation = true;
        }, 500);
    }

    private void showNoInternetConnection() {
        // Schedules the drawer gate to reopen after 500 ms even when no dialog ends up being
        // shown.
        handler.postDelayed(() -> allowDrawerNavigation = true, 500);
        // Fragment dialogs cannot be shown once the activity is finishing or destroyed, so those
        // cases are skipped.
        if (!(isFinishing()) && !(isDestroyed())) {
            // A new dialog is created only when none exists or the current one is not visible, so
            // repeated offline events do not stack dialogs.
            if (dialog == null || dialog != null && !dialog.isVisible()) {
                dialog = NoConnectionDialog.Companion.newInstance();
                NoConnectionDialog.NoConnectionDialogCallback callback = new NoConnectionDialog.NoConnectionDialogCallback() {
                    @Override
                    public void onAccept() {

                    }

                    @Override
                    public void onConnectionRetry() {
                        // Retry checks the connection again and closes the dialog only when it is
                        // back, with a toast either way.
                        boolean connected = InternetConnection.checkConnection(GamesActivity.this);
                        if (connected) {
                            Toast.makeText(GamesActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                            dialog.dismissAllowingStateLoss();
                        } else {
                            Toast.makeText(GamesActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onGoToOffline() {
                        dialog.dismissAllowingStateLoss();
                    }
                };
                dialog.setCallback(callback);
                try {
                    // show() throws IllegalStateException if the activity state has already been
                    // saved, so the exception is caught and printed here.
                    dialog.show(getSupportFragmentManager(), "no_connection_dialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Works like showFeedbackDialog: a guard flag blocks a second show for 500 ms, and the drawer
     * gate reopens when the guard is cleared.
     */
    private void showContactUsDialog() {
        if (showContactClicked) {
            return;
        } else {
            showContactClicked = true;
        }
        ContactUsDialog f = ContactUsDialog.Companion.newInstance();
        f.show(getSupportFragmentManager(), "contact_us_dialog");
        handler.postDelayed(() -> {
            showContactClicked = false;
            allowDrawerNavigation = true;

        }, 500);
    }


}
