// Stand-in for the GreedyGame ads SDK (mystique2): puts the network's media views into the tagged
// placeholders of a native ad layout. FacebookNativeAdBuilder implements it.
package com.greedygame.sdkx.mystique2;

import android.view.ViewGroup;

public interface MediaViewInjector {
    ViewGroup addMediaViews(ViewGroup view);
}
