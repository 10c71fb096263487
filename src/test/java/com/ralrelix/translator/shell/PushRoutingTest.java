package com.ralrelix.translator.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification opens the screen its "key" names, through the handler the app registers. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    private static Intent open(String data) throws Exception {
        OneSignal.notificationOpened(new OSNotificationOpenedResult(
                new OSNotification(data == null ? null : new JSONObject(data)),
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void keysOpenTheirScreens() throws Exception {
        assertEquals(TestDetailActivity.class.getName(), open("{\"key\":\"5\"}").getComponent().getClassName());
        Intent history = open("{\"key\":\"6\"}");
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(0, history.getIntExtra("KEY", -1));
    }

    @Test
    public void noDataOpensTheMainScreen() throws Exception {
        assertEquals(MainWrapperActivity.class.getName(), open(null).getComponent().getClassName());
    }
}
