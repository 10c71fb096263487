// Stand-in for the OneSignal push SDK: a notification the user opened, with how it was opened.
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotification notification;
    private final OSNotificationAction action;

    public OSNotificationOpenedResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public OSNotificationAction getAction() {
        return action;
    }
}
