/*
 * Launch screen that counts app opens, then either routes to MainWrapperActivity or waits for the
 * app-open ad. With a language chosen and a stored database version, offline starts go straight to
 * the dictionary screen. Online starts call initSplaceActivity, which either fetches a Parse
 * object through loadData or schedules a delayed start. loadData saves a key and a base URL,
 * compares the remote database version with the stored one, deletes the local database file when
 * the remote one is newer, and records the new CURRENT_VERSION. The fields intent, change and
 * counter are written first and read later by the delayed callbacks.
 */
package com.ralrelix.translator.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrelix.translator.AppOpenManager;
import com.ralrelix.translator.ApplicationClass;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * Splash screen. Routing depends on LANGUAGE_CHOSEN, the stored DB_VERSION and connectivity.
 * Online paths move on after 3 seconds, and only when the launching intent's "change" extra is
 * "2", or at once when the app-open ad was already shown in this process.
 */
public class SplaceActivity extends BaseActivity {

    /**
     * Starts as the four-letter text null, not a null reference. When the launching intent has no
     * extras, the delayed callbacks see a value other than 2 and start nothing. When extras exist
     * without a change key, getString gives null and the callbacks return early.
     */
    String change = "null";
    int db_version;
    /**
     * mPath is path and database joined as text with no separator added, so PATH must end where
     * the file name begins.
     */
    String database, path, mPath;
    /**
     * Hides BaseActivity's prefs; this copy is only assigned in onCreate after super.onCreate, and
     * both point at the same MY_PREFS store.
     */
    SharedPreferences prefs;
    /**
     * Next screen to open; each route rebuilds it, and the delayed callbacks and close read
     * whatever was set last.
     */
    Intent intent;
    ImageView logo;
    boolean alreadyRated;
    ConstraintLayout root;
    /**
     * APP_OPEN_COUNTER after this launch's increment, passed on as the counter22 extra.
     */
    long counter;
    public ProgressBar progressBar2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);
        progressBar2 = findViewById(R.id.progressbar2);
        logo = findViewById(R.id.logo);
        prefs = this.getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        path = prefs.getString("PATH", null);
        database = prefs.getString("DATABASE", null);
        db_version = prefs.getInt("DB_VERSION", 0);
        root = findViewById(R.id.root);
        alreadyRated = prefs.getBoolean("RATE_APP_DONE", false);
        // Runs before any route, so counter holds this launch's value by the time a delayed
        // callback reads it.
        handleAppCounter();
        if (prefs.getBoolean("LANGUAGE_CHOSEN", false)) {

            if (db_version > 0) {
                // Offline with a stored database: goes to the dictionary screen at once, skipping
                // the fetch and the ad.
                if (!InternetConnection.checkConnection(SplaceActivity.this)) {
                    intent = MainWrapperActivity.Companion.startWithIdIntent(this, R.id.dictionaryFragment2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

                    finish();
                } else {
                    intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    // initSplaceActivity runs first in both cases, so its fetch or delayed start
                    // is already under way when the shown-ad check below starts the screen at
                    // once.
                    initSplaceActivity();
                    // The app-open ad shows once a process: a later start goes on at once.
                    if (AppOpenManager.isWasShown()) {
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                // No stored database version: offline goes to the dictionary screen, tagged with
                // source splash and without the clear-top flags.
                if (!InternetConnection.checkConnection(SplaceActivity.this)) {
                    intent = MainWrapperActivity.Companion.startWithIdIntent(this, R.id.dictionaryFragment2);
                    intent.putExtra("source", "splash");
                    startActivity(intent);
                    finish();
                } else {

                    ApplicationClass app = (ApplicationClass) getApplication();
                    AppOpenManager appOpenManager = ApplicationClass.getAppOpenManager();

                    if (AppOpenManager.isWasShown()) {
                        intent = MainWrapperActivity.Companion.startWithIdIntent(this, R.id.homeFragment);
                        intent.putExtra("source", "splash");
                        startActivity(intent);
                        finish();
                    } else {
                        // First showing in this process: waits 3 seconds, then asks AppOpenManager
                        // to show its ad; this branch starts no screen itself.
                        new Handler().postDelayed(() -> {
                            //SHOW AD IF AVAILABLE
                            ApplicationClass app1 = (ApplicationClass) getApplication();
                            ApplicationClass.getAppOpenManager().showAdIfAvailable();
                        }, 3000);
                    }
                }
            }

        } else {
            // No language chosen yet: only records the weekday. Date.getDay gives 0 for Sunday
            // through 6 for Saturday, so a Wednesday stores 3; no screen is started here.
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            int day = date.getDay();
            prefs.edit().putInt("DayOfWeek", day).apply();
        }

    }

    /**
     * Only after a language is chosen: clears session_rated and raises APP_OPEN_COUNTER by one, so
     * a stored 4 becomes 5. First-run launches are not counted.
     */
    private void handleAppCounter() {

        if (prefs.getBoolean("LANGUAGE_CHOSEN", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("session_rated", false);
            editor.apply();

            counter = prefs.getLong("APP_OPEN_COUNTER", 0);
            counter++;

            prefs.edit().putLong("APP_OPEN_COUNTER", counter).apply();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing CURRENT_VERSION reads as 1 and is written back as 1; any other stored value is
        // left alone.
        int currentVersion = prefs.getInt("CURRENT_VERSION", 1);
        if (currentVersion == 1) {
            prefs.edit().putInt("CURRENT_VERSION", 1).apply();
        }
    }

    /**
     * Fetches one Parse object in the background. The callback runs once the fetch finishes, after
     * onCreate has returned, and reads the intent, change and counter fields set there.
     */
    private void loadData(int version, String mPath) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery("Data");
        query.getInBackground("zXEw2HAyd9", (object, e) -> {
            if (e == null) {
                Log.e("done", "done");

                String dbKey = object.getString("db_password");

                String baseUrl = object.getString("base_url");

                // The key and base URL are saved before the version check, so every successful
                // fetch refreshes them whatever the outcome.
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
                editor.putString("DB_KEY", dbKey);
                editor.putString("BASE_URL", baseUrl);
                editor.apply();

                // A missing or non-numeric value counts as no newer version.
                int newVersion = version;
                try {
                    newVersion = Integer.parseInt(object.getString("db_version"));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }

                // Remote version newer than the stored DB_VERSION: the local database file is
                // removed first.
                if (newVersion > version) {
                    // database update needed
                    if (isDataBaseExists(mPath)) {
                        new File(mPath).delete();
                    }

                    // Stops without scheduling a start when no intent was prepared.
                    if (intent == null || object == null) {
                        return;
                    }
                    intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        int version1 = newVersion;
                        // Storing the new version makes later launches' initSplaceActivity see a
                        // value other than 1 and skip this fetch. For example, a remote 3 over a
                        // stored 2 saves CURRENT_VERSION 3.
                        prefs.edit().putInt("CURRENT_VERSION", version1).apply();
                        intent.putExtra("CURRENT_VERSION", version1);
                        Bundle extras = getIntent().getExtras();

                        if (extras != null) {
                            change = extras.getString("change");
                        }

                        // Without a change value nothing is scheduled. Unlike initSplaceActivity's
                        // callback, these callbacks start the screen but do not finish the splash.
                        if (change == null) {
                            return;
                        }

                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            try {
                                if (change == null) {
                                    return;
                                }
                                if ((change.equals("2"))) {
                                    intent.putExtra("counter22", counter);
                                    startActivity(intent);
                                }

                            } catch (Exception ex) {
                                Log.e("Slapsh Exception:", ex.toString());
                            }

                        }, 3000);


                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                } else {
                    // Remote version not newer: CURRENT_VERSION stays at 1, so loadData runs again
                    // on the next launch. For example, remote 2 and stored 2 take this path every
                    // time.
                    intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        change = extras.getString("change");
                    }

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        try {
                            if (change == null) {
                                return;
                            }
                            if (change.equals("2")) {

                                intent.putExtra("counter22", counter);
                                startActivity(intent);
                            }
                        } catch (Exception ex) {
                            Log.e("Slapsh Exception:", ex.toString());
                        }
                        Log.e("loaded", "loaded");
                    }, 3000);
                }

            } else {

                // Fetch failed: fixed fallback values for the key and base URL are saved instead,
                // and a built-in version of 3 is compared with the stored one.
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
                editor.putString("DB_KEY", "JEBBZG1pbiNfJk9wZW4hdA==");
                editor.putString("BASE_URL", "https://translation.googleapis.com/language/translate/");
                editor.apply();

                int newVer = 3;
                // With a stored DB_VERSION of 2, 3 > 2 deletes the file and saves CURRENT_VERSION
                // 3; with 3 or more this falls to the else branch.
                if (newVer > version) {
                    Log.e("which_if", "first");
                    if (isDataBaseExists(mPath)) {
                        new File(mPath).delete();
                    }
                    intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        int version2 = newVer;
                        prefs.edit().putInt("CURRENT_VERSION", version2).apply();
                        intent.putExtra("CURRENT_VERSION", version2);

                        Bundle extras = getIntent().getExtras();

                        if (extras != null) {
                            change = extras.getString("change");
                        }

                        if (change == null) {
                            return;
                        }

                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            try {
                                if (change == null) {
                                    return;
                                }
                                if (change.equals("2")) {
                                    intent.putExtra("counter22", counter);
                                    startActivity(intent);
                                }
                            } catch (Exception ex) {
                                Log.e("Slapsh Exception:", ex.toString());
                            }

                        }, 3000);

                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }

                } else {
                    intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        change = extras.getString("change");
                    }

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        try {
                            if (change == null) {
                                return;
                            }
                            if (change.equals("2")) {

                                intent.putExtra("counter22", counter);
                                startActivity(intent);
                            }
                        } catch (Exception ex) {
                            Log.e("Slapsh Exception:", ex.toString());
                        }

                    }, 3000);
                }

            }
        });
    }

    /**
     * True when anything, file or directory, exists at the given path.
     */
    public boolean isDataBaseExists(String mPath) {
        File file = new File(mPath);

        return file.exists();
    }

    /**
     * Builds mPath, then fetches through loadData while CURRENT_VERSION is 1, the default on a
     * first launch. Any other value skips the fetch and schedules a start that also finishes the
     * splash after 3 seconds.
     */
    private void initSplaceActivity() {
        mPath = path + database;

        int version = prefs.getInt("CURRENT_VERSION", 1);

        if (version == 1) {
            loadData(db_version, mPath);
        } else {
            intent = new Intent(SplaceActivity.this, MainWrapperActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                change = extras.getString("change");
            }

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    if (change == null) {
                        return;
                    }
                    if (change.equals("2")) {

                        intent.putExtra("counter22", counter);


                        startActivity(intent);
                        finish();
                    }
                } catch (Exception ex) {
                    Log.e("Slapsh Exception:", ex.toString());
                }

            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog if one was kept, so it is not left attached to a destroyed window.
        if (contactUsDialog != null) {
            contactUsDialog.dismiss();
        }
        super.onDestroy();
    }

    AlertDialog contactUsDialog;

    /**
     * Starts the current intent and finishes the splash 2 seconds later; intent must already be
     * set.
     */
    public void close() {

        startActivity(intent);


        new Handler().postDelayed(() -> {
            finish();
        }, 2000);

    }

}
