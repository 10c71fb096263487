// Stand-in for Firebase Crashlytics: nothing is sent anywhere. Each recorded non-fatal exception
// is kept in memory, where tests can read it.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

    /** Every exception recorded since the process started, oldest first. */
    public static final List<Throwable> RECORDED = Collections.synchronizedList(new ArrayList<Throwable>());

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            RECORDED.add(throwable);
        }
    }
}
