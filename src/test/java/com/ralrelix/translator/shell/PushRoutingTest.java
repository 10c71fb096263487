/*
 * Simulates a tapped push notification by feeding a hand-built notification payload to the
 * OneSignal SDK's own receiver activity, then collects the activities that get started. The shared
 * helper waits until at least one start appears, lets more time pass, and requires exactly one
 * start in all. Each test then checks which screen a given "key" value opens.
 */
package com.ralrelix.translator.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.onesignal.NotificationOpenedReceiver;
import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.MainScreen;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A tapped push notification, processed by the OneSignal SDK itself, opens the screen its "key"
 * names through the handler that ApplicationClass registers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /**
     * The payload nests a "custom" JSON string inside "onesignalData", holding the notification id
     * under "i" and the extra data, with its "key", under "a".
     */
    private static Intent open(String key, int notificationId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The notification number is appended as the last character of the id, so the two tests
        // use different ids.
        JSONObject custom = new JSONObject().put("i", "11111111-2222-4333-8444-55555555555" + notificationId)
                .put("a", new JSONObject().put("key", key));
        Intent tap = new Intent(app, NotificationOpenedReceiver.class)
                .putExtra("onesignalData", new JSONObject().put("custom", custom.toString()).toString())
                .putExtra("androidNotificationId", notificationId);
        Robolectric.buildActivity(NotificationOpenedReceiver.class, tap).setup();
        List<Intent> started = new ArrayList<>();
        // Drains every start recorded so far into the list and repeats until at least one has
        // appeared, because the handler may run after setup() returns.
        Wait.until(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        // An extra 500 ms gives any later, unwanted start the chance to appear before the check
        // below.
        MainScreen.idle(500);
        // Only the app's handler opens a screen: the SDK's own open of the launcher is off.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, started.size());
        return started.get(0);
    }

    @Test
    public void keyFiveOpensTheTests() throws Exception {
        assertEquals(TestDetailActivity.class.getName(), open("5", 5).getComponent().getClassName());
    }

    @Test
    public void keySixOpensTheHistory() throws Exception {
        Intent history = open("6", 6);
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // History is opened with KEY set to 0.
        assertEquals(0, history.getIntExtra("KEY", -1));
    }
}
