// Stand-in for the GreedyGame ads SDK: the orientation an app-open ad is shown in.
package com.greedygame.core.app_open_ads.general;

public enum AdOrientation {
    PORTRAIT
}
