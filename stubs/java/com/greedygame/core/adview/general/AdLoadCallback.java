// Stand-in for the GreedyGame ads SDK: the callback a banner/native GGAdview reports its load to.
package com.greedygame.core.adview.general;

import com.greedygame.core.models.general.AdErrors;

public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdErrors adErrors);

    void onReadyForRefresh();

    void onUiiOpened();

    void onUiiClosed();
}
