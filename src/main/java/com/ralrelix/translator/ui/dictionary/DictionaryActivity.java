/*
 * Runs the dictionary screen's navigation shell: a bottom navigation bar, a NavigationView menu
 * and a hand-built drawer of TextViews, each launching another screen, most only after a
 * connectivity check that otherwise shows a no-connection dialog. onCreate may queue a background
 * task that deletes a fixed list of dictionary rows one at a time, saving its progress in shared
 * preferences so a later launch resumes. A connectivity receiver, registered in onResume and
 * unregistered in onPause, shows a blocking dialog when the device is offline and the stored
 * current version is above the database version. It dismisses that dialog once a connection
 * returns. Two boolean guards shared by the click handlers stop repeated taps from launching
 * twice, and onStop logs to Firebase Analytics the seconds since onStart.
 */
package com.ralrelix.translator.ui.dictionary;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Database.DataHelper;
import com.ralrelix.translator.Dialogs.LanguageDialogFragment;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.R;
import com.ralrelix.translator.SecondSelectLanguageActivity;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.saved.SavedViewModel;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.ContactUsDialog;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.ui.games.GamesActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Screen hosting the navigation for the dictionary; the deletion task and the offline dialog are
 * nested in it and use its context and shared preferences.
 */
@Deprecated
public class DictionaryActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "DictionaryActivity";

    /**
     * Loaded once in onCreate and shared by both buttons of the offline dialog; each click sets a
     * new listener on this one instance, so only the listener set most recently receives the end
     * callback.
     */
    Animation clicked;
    /**
     * When non-null, onResume asks the saved view model to recheck the favourite state of this
     * word.
     */
    private String lastWord = null;
    /**
     * Assigned inside the background deletion task and closed in that task's finally block.
     */
    DataHelper dataHelper;
    private SavedViewModel savedViewModel;
    /**
     * Holds a start timestamp from onCreate or onStart until onStop replaces it with the elapsed
     * time.
     */
    private long timeInDictionary;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Overwritten in onCreate by the intent's "source" extra, which is null when the screen was
     * opened through start().
     */
    String source = "a";

    @BindView(R.id.bottomNav)
    BottomNavigationView bottomNav;

    /**
     * Set in initDrawerMenu, so openDrawer, getDrawer and the drawer click handlers depend on
     * onCreate having run.
     */
    private DrawerLayout drawer;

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
    /**
     * Guards shared by the drawer items below: each handler clears it on first tap so repeated
     * taps launch only once, and onResume sets it back. A dialog fragment does not pause this
     * activity, so the feedback, contact and no-connection dialogs re-arm it themselves 500 ms
     * after showing.
     */
    @BindView(R.id.tvHowToUseApp)
    TextView tvHowToUseApp;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;

    /**
     * One-shot guard for the share actions in the options menu, the NavigationView and the drawer;
     * cleared on first use and set again only in onResume.
     */
    private boolean isShareClicked = true;

    /**
     * tvCourse and tvOfflineTranslation never check it, and tvChooseLang highlights itself before
     * checking it.
     */
    boolean isclick = true;

    /**
     * Starts the screen with no extras, so onCreate reads a null "source".
     */
    public static void start(Context context) {
        Intent i = new Intent(context, DictionaryActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, or the @BindView fields used by every
        // listener below would stay null.
        setContentView(R.layout.drawer_layout_dictionary_activity2);
        ButterKnife.bind(this);
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);

        // Built here but only used when onResume registers the receiver.
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        SharedPreferences sharedpreferences = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // Both version reads default to 0, so when neither key is stored the two values compare
        // equal.
        final int curent_version = sharedpreferences.getInt("CURRENT_VERSION", 0);
        int db_version = sharedpreferences.getInt("DB_VERSION", 0);

        // The deletion task is queued only while the "cleaned" counter from prefs is below 500 and
        // both versions are equal; for example current 3 and database 3 queue it, while current 4
        // and database 3 skip it.
        if (prefs.getInt("cleaned", 0) < 500) {
            if (curent_version == db_version) {
                DictionaryActivity.AsyncTaskCleanDatabase cleaner = new DictionaryActivity.AsyncTaskCleanDatabase();
                Log.e("current_version", String.valueOf(curent_version == db_version));
                // The serial executor runs queued tasks one after another, so a second task queued
                // by a recreated activity waits for the first one rather than deleting rows at the
                // same time.
                cleaner.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }

        // If reading the extra throws, the exception is printed and source keeps the value it had
        // before.
        try {
            source = getIntent().getStringExtra("source");
            if (source != null) {
                if (source.equals("splash")) {
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The view model is scoped to this activity and outlives configuration changes.
        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);

        timeInDictionary = System.currentTimeMillis();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Returning false for a blocked destination keeps the dictionary item selected. Any other
        // item, the dictionary item included, returns true without navigating.
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_translator) {
                if (!InternetConnection.checkConnection(getApplicationContext())) {

                    showNoInternetConnection();
                    return false;
                }

                // CLEAR_TOP brings an existing MainWrapperActivity forward and removes the
                // activities above it instead of stacking a new copy.
                newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(newIntent);
                return true;

            } else if (itemId == R.id.action_learn) {
                if (!InternetConnection.checkConnection(getApplicationContext())) {

                    showNoInternetConnection();
                    return false;
                }
                newIntent = new Intent(getApplicationContext(), LearningActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(newIntent);
                return true;
            } else if (itemId == R.id.action_game) {
                if (!InternetConnection.checkConnection(getApplicationContext())) {

                    showNoInternetConnection();
                    return false;
                }

                // Unlike the two cases above, the games screen is opened without clear-top or
                // new-task flags.
                GamesActivity.start(DictionaryActivity.this);
                return true;
            }

            return true;
        });

        initDrawerMenu();

    }

    @Override

    protected void onResume() {
        super.onResume();
        // Selecting the dictionary item in code runs the listener above, which falls through to
        // return true without navigating, so the bar shows this screen again after a return.
        bottomNav.setSelectedItemId(R.id.action_dictionary);
        // Registered only while resumed and removed in onPause, so the offline dialog is shown
        // only while this screen is in the foreground.
        registerReceiver(networkChangeReceiver, intentFilter);

        // Runs after onStart, so it clears the highlight onStart put on tvOfflineTranslation, and
        // then re-arms both guards for a new round of taps.
        unSelectAll();
        isShareClicked = true;
        isclick = true;
        if (lastWord != null) {
            savedViewModel.checkFavoriteByText(lastWord);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the foreground restarts the timer, replacing the timestamp set in
        // onCreate.
        timeInDictionary = System.currentTimeMillis();
        selectDrawerMenuSelected(tvOfflineTranslation);
    }

    @Override
    public void onStop() {
        super.onStop();
        Bundle firebaseBundle = new Bundle();
        // Turns the start timestamp from onStart into elapsed milliseconds, logged in whole
        // seconds: 95,400 ms becomes 95.
        timeInDictionary = System.currentTimeMillis() - timeInDictionary;
        firebaseBundle.putLong("time_dict", timeInDictionary / 1000);
        mFirebaseAnalytics.logEvent("time_dict", firebaseBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            if (!InternetConnection.checkConnection(getApplicationContext())) {

                showNoInternetConnection();
            } else {
                newIntent = new Intent(getApplicationContext(), MainWrapperActivity.class);
                startActivity(newIntent);
            }
        } else if (itemId == R.id.nav_dictionary) {
            // Looks up the same drawer layout that initDrawerMenu stores in the drawer field, and
            // only closes it.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        } else if (itemId == R.id.nav_learn) {
            if (!InternetConnection.checkConnection(getApplicationContext())) {

                showNoInternetConnection();
            } else {
                newIntent = new Intent(getApplicationContext(), LearningActivity.class);
                startActivity(newIntent);
            }

        } else if (itemId == R.id.nav_daily_words) {
            if (!InternetConnection.checkConnection(getApplicationContext())) {

                showNoInternetConnection();
            } else {
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("act_vocab_main", "act_vocab_main");
                mFirebaseAnalytics.logEvent("act_vocab_main", firebaseBundle);
                newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                newIntent.putExtra("POSITION", 2);
                newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                startActivity(newIntent);
            }

        } else if (itemId == R.id.nav_lang) {
            // Any exception while showing the language dialog, such as the IllegalStateException a
            // fragment transaction raises after state is saved, is swallowed, and no dialog
            // appears.
            try {
                FragmentManager fm1 = getSupportFragmentManager();
                DialogFragment editNameDialogFragment1 = new LanguageDialogFragment();
                editNameDialogFragment1.setCancelable(true);
                editNameDialogFragment1.show(fm1, "Show Dialog chose language");

            } catch (Exception e) {

            }
        } else if (itemId == R.id.nav_share) {
            // Repeated share taps are ignored until onResume sets the guard again.
            if (!isShareClicked) {
                return true;
            }
            isShareClicked = false;
            requestStoragePermission();
        } else if (itemId == R.id.nav_feedback) {
            // Unlike the drawer's feedback item, this path opens the dialog without a connectivity
            // check.
            showFeedbackDialog();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dictionary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item acts only while the guard is set; otherwise, and for every other item,
        // the superclass handles the click.
        if (item.getItemId() == R.id.action_share && isShareClicked) {
            isShareClicked = false;
            requestStoragePermission();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wires both drawer menus. Most TextView handlers check isclick, clear it, highlight their own
     * row, then launch a screen or dialog.
     */
    private void initDrawerMenu() {
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        tvFavorite.setOnClickListener(v -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvFavorite);
                // The drawer is closed only after the saved screen has been started.
                SavedContainerActivity.start(DictionaryActivity.this);
                drawer.closeDrawers();
            }
        });
        tvWordSet.setOnClickListener(v -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvWordSet);
                // Exceptions from the connectivity check or the launch are printed, and isclick
                // stays cleared until onResume or the delayed re-arm in showNoInternetConnection.
                try {
                    if (!InternetConnection.checkConnection(getApplicationContext())) {

                        showNoInternetConnection();
                    } else {
                        newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                        newIntent.putExtra("POSITION", 2);
                        newIntent.putExtra("CAT_NAME", getString(R.string.vocabulary));
                        startActivity(newIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvListenRead.setOnClickListener(v -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvListenRead);
                if (!InternetConnection.checkConnection(getApplicationContext())) {

                    showNoInternetConnection();
                } else {
                    newIntent = new Intent(getApplicationContext(), LearnCategoryActivity.class);
                    // The same category screen as the word-set item, opened with POSITION 4 and
                    // the listen title in place of 2 and the vocabulary title.
                    newIntent.putExtra("POSITION", 4);
                    newIntent.putExtra("CAT_NAME", getString(R.string.listen));
                    startActivity(newIntent);
                }
            }
        });
        tvTests.setOnClickListener(v -> {
            if (isclick) {
                isclick = false;
                selectDrawerMenuSelected(tvTests);
                if (!InternetConnection.checkConnection(getApplicationContext())) {

                    showNoInternetConnection();
                } else {

                    // Passes 901 through to TestDetailActivity.intentFor, and finish() removes
                    // this screen so pressing back from the test does not return here.
                    newIntent = TestDetailActivity.intentFor(DictionaryActivity.this, 901);
                    startActivity(newIntent);
                    finish();
                }
            }
        });
        // Shows only a short toast and ignores both guards and the highlight.
        tvCourse.setOnClickListener(v -> Toast.makeText(getApplicationContext(), getString(R.string.coming_soon), Toast.LENGTH_SHORT).show());
        tvChooseLang.setOnClickListener(v -> {
           // The highlight is set before the guard is checked, so a tap ignored by the guard still
           // moves the highlight to this row.
           selectDrawerMenuSelected(tvChooseLang);
           if(isclick)
           {
               isclick = false;
               try {
                   Intent intent = new Intent(DictionaryActivity.this, SecondSelectLanguageActivity.class);
                   startActivity(intent);
                   drawer.closeDrawers();
               } catch (Exception e) {
                   e.printStackTrace();
               }}
        });
        // A listener that does nothing still consumes the tap, so this row has no action.
        tvOfflineTranslation.setOnClickListener(v -> {/*Don't handle*/});
        // Shares through shareApp, which sends the same text as requestStoragePermission, under
        // the share guard rather than isclick.
        tvShareApp.setOnClickListener(v -> {
            if (isShareClicked) {
                isShareClicked = false;
                selectDrawerMenuSelected(tvShareApp);
                shareApp();
            }
        });
        // Wrapped in DebouncingOnClickListener, with the isclick guard applied again inside
        // doClick.
        tvFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(isclick) {
                    isclick=false;
                    if (InternetConnection.checkConnection(DictionaryActivity.this)) {  showFeedbackDialog();
                    } else {
                        showNoInternetConnection();
                    }
                    // The drawer closes whether the feedback dialog or the no-connection dialog
                    // was shown.
                    drawer.closeDrawer(GravityCompat.START);
                }
            }
        });
        tvContactUs.setOnClickListener(v -> {
            if(isclick) {
                isclick=false;
                if (InternetConnection.checkConnection(DictionaryActivity.this)) {
                    showContactUsDialog();
                } else {
                    showNoInternetConnection();
                }
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        tvFAQ.setOnClickListener(v -> {
            if(isclick) {
                isclick=false;
                // These three screens open without a connectivity check, and their guard is set
                // again only when onResume runs on return.
                startActivity(new Intent(this,FAQsActivity.class));
                drawer.closeDrawer(GravityCompat.START); }
        });
        tvHowToUseApp.setOnClickListener(v -> {
            if(isclick) {
                isclick=false;
                startActivity(new Intent(this, HowToUseAppActivity.class));
                drawer.closeDrawer(GravityCompat.START);}
        });
        tvAboutUs.setOnClickListener(v -> {
            if(isclick) {
                isclick=false;
                startActivity(new Intent(this,AboutUsActivity.class));
                drawer.closeDrawer(GravityCompat.START);}
        });
    }

    /**
     * Builds the share text from three lines: the app name, the tagline string and a store listing
     * URL ending in getPackageName(). It then starts a plain-text ACTION_SEND with no chooser.
     */
    private void shareApp() {
        String appName = getString(R.string.app_name);
        String appTagline = getString(R.string.String);
        String shareMsg = appName + "\n" + appTagline + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Clears every row first, so at most one row shows the inverted colours at a time.
     */
    private void selectDrawerMenuSelected(TextView textView) {
        unSelectAll();
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.blueish));
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.white));
    }

    /**
     * Resets a row to white text on the blueish background, the reverse of the selected style.
     */
    private void selectDrawerMenuNormal(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.blueish));
    }

    /**
     * Resets each of the thirteen drawer TextViews; a new drawer row must be added here or it
     * keeps its highlight.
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

    private void showNoInternetConnection() {
        // The re-arm is posted before the finishing check, so isclick comes back after 500 ms even
        // when no dialog can be shown.
        handler.postDelayed(() -> isclick = true, 500);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final NoConnectionDialog dialog = NoConnectionDialog.Companion.newInstance();
        // Retry dismisses the dialog only after a successful connectivity check, and going offline
        // dismisses it at once; accept takes no action.
        dialog.setCallback(new NoConnectionDialog.NoConnectionDialogCallback() {
            @Override
            public void onAccept() {

            }

            @Override
            public void onConnectionRetry() {
                if (InternetConnection.checkConnection(DictionaryActivity.this)) {
                    Toast.makeText(DictionaryActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                    // dismissAllowingStateLoss lets the dismiss go through even after the activity
                    // has saved its state, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                } else {
                    Toast.makeText(DictionaryActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGoToOffline() {
                dialog.dismissAllowingStateLoss();
            }
        });
        try {
            dialog.show(getSupportFragmentManager(), "no_connection_dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests no permission. It highlights tvShareApp and starts the same plain-text share as
     * shareApp.
     */
    private void requestStoragePermission() {

        selectDrawerMenuSelected(tvShareApp);
        String appName = getString(R.string.app_name);
        String appTagline = getString(R.string.String);
        String shareMsg = appName + "\n" + appTagline + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Relies on the drawer field set in initDrawerMenu, and hides the keyboard before sliding the
     * drawer in from the start edge.
     */
    public void openDrawer() {
        hideKeyboard(this);
        drawer.openDrawer(GravityCompat.START);
    }

    public DrawerLayout getDrawer() {
        return drawer;
    }

    /**
     * Raw AsyncTask whose work happens entirely in doInBackground, with no progress or completion
     * callbacks on the UI thread.
     */
    private class AsyncTaskCleanDatabase extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {

            SharedPreferences sharedpreferences = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
            // The database name comes from the DATABASE key and is null when that key is missing.
            String dbname = sharedpreferences.getString("DATABASE", null);

            dataHelper = new DataHelper(DictionaryActivity.this, dbname);
            // commit() writes synchronously, which is acceptable on this background thread and
            // puts each progress value on disk before the next delete.
            SharedPreferences.Editor edit = sharedpreferences.edit();

            // The list is loaded once, before the loop, and is not reloaded after the deletes.
            ArrayList<DataModel> rowlist = dataHelper.getdictionaryrecyclerview();

            try {
                // Row positions of the dictionary entries to delete
                int[] values = {70, 78, 84, 186, 219, 223, 225, 257, 267, 270, 282, 285, 294, 307, 308,
                        310, 311, 318, 326, 331, 332, 333, 334, 336, 395, 450, 603, 625, 630, 636, 859, 1002,
                        1070, 1081, 1251, 1252, 1253, 1294, 1311, 1415, 1460, 1471, 1618, 1621, 1623, 1625, 1629,
                        1676, 1696, 1697, 1745, 1815, 1978, 2006, 2025, 2026, 2069, 2240, 2272, 2273, 2418, 2422,
                        2423, 2424, 2496, 2566, 2611, 2639, 2691, 2776, 3063, 3184, 3228, 3238, 3300, 3331, 3334,
                        3407, 3408, 3416, 3419, 3424, 3527, 3607, 3673, 3706, 3710, 3784, 3891, 3972, 4125, 4208,
                        4330, 4605, 4779, 4896, 5057, 5121, 5126, 5131, 5226, 5361, 5407, 5430, 5563, 5596, 5618,
                        5679, 5732, 5759, 5875, 6426, 6448, 6782, 6908, 7024, 7040, 7073, 7074, 7189, 7209, 7353,
                        7400, 7647, 7854, 7859, 8110, 8218, 8351, 8365, 8385, 8403, 8420, 8436, 8598, 8649, 8734,
                        8743, 8765, 8774, 8776, 8799, 8842, 8884, 8975, 9183, 9269, 9367, 9379, 9380, 9400,
                        9403, 9411, 9413, 9421, 9424, 9428, 9509, 9693, 9777, 9839, 9871, 9876, 9881, 10058, 10064,
                        10097, 10145, 10173, 10193, 10213, 10285, 10342, 10399, 10402, 10405, 10420, 10442, 10460,
                        10619, 10637, 10641, 10697, 10698, 10699, 10839, 10856, 10938, 10941, 10991, 11027, 11046,
                        11166, 11187, 11224, 11235, 11237, 11346, 11380, 11413, 11418, 11562, 11665, 11666, 11698,
                        11699, 11730, 11783, 11810, 11835, 11909, 12008, 12017, 12051, 12072, 12296, 12305, 12333,
                        12349, 12372, 12445, 12492, 12513, 12565, 12566, 12567, 12568, 12569, 12570, 12571, 12619,
                        12664, 12672, 12885, 13082, 13393, 13462, 13473, 13486, 13497, 13523, 13538, 13615, 13652,
                        13672, 13699, 13728, 13807, 13867, 13873, 13886, 13905, 13952, 14024, 14036, 14061, 14063,
                        14110, 14210, 14292, 14552, 14554, 14555, 14556, 14767, 14769, 14774, 14777, 14797, 14801,
                        14881, 14890, 15045, 15116, 15121, 15129, 15207, 15269, 15539, 15588, 15589, 15591, 15592,
                        15631, 15636, 15662, 15702, 16000, 16053, 16081, 16090, 16224, 16317, 16325, 16361, 16510,
                        16609, 16631, 16640, 16650, 16655, 16682, 16687, 16780, 16807, 16823, 16825, 16831, 16832,
                        16853, 16932, 16973, 16994, 17028, 17154, 17158, 17180, 17184, 17186, 17289, 17307, 17313,
                        17352, 17372, 17405, 17409, 17437, 17515, 17576, 17640, 17661, 17662, 17663, 17664, 17665,
                        17666, 17715, 17740, 17869, 17870, 17972, 18002, 18074, 18210, 18262, 18272, 18305, 18356,
                        18414, 18435, 18469, 18498, 18512, 18557, 18616, 18617, 18618, 18759, 18760, 18785, 18848,
                        18854, 18855, 18887, 18927, 18959, 18982, 18983, 18998, 19032, 19080, 19146, 19197, 19257,
                        19263, 19287, 19349, 19365, 19436, 19493, 19525, 19530, 19543, 19630, 19652, 19809, 19981,
                        20012, 20452, 20488, 20527, 20628, 20838, 20861, 20864, 20898, 21152, 21224, 21406, 21416,
                        21448, 21459, 21460, 21467, 21468, 21469, 21470, 21665, 21726, 21778, 21779, 21780, 21781,
                        21813, 21842, 21860, 22196, 22204, 22542, 22791, 23165, 23248, 23437, 23498, 23545, 23977,
                        23980, 24041, 24249, 24277, 24333, 24586, 24612, 24725, 24754, 24773, 24858, 24892, 24920,
                        24952, 24969, 24973, 24995, 25014, 25051, 25057, 25072, 25213, 25287, 25308, 25359, 25425,
                        25728, 25742, 25757, 25807, 25822, 25846, 25981, 26046, 26047, 26114, 26173, 26328, 26357,
                        26385, 26447, 26597, 26757, 26811, 27591, 27614, 27615, 27640, 27745, 27746, 27797, 27820,
                        27897, 27916, 27918, 27969, 27975, 27989, 28091, 28124, 28140, 28241, 28297, 28358, 28362,
                        28368, 28401, 28442, 28527, 28596, 28599, 28611, 28628, 28680, 28733, 28745, 28749, 28784,
                        28851, 28904, 28927, 28952, 28977, 29032};


                // Resumes at the index saved by the last commit; 0 on the first run.
                int startindex = sharedpreferences.getInt("cleaned", 0);
                // Progress is saved after each delete as the next index to run, so a later run
                // resumes there; rows already deleted have left the reloaded list, so each
                // position shifts down by their count. The loop stops after index 509.
                for (int i = startindex; i < 510; i++) {
                    // On a first run i=0 deletes the entry at list position 70. If a run resumes
                    // with startindex 3, i=3 reads position 186-3=183, and later indices also
                    // subtract 3. The loop index goes to deleteNote as its second argument.
                    dataHelper.deleteNote(rowlist.get(values[i] - startindex).getEnWordId(), i);
                    edit.putInt("cleaned", i + 1);
                    // Saving i+1 after each delete means a run stopped after index 5 resumes at 6
                    // and does not delete the same entry twice.
                    edit.commit();
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("outbound", e.getMessage());
            } finally {
                // Runs whether the loop finishes or stops on the exception, closing the helper
                // opened in this task.
                dataHelper.close();
            }

            return null;
        }
    }

    /**
     * The guard is re-armed 500 ms after showing, whether or not the dialog is still open.
     */
    private void showFeedbackDialog() {
        FeedbackDialog.Companion.newInstance().show(getSupportFragmentManager(),"feedback");
        handler.postDelayed(()-> isclick=true, 500);
    }
    /**
     * Created while the activity is constructed on the main thread, so the delayed re-arm
     * runnables also write isclick on the main thread.
     */
    private Handler handler = new Handler();
    private void showContactUsDialog() {
        ContactUsDialog.Companion.newInstance().show(getSupportFragmentManager(),"contact_us_dialog");
        handler.postDelayed(()-> isclick=true, 500);
    }

    /**
     * The single offline dialog; showNotExistDialog reuses the reference to avoid stacking a
     * second one while it is showing.
     */
    private AlertDialog alertDialog2;
    private IntentFilter intentFilter;
    Intent newIntent;
    /**
     * Offline with a current version above the database version shows the dialog. Online dismisses
     * any dialog already built, while offline with equal versions does nothing.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!InternetConnection.checkConnection(getApplicationContext())) {
                SharedPreferences sharedpreferences = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
                int curent_version = sharedpreferences.getInt("CURRENT_VERSION", 0);
                int db_version = sharedpreferences.getInt("DB_VERSION", 0);
                if (curent_version > db_version) {
                    showNotExistDialog();
                }
            } else if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }
    };
    /**
     * Builds the offline dialog from a custom layout. Its three controls recheck connectivity when
     * tapped, and cancelling it closes the task.
     */
    private void showNotExistDialog() {

        // Create custom dialog object
        if (alertDialog2 != null) {
            if (alertDialog2.isShowing()) {
                return;
            }
        }
        final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.not_exist_dialoge2, viewGroup, false);
        builder.setView(dialogView);
        alertDialog2 = builder.create();


        TextView exit = dialogView.findViewById(R.id.exittext);
        exit.setText(getResources().getString(R.string.exitapp));
        // When the exitapp resource resolves to empty text, a fixed fallback label is shown
        // instead.
        if (exit.getText().equals("")) {
            exit.setText("बाहर जाएं");
        }

        CardView yes_btn = dialogView.findViewById(R.id.fiveStars);
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yes_btn.startAnimation(clicked);
                // The listener is set just after the animation starts, which is still before its
                // end callback fires.
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Still offline after the click animation, it shows a toast and opens the
                        // wireless settings screen; online, it dismisses the dialog.
                        if (!InternetConnection.checkConnection(getApplicationContext())) {
                            Toast.makeText(DictionaryActivity.this, getResources().getString(R.string.Connect_to_internet_and_retry), Toast.LENGTH_LONG).show();
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        } else {
                            if (alertDialog2 != null) {
                                alertDialog2.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

        // When offline while building, the retry toast appears as the dialog opens.
        if (!InternetConnection.checkConnection(getApplicationContext())) {
            Toast.makeText(this, getResources().getString(R.string.Connect_to_internet_and_retry), Toast.LENGTH_LONG).show();
        } else {
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }

        // Exit button
        final CardView exit_btn = dialogView.findViewById(R.id.exitbtn);
        exit_btn.setOnClickListener(view -> {

            // Runs the same shared click animation; its end callback closes the task when offline
            // or dismisses the dialog when online.
            exit_btn.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    if (!InternetConnection.checkConnection(getApplicationContext())) {
                        // finishAffinity finishes this activity and those below it in the task
                        // that share its affinity.
                        finishAffinity();
                    } else {
                        if (alertDialog2 != null) {
                            alertDialog2.dismiss();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        });

        // Retry button
        final ImageView retry = dialogView.findViewById(R.id.retry);
        retry.setOnClickListener(view -> {


            // The rotate animation plays on every tap; the connectivity check runs right away
            // without waiting for it to end.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            retry.startAnimation(animation);
            if (!InternetConnection.checkConnection(getApplicationContext())) {

                Toast.makeText(this, getResources().getString(R.string.Connect_to_internet_and_retry), Toast.LENGTH_LONG).show();
            } else {
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
            }
        });
        alertDialog2.show();
        // Touches outside the dialog are ignored, but a back press still cancels it and the cancel
        // listener below then closes the task.
        alertDialog2.setCanceledOnTouchOutside(false);
        alertDialog2.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the dialog closes this activity and the affinity activities below it
                // rather than returning to the screen.
                finishAffinity();
            }
        });

    }
}
