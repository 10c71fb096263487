// Stand-in for the GreedyGame ads SDK (mystique2): makes the network's own root layout for a
// native ad. FacebookNativeAdBuilder implements it.
package com.greedygame.sdkx.mystique2;

import android.view.ViewGroup;

public interface NativeAdLayoutCreator {
    ViewGroup createNativeAdLayout(ViewGroup view);
}
