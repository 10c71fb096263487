// Stand-in for the GreedyGame ads SDK: the events of a rewarded ad.
package com.greedygame.core.rewarded_ad.general;

import com.greedygame.core.models.general.AdErrors;

public interface GGRewardedAdsEventListener {
    void onAdLoadFailed(AdErrors adErrors);

    void onAdLoaded();

    void onAdOpened();

    void onAdShowFailed();

    void onReward();

    void onAdClosed();
}
