// Stand-in for the GreedyGame ads SDK: the events of the app-open ad.
package com.greedygame.core.app_open_ads.general;

import com.greedygame.core.models.general.AdErrors;

public interface AppOpenAdsEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adErrors);

    void onAdShowFailed();

    void onAdOpened();

    void onAdClosed();
}
