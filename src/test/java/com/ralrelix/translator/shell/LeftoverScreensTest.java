/*
 * Checks two screens with little else covering them: the learn tab's banner and a conversation's
 * message list. The banner test opens the main screen, switches to the learn tab and runs the main
 * looper so the ad's loaded callback can hide its placeholders. The conversation test builds the
 * activity on its own and reads its list adapter directly.
 */
package com.ralrelix.translator.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.Activity.ConversationDetailActivity;
import com.ralrelix.translator.MainScreen;
import com.ralrelix.translator.Model.Message;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.MainWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The banner ads' callbacks and the conversation screen. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void learnTabBannerRunsItsLoadedCallback() {
        MainScreen.returningUser();
        MainWrapperActivity activity = MainScreen.open();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.learn3Fragment);
        // Runs every queued main-looper task so the banner's load callback runs before the
        // visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Both the spinner and its loading text are expected to be hidden once the callback has
        // run.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar_ad).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_load_text).getVisibility());
    }

    @Test
    public void conversationShowsItsSixMessages() {
        ConversationDetailActivity activity = Robolectric.buildActivity(ConversationDetailActivity.class).setup().get();
        ListView messages = activity.findViewById(R.id.messages_view);
        assertEquals(6, messages.getAdapter().getCount());
        // The first two messages alternate sides: the first is from the other person, the second
        // is the user's.
        assertEquals(false, ((Message) messages.getAdapter().getItem(0)).isMine());
        assertEquals(true, ((Message) messages.getAdapter().getItem(1)).isMine());
    }
}
