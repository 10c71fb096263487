// Stand-in for the GreedyGame ads SDK: a rewarded ad. No ad network is reached: loadAd reports a
// loaded ad at once; show() opens it, grants the reward through the app's own listener and
// closes it. show() without a loaded ad reports onAdShowFailed; each load is good for one show.
package com.greedygame.core.rewarded_ad.general;

import android.content.Context;

public class GGRewardedAd {

    private final Context context;
    private final String unitId;
    private GGRewardedAdsEventListener listener;
    private boolean loaded;

    public GGRewardedAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void setListener(GGRewardedAdsEventListener eventListener) {
        this.listener = eventListener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        GGRewardedAdsEventListener l = listener;
        if (!loaded) {
            if (l != null) {
                l.onAdShowFailed();
            }
            return;
        }
        loaded = false;
        if (l != null) {
            l.onAdOpened();
            l.onReward();
            l.onAdClosed();
        }
    }
}
