// Stand-in for Firebase Analytics: nothing is sent anywhere. Each logged event (name and a copy
// of its parameters) and the current screen are kept in memory, where tests can read them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event logged since the process started, oldest first. */
    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<Event>());

    private static FirebaseAnalytics instance;

    private volatile String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    /** The screen name last given to setCurrentScreen. */
    public String getCurrentScreen() {
        return currentScreen;
    }
}
