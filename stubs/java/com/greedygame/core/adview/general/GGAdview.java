// Stand-in for the GreedyGame ads SDK: the banner/native ad view used in layouts. No ad network
// is reached; loadAd reports a loaded (empty, unpaid) ad at once so the screen's flow goes on.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GGAdview extends FrameLayout {

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GGAdview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdLoadCallback callback) {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
