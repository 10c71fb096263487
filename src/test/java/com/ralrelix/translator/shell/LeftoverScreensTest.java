package com.ralrelix.translator.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.Activity.ConversationDetailActivity;
import com.ralrelix.translator.Model.Message;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.MainWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The banner ads' callbacks and the conversation screen. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void learnTabBannerRunsItsLoadedCallback() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("LANGUAGE_CHOSEN", true).putString("ENG_HI", "en").apply();
        MainWrapperActivity activity = Robolectric.buildActivity(MainWrapperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.learn3Fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar_ad).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_load_text).getVisibility());
    }

    @Test
    public void conversationShowsItsSixMessages() {
        ConversationDetailActivity activity = Robolectric.buildActivity(ConversationDetailActivity.class).setup().get();
        ListView messages = activity.findViewById(R.id.messages_view);
        assertEquals(6, messages.getAdapter().getCount());
        assertEquals(false, ((Message) messages.getAdapter().getItem(0)).isMine());
        assertEquals(true, ((Message) messages.getAdapter().getItem(1)).isMine());
    }
}
