/*
 * Drives a one-time app-open ad while the splash screen is in front, then sends the user on to the
 * next screen. The constructor hooks this object into both the per-activity callbacks and the
 * process lifecycle, and it installs an ad listener. onActivityStarted and onActivityResumed keep
 * currentActivity up to date, and onStart requests an ad only when that activity is the splash.
 * The listener shows an ad as soon as it loads and retries when loading or showing fails. After
 * the ad closes, or after five failures, it calls handleIntent, which opens language selection or
 * the main screen. Static flags shared by the listener and the lifecycle hooks track whether an ad
 * is showing, has already been shown, or the process is paused.
 */
package com.ralrelix.translator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.greedygame.core.app_open_ads.general.AdOrientation;
import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.greedygame.core.models.general.AdErrors;

import java.util.Date;

/**
 * onStart and handleIntent dereference currentActivity without a null check, so they rely on some
 * activity having been started or resumed first.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set when the ad opens and cleared when it closes; while it is set, showAdIfAvailable does
     * not request another ad.
     */
    private static boolean isShowingAd = false;
    /**
     * Read only by onActivityResumed; nothing in this class assigns it, so it stays false and
     * every resume calls onStart.
     */
    private static boolean isAdLoaded = false;
    /**
     * Becomes true after the ad closes; because it is static, showAdIfAvailable never loads again
     * for the life of the process once it is set.
     */
    private static boolean wasShown = false;
    /**
     * Set by the process ON_PAUSE. A failure callback that finds it set clears it instead of
     * retrying, and onResume on the splash clears it and retries.
     */
    private static boolean isPaused = false;
    /**
     * Counts load failures and show failures together; at 5 the listener stops retrying and
     * navigates. It is only ever incremented here.
     */
    private static long errorTime = 0;
    private final ApplicationClass applicationClass;
    private long loadTime = 0;
    /**
     * The most recently started or resumed activity; onStart and handleIntent use it for
     * preferences and navigation.
     */
    private Activity currentActivity;

    /**
     * Constructor
     */
    public AppOpenManager(ApplicationClass applicationClass) {
        this.applicationClass = applicationClass;
        // Registers for per-activity callbacks so that currentActivity follows the foreground
        // activity.
        this.applicationClass.registerActivityLifecycleCallbacks(this);
        // Process-wide start, pause and resume events reach onStart, onPause and onResume through
        // the generated lifecycle adapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        GGAppOpenAds.setOrientation(AdOrientation.PORTRAIT);
        // The listener is set on a static SDK entry point, so it handles every ad request that
        // showAdIfAvailable makes.
        GGAppOpenAds.setListener(new AppOpenAdsEventsListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "AppOpenAd loaded");
                // The ad is shown as soon as it loads, so each successful load leads straight to a
                // display.
                GGAppOpenAds.show();
            }

            @Override
            public void onAdLoadFailed(@NonNull AdErrors adErrors) {
                Log.d("GGADS", "AppOpenAd load failed " + adErrors);
                errorTime++;
                // after five failures, move on to the next screen
                if (errorTime >= 5) {
                    handleIntent();
                } else {
                    // While not paused, retry through onStart, which reloads only if the splash is
                    // current. If paused, skip the retry and clear the flag, so onResume will not
                    // retry either.
                    if (!isPaused) {
                        onStart();
                    } else isPaused = false;
                }
            }

            @Override
            public void onAdShowFailed() {
                Log.d("GGADS", "AppOpenAd onAdShowFailed ");
                errorTime++;
                // after five failures, move on to the next screen
                if (errorTime >= 5) {
                    handleIntent();
                } else {
                    // Uses the same retry rule as a load failure, and counts toward the same limit
                    // of five.
                    if (!isPaused) {
                        onStart();
                    } else isPaused = false;
                }
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "AppOpenAd Opened");
                // Blocks further requests from showAdIfAvailable while the ad is on screen.
                isShowingAd = true;
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "AppOpenAd closed");
                isShowingAd = false;
                // Navigation runs before wasShown is set; both happen in this one callback, so
                // later onStart calls will not load again.
                handleIntent();
                wasShown = true;
            }
        });
    }

    /**
     * Lets other screens check whether the app-open ad has already been shown in this process.
     */
    public static boolean isWasShown() {
        return wasShown;
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: for numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours earlier
        // (10,800,000 ms) gives true.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only load and show an ad if none is showing and none was shown yet.
        if (!isShowingAd && !wasShown) {
            Log.d(LOG_TAG, "Will show ad.");
            // This call only requests a load; onAdLoaded in the listener then shows the ad.
            GGAppOpenAds.loadAd("float-11840");
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
        }
    }

    /**
     * Opens language selection if no language was chosen yet, else the main screen.
     */
    private void handleIntent() {
        // A missing key reads as false, so on a first run the user goes to language selection.
        SharedPreferences preferences = currentActivity.getSharedPreferences(Constants.MY_PREFERENCES, Context.MODE_PRIVATE);
        boolean value = preferences.getBoolean(Constants.LANGUAGE_CHOSEN, false);
        if (!value) {
            // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK; the
            // current activity is not finished on this path.
            Intent myIntent1 = new Intent(applicationClass, SelectLanguage.class);
            myIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationClass.startActivity(myIntent1);
        } else {
            Intent intent = new Intent(currentActivity, MainWrapperActivity.class);
            // CLEAR_TOP removes any activities above an existing MainWrapperActivity. Finishing
            // the current activity, normally the splash, takes it off the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            currentActivity.startActivity(intent);
            currentActivity.finish();
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updated here so that a process ON_START that follows sees the activity that just came
        // up.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        // Because isAdLoaded stays false, every resume checks again; onStart then filters down to
        // the splash screen.
        if (!isAdLoaded) {
            onStart();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        SharedPreferences preferences = currentActivity.getSharedPreferences(Constants.MY_PREFERENCES, Context.MODE_PRIVATE);
        boolean value = preferences.getBoolean(Constants.LANGUAGE_CHOSEN, false);
        Log.d(LOG_TAG, "onStart");
        // The splash waits for the app-open ad: request it (again) while the splash is in front.
        if (currentActivity instanceof SplaceActivity) {
            showAdIfAvailable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Marks that the app went to the background, so a failure reported during that time does
        // not retry at once.
        isPaused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Only the splash retries after a pause, and at most once per pause, because the flag is
        // cleared before onStart runs.
        if (currentActivity != null && currentActivity.getClass().equals(SplaceActivity.class)) {
            if (isPaused) {
                isPaused = false;
                onStart();
            }
        }
    }
}
