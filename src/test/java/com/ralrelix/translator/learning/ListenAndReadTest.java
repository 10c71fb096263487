/*
 * Tests the listen-and-read detail screen as reached from the hub. openTopic goes through "show
 * more" for listen topics, the category list and one row, then builds ListenDetailActivity from
 * the Intent that row started. It keeps the controller and the passed topic list, so expected
 * titles and texts come from the same DataModel objects the screen received. English and Hindi
 * (India) are registered as available text-to-speech languages before each test, so the screen can
 * switch between them. The tests cover prev/next, the language toggle, reading each text aloud,
 * shutting down speech on destroy, and the share and feedback menu items online and offline.
 */
package com.ralrelix.translator.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.learning.details.ListenDetailActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

/** Listen & read: a topic opened from the learn tab's listen list. */
@RunWith(RobolectricTestRunner.class)
public class ListenAndReadTest {

    /**
     * Set by openTopic from the started Intent's CAT_LIST; tests index it by the row they opened.
     */
    private List<DataModel> topics;
    /**
     * Kept so a test can drive the screen through pause, stop and destroy.
     */
    private ActivityController<ListenDetailActivity> screen;

    @Before
    public void returningUser() {
        LearnTab.returningUser();
        // Marks these locales as available in the speech shadow, so switching the speaking
        // language to either one succeeds.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
    }

    /** Learn tab, "show more" of Listen & read, then row {@code row}. */
    @SuppressWarnings("unchecked")
    private ListenDetailActivity openTopic(int row) {
        // Index 4 is the "show more" entry for listen topics, and the list it opens has 4 rows.
        Intent more = LearnTab.tapShowMore(LearnTab.open().get(), 4);
        LearnCategoryActivity list = Robolectric.buildActivity(LearnCategoryActivity.class, more).setup().get();
        LearnTab.tapRow(list.findViewById(R.id.my_List_view), 4, row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Unchecked cast: the extra is a Serializable list whose items the tests read as
        // DataModel.
        topics = (List<DataModel>) intent.getSerializableExtra("CAT_LIST");
        screen = Robolectric.buildActivity(ListenDetailActivity.class, intent).setup();
        return screen.get();
    }

    /**
     * Reads the markup last given to the WebView through loadDataWithBaseURL; callers use contains
     * because the detail text sits inside that markup.
     */
    private static String shown(ListenDetailActivity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void lastTopicShowsBothTextsStopsNextAndReadsAloud() {
        // Row 3 is the last of the four topics, so Next is hidden with INVISIBLE while the layout
        // keeps its space.
        ListenDetailActivity activity = openTopic(3);
        DataModel last = topics.get(3);
        assertEquals(last.getEn_Title(), ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertEquals(last.getHi_Title(), ((TextView) activity.findViewById(R.id.header2)).getText().toString());
        assertTrue(shown(activity, R.id.en_Detail).contains(last.getEnDetail()));
        assertTrue(shown(activity, R.id.hi_Detail).contains(last.getHi_Detail()));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnNext).getVisibility());

        // Prev moves to topic 2, and Next shows again because a later topic now exists.
        activity.findViewById(R.id.btnPrev).performClick();
        DataModel previous = topics.get(2);
        assertEquals(previous.getEn_Title(), ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertTrue(shown(activity, R.id.en_Detail).contains(previous.getEnDetail()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnNext).getVisibility());

        // English-only hides the Hindi card with GONE, and Both brings it back.
        activity.findViewById(R.id.tvEnglish).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.hi_card).getVisibility());
        activity.findViewById(R.id.tvBoth).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hi_card).getVisibility());

        // The speech instance is fetched before speaking, so the last spoken text and language can
        // be read from its shadow; the text is trimmed because the spoken string may carry extra
        // whitespace.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        activity.findViewById(R.id.ibSpeek).performClick();
        assertEquals(previous.getEnDetail(), shadowOf(tts).getLastSpokenText().trim());
        // The second speaker reads the Hindi detail and leaves the engine set to hi-IN.
        activity.findViewById(R.id.ibSpeek1).performClick();
        assertEquals(previous.getHi_Detail(), shadowOf(tts).getLastSpokenText().trim());
        assertEquals(new Locale("hi", "IN"), shadowOf(tts).getCurrentLanguage());

        // Destroying the screen must shut down its speech engine.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void menuSharesTheAppAndSendsFeedbackOnline() {
        ListenDetailActivity activity = openTopic(0);
        // The share Intent's text is the app name, the R.string.String text and the store link,
        // one per line.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name) + "\n" + activity.getString(R.string.String)
                        + "\nhttps://play.google.com/store/apps/details?id=com.ralrelix.translator",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // Send stays disabled until the feedback field has text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View send = dialog.findViewById(R.id.submitbtn);
        assertTrue(!send.isEnabled());
        ((EditText) dialog.findViewById(R.id.editexprience)).setText("Good stories");
        assertTrue(send.isEnabled());
        // Sending goes out over the network, so the test idles and then polls for the thank-you
        // toast; the dialog is dismissed by then.
        send.performClick();
        LearnTab.idle(1000);
        Wait.until(() -> activity.getString(R.string.Thank_you_for_the_Feedback).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!dialog.isShowing());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the rate item shows the offline dialog instead: retry only toasts, and
        // the other button opens DictionaryActivity.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Dialog offline = ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.retrynetwork).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        offline.findViewById(R.id.internetretry).performClick();
        assertEquals(DictionaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
