/*
 * Base class for the app's screens: it applies the stored UI language before any screen is
 * created, settles that language setting in each onCreate, and shows broadcast text as a toast.
 * attachBaseContext loads prefs and ENG_HI and wraps the context through LocaleUtils. onCreate
 * relies on prefs already being set there. Any ENG_HI it writes only affects later screens,
 * because each screen's locale is fixed when it attaches. applyOverrideConfiguration keeps that
 * setup when the configuration is overridden.
 */
package com.ralrelix.translator.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrelix.translator.ApplicationClass;
import com.ralrelix.translator.HelperUtils.LocaleUtils;
import com.ralrelix.translator.SelectLanguage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in attachBaseContext, which the framework calls before onCreate, so onCreate can read it
     * without a null check.
     */
    public SharedPreferences prefs;
    public String language;
    private BroadcastReceiver br;

    @Override
    protected void attachBaseContext(Context newBase) {

        prefs = newBase.getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        // Defaults to Hindi until ENG_HI has been written.
        language = prefs.getString("ENG_HI", "hi");
        super.attachBaseContext(LocaleUtils.onAttach(newBase, language));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Maps the stored index to a language code: 0 gives en and 1 gives hi. Any other value,
        // such as the default -1, leaves ENG_HI as it was.
        if (prefs.getBoolean("LANGUAGE_CHOSEN", false)) {
            int lang = prefs.getInt("LANGUAGE", -1);
            SharedPreferences.Editor editor = prefs.edit();
            switch (lang) {
                case 0:
                    editor.putString("ENG_HI", "en");
                    editor.apply();

                    break;
                case 1:
                    editor.putString("ENG_HI", "hi");
                    editor.apply();
                    break;
            }
        } else {
            // With no choice made, a Hindi system locale counts as choosing Hindi, so the chosen
            // flag is set without asking.
            if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("hi")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("LANGUAGE_CHOSEN", true);
                editor.putString("ENG_HI", "hi");
                editor.apply();

            } else {
                // Shows the app-open ad only while the chosen flag is still unset in the same
                // MY_PREFS store.
                boolean language = getSharedPreferences("MY_PREFS", MODE_PRIVATE).getBoolean("LANGUAGE_CHOSEN", false);
                if (!language) {
                    ApplicationClass app = (ApplicationClass) getApplication();
                    ApplicationClass.getAppOpenManager().showAdIfAvailable();
                }
            }
        }

        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String updateTv = intent.getStringExtra("TEST");
                showDownloadFinishedDialog(updateTv);
            }
        };

        // Not exported, so only broadcasts from within this app with action BROADCAST_ACTION reach
        // it; onDestroy unregisters this same receiver.
        registerReceiver(br, new IntentFilter(BROADCAST_ACTION), RECEIVER_NOT_EXPORTED);

    }

    private void moveToNext(Intent intent) {
        if (!(this instanceof SelectLanguage)) {
            startActivity(intent);
        }
    }

    private void showDownloadFinishedDialog(String update) {
        Toast.makeText(this, update, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // Takes the base context's configuration, which came from the LocaleUtils wrap, and keeps
        // only the requested uiMode. An override such as night mode therefore keeps the locale set
        // up at attach; null passes through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Records the exception in Crashlytics without rethrowing, so the caller keeps running.
     */
    public void reportNonFatal(Exception ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    public void setIpgDisplayedOnce(int i) {
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(br);
        super.onDestroy();
    }

    public static final String BROADCAST_ACTION = "com.ralrelix.translator";


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
