package com.ralrelix.translator.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click times are kept per view, so one listener can serve several views without them blocking
 * each other.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumInterval;
    private Map<View, Long> lastClickMap;

    /**
     * Implement this in your subclass instead of onClick
     * @param v The view that was clicked
     */
    public abstract void onDebouncedClick(View v);

    /**
     * @param minimumIntervalMsec The minimum allowed time between clicks - any click sequence with a time
     *                            less than this will be ignored
     */
    public DebouncedOnClickListener(long minimumIntervalMsec) {
        this.minimumInterval = minimumIntervalMsec;
        // Weak keys let entries for discarded views drop out without being removed by hand.
        this.lastClickMap = new WeakHashMap<View, Long>();
    }

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();
        // The time is stored even for ignored clicks. With 500 ms, taps at 0, 400 and 800 fire
        // only at 0.
        lastClickMap.put(clickedView, currentTimestamp);

        // The first click on a view always fires. A click exactly minimumInterval after the last
        // one is ignored.
        if(previousClickTimestamp == null || (currentTimestamp - previousClickTimestamp > minimumInterval))  {
            onDebouncedClick(clickedView);
        }
    }

}
