// Stand-in for the OneSignal push SDK: how a notification was opened (its body, or one of its
// action buttons, named by id).
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType {
        Opened,
        ActionTaken
    }

    private final ActionType type;
    private final String actionId;

    public OSNotificationAction(ActionType type, String actionId) {
        this.type = type;
        this.actionId = actionId;
    }

    public ActionType getType() {
        return type;
    }

    public String getActionId() {
        return actionId;
    }
}
