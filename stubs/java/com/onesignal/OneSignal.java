// Stand-in for the OneSignal push service: no push server is reached. It keeps the app id and the
// app's opened-notification handler; notificationOpened(...) hands an opened notification to that
// handler the way a tap on a push would (a test builds one with OSNotificationOpenedResult).
// Opens that come before a handler is set are kept and handed over when it is set.
package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler openedHandler;
    private static final List<OSNotificationOpenedResult> pendingOpens = new ArrayList<>();

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        List<OSNotificationOpenedResult> pending;
        synchronized (OneSignal.class) {
            openedHandler = handler;
            if (handler == null) {
                return;
            }
            pending = new ArrayList<>(pendingOpens);
            pendingOpens.clear();
        }
        for (OSNotificationOpenedResult result : pending) {
            handler.notificationOpened(result);
        }
    }

    /** A push notification was opened: hands it to the app's handler, or keeps it until one is set. */
    public static void notificationOpened(OSNotificationOpenedResult result) {
        OSNotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = openedHandler;
            if (handler == null) {
                pendingOpens.add(result);
                return;
            }
        }
        handler.notificationOpened(result);
    }
}
