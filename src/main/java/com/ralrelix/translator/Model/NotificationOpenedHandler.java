/*
 * Handles a tapped OneSignal notification by reading the string "key" from its additional data and
 * starting the matching screen in a new task. Keys "0" and "1", unknown keys and missing data all
 * open MainWrapperActivity, and some targets also get extras. After navigating, it logs the key,
 * and for a button action it also logs the action id.
 */
package com.ralrelix.translator.Model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.R;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    /**
     * Any Context works here; it is used to start activities and to look up the string resources
     * put into extras.
     */
    private Context activity;

    public NotificationOpenedHandler(Context activity) {
        this.activity = activity;
    }
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // The action type is read before navigation but is used only for the log at the end.
        OSNotificationAction.ActionType actionType = result.getAction().getType();
        JSONObject data = result.getNotification().getAdditionalData();
        Intent intent;

        if (data != null) {
            String key = null;
            // With a null fallback, an absent "key" leaves key null, so the switch is skipped and
            // no activity starts; only the log line runs.
            key = data.optString("key", null);
            if (key != null)
                switch (key) {
                    case "0":
                        intent = new Intent(activity, MainWrapperActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the Context may not be an
                        // Activity. REORDER_TO_FRONT brings an existing instance of the target to
                        // the front instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "1":
                        intent = new Intent(activity, MainWrapperActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "2":
                        intent = new Intent(activity, LearningActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(activity, LearnCategoryActivity.class);
                        // Both extras are set together here; case "4" uses POSITION 4 with the
                        // listen string instead.
                        intent.putExtra("POSITION", 2);
                        intent.putExtra("CAT_NAME", activity.getString(R.string.vocabulary));
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "4":
                        intent = new Intent(activity, LearnCategoryActivity.class);
                        intent.putExtra("POSITION", 4);
                        intent.putExtra("CAT_NAME", activity.getString(R.string.listen));
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "5":
                        intent = new Intent(activity, TestDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    case "6":
                        intent = new Intent(activity, HistoryActivity.class);
                        intent.putExtra("KEY", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                    // Unrecognized keys such as "7" fall back to the same screen as keys "0" and
                    // "1".
                    default:
                        intent = new Intent(activity, MainWrapperActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        break;
                }

            // This runs for any non-null data, including when key is null or unmatched.
            Log.i("OneSignalExample", "key set with value: " + key);
        }else {
            intent = new Intent(activity, MainWrapperActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

        // Navigation above happens for every action type; this check only adds a log line when a
        // button was pressed.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            Log.i("OneSignalExample", "Button pressed with id: " + result.getAction().getActionId());
        }

    }
}
