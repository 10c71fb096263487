// Stand-in for the GreedyGame ads SDK: the app-open (full screen) ad. No ad network is reached:
// loadAd reports a loaded ad on the next turn of the main thread, as an ad network answers later,
// and show() opens it and closes it on the next turn, so the app's flow goes on. show() without a loaded ad reports onAdShowFailed, as each load is good for one show.
package com.greedygame.core.app_open_ads.general;

import android.os.Handler;
import android.os.Looper;

public final class GGAppOpenAds {

    private static AppOpenAdsEventsListener listener;
    private static AdOrientation orientation = AdOrientation.PORTRAIT;
    private static boolean loaded;

    private GGAppOpenAds() {
    }

    public static void setOrientation(AdOrientation adOrientation) {
        orientation = adOrientation;
    }

    public static void setListener(AppOpenAdsEventsListener eventsListener) {
        listener = eventsListener;
    }

    public static void loadAd(String unitId) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public static void show() {
        AppOpenAdsEventsListener l = listener;
        if (!loaded) {
            if (l != null) {
                l.onAdShowFailed();
            }
            return;
        }
        loaded = false;
        if (l != null) {
            l.onAdOpened();
            new Handler(Looper.getMainLooper()).post(l::onAdClosed);
        }
    }
}
