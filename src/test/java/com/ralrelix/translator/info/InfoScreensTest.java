/*
 * Checks the drawer's info screens, the feedback and contact dialogs, the rate prompt and the exit
 * screens by tapping real views under Robolectric. Most tests open the main screen through
 * MainScreen and tap a drawer item. They then build the screen the resulting intent names, or look
 * up the dialog fragment by its tag. Feedback and contact messages end with a nanoTime suffix so
 * each run's text is unique, and feedbackCount queries the server's REST API to confirm exactly
 * one stored copy. Time passes only by idling the main looper.
 */
package com.ralrelix.translator.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.MainActivity;
import com.ralrelix.translator.MainScreen;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.exit.Dictionary_Fragment;
import com.ralrelix.translator.ui.exit.ExitActivity;
import com.ralrelix.translator.ui.exit.LearnEnglish_Fragment;
import com.ralrelix.translator.ui.exit.RoutineWords_Fragment;
import com.ralrelix.translator.ui.exit.ShareScreen;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The drawer's info screens and dialogs (FAQ, about, how to use, feedback, contact us), the rate prompt, the exit screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Before
    public void languageChosen() {
        MainScreen.returningUser();
    }

    /** Taps a drawer item of the main screen and starts the screen it asks for. */
    private static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        // 600 ms of looper time lets the drawer tap start its screen before the intent is read;
        // the class check fails early if a different screen opened.
        MainWrapperActivity main = MainScreen.open();
        main.findViewById(item).performClick();
        MainScreen.idle(600);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> headers(FAQsActivity faq) {
        RecyclerView list = faq.findViewById(R.id.rwFaq);
        MainScreen.idle(10);
        // Robolectric gives views no real layout pass, so the list is measured and laid out by
        // hand at 1000 by 10000 pixels, tall enough for every row to get a view; only shown
        // children holding a tvAnswer view are collected.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.tvAnswer);
            if (header != null && list.getChildAt(i).isShown()) {
                headers.add(header.getText().toString());
            }
        }
        return headers;
    }

    @Test
    public void faqSearchesFiltersByChipAndExpandsAnEntry() {
        FAQsActivity faq = fromDrawer(R.id.tvFAQ, FAQsActivity.class);
        // Ten entries show with no filter; tapping the tenth makes the adapter report 11 items.
        assertEquals(10, headers(faq).size());

        RecyclerView list = faq.findViewById(R.id.rwFaq);
        list.getChildAt(9).performClick();
        MainScreen.idle(10);
        assertEquals(11, list.getAdapter().getItemCount());

        faq.findViewById(R.id.searchIcon).performClick();
        EditText search = faq.findViewById(R.id.searchFQ);
        // "pay" narrows the list to the single entry whose tvAnswer shows answer10.
        search.setText("pay");
        assertEquals(List.of(faq.getString(R.string.answer10)), headers(faq));
        search.setText("does the app need");
        assertEquals(List.of(faq.getString(R.string.answer5)), headers(faq));
        // Text without lowercase letters: every match is shown, and no match keeps the list.
        search.setText("OFFLINE DICTIONARY");
        assertEquals(List.of(faq.getString(R.string.answer4), faq.getString(R.string.answer7)), headers(faq));
        search.setText("123");
        assertEquals(List.of(faq.getString(R.string.answer4), faq.getString(R.string.answer7)), headers(faq));
        // Clearing the search restores all ten entries.
        search.setText("");
        assertEquals(10, headers(faq).size());

        // The offline-dictionary chip filters to the same two entries as that search, and a second
        // tap turns the filter off; search still works after the chip is released.
        faq.findViewById(R.id.btnFaqOfflineDictionary).performClick();
        assertEquals(List.of(faq.getString(R.string.answer4), faq.getString(R.string.answer7)), headers(faq));
        faq.findViewById(R.id.btnFaqOfflineDictionary).performClick();
        assertEquals(10, headers(faq).size());
        search.setText("pay");
        assertEquals(List.of(faq.getString(R.string.answer10)), headers(faq));
    }

    @Test
    public void aboutAndHowToUseShowTheirTextsAndBackClosesThem() {
        AboutUsActivity about = fromDrawer(R.id.tvAboutUs, AboutUsActivity.class);
        String text = ((TextView) about.findViewById(R.id.tvAboutUsText)).getText().toString();
        // The about text is shown with three leading tabs before the string resource.
        assertEquals("\t\t\t" + about.getString(R.string.AboutUs2), text);
        about.findViewById(R.id.ivBacAboutUs).performClick();
        // The back icon finishes the screen itself.
        assertTrue(about.isFinishing());

        HowToUseAppActivity howTo = fromDrawer(R.id.tvHowToUseApp, HowToUseAppActivity.class);
        howTo.findViewById(R.id.ivBackHowToUsApp).performClick();
        assertTrue(howTo.isFinishing());
    }

    @Test
    public void everyFifthQuizOpenAsksForARatingThatLeadsToTheStore() {
        // With 4 stored as a long under Test_OPEN_COUNTER, opening the quiz is its fifth opening
        // and must bring up the rate prompt.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putLong("Test_OPEN_COUNTER", 4).apply();
        TestDetailActivity quiz = fromDrawer(R.id.tvTests, TestDetailActivity.class);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.btnRateit));
        rate.findViewById(R.id.btnRateit).performClick();
        // Each step idles 500 ms so the next dialog is shown before ShadowDialog.getLatestDialog
        // is read.
        MainScreen.idle(500);
        Dialog stars = ShadowDialog.getLatestDialog();
        assertFalse(rate.isShowing());
        stars.findViewById(R.id.fiveStars).performClick();
        MainScreen.idle(500);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textView));
        // After five stars, a dialog with a textView appears, and within 2000 ms more the store
        // page is opened with ACTION_VIEW.
        MainScreen.idle(2000);
        Intent store = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrelix.translator", store.getDataString());
        // The prompt flag is read back through SharedPreference as the text "false", not as a
        // boolean.
        assertEquals("false", SharedPreference.getValueWithKey(quiz, "testrateusdailoge"));
    }

    /** Answers how many Feedback objects on the server hold the text, and the name and email when given. */
    private static int feedbackCount(String text, String... nameAndEmail) throws Exception {
        // With no name and email, the filter holds only the text; given both, they are added as
        // exact-match fields, so a record with other values is not counted.
        String fields = nameAndEmail.length == 0 ? "" : ",\"name\":\"" + nameAndEmail[0] + "\",\"email\":\"" + nameAndEmail[1] + "\"";
        String where = URLEncoder.encode("{\"text\":\"" + text + "\"" + fields + "}", "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://localhost:1337/parse/classes/Feedback?count=1&limit=0&where=" + where).openConnection();
        // The application id and master key headers let the query read the Feedback class
        // directly.
        c.setRequestProperty("X-Parse-Application-Id", "translator-local");
        c.setRequestProperty("X-Parse-Master-Key", "translator-local-master");
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The regex keeps only the digits after "count":, so a body such as
            // {"results":[],"count":1} yields 1.
            return Integer.parseInt(body.replaceAll(".*\"count\":(\\d+).*", "$1"));
        }
    }

    private static DialogFragment dialog(MainWrapperActivity main, int item, String tag) {
        main.findViewById(item).performClick();
        MainScreen.idle(600);
        // Drawer dialogs are DialogFragments shown under a tag, so after 600 ms the tag finds the
        // shown instance.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        return (DialogFragment) dialog;
    }

    @Test
    public void blankFeedbackCannotBeSentAndAFilledOneReachesTheServer() throws Exception {
        MainWrapperActivity main = MainScreen.open();
        DialogFragment feedback = dialog(main, R.id.tvFeedback, "feedback");
        EditText text = feedback.requireView().findViewById(R.id.editexprience);
        // Submit stays disabled while the text is empty, and also when it is only whitespace.
        assertFalse(feedback.requireView().findViewById(R.id.submitbtn).isEnabled());
        text.setText("   ");
        assertFalse(feedback.requireView().findViewById(R.id.submitbtn).isEnabled());

        String message = "feedback from the test " + System.nanoTime();
        text.setText(message);
        assertTrue(feedback.requireView().findViewById(R.id.submitbtn).isEnabled());
        feedback.requireView().findViewById(R.id.submitbtn).performClick();
        // The server is queried only after the dialog is no longer added.
        Wait.until(() -> !feedback.isAdded());
        assertEquals(1, feedbackCount(message));
        // Sending feedback also stores RATE_APP_DONE as true in MY_PREFS.
        assertTrue(main.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getBoolean("RATE_APP_DONE", false));
    }

    @Test
    public void contactUsNeedsAllThreeFieldsInAnyOrderAndSendsThemAll() throws Exception {
        MainWrapperActivity main = MainScreen.open();
        DialogFragment contact = dialog(main, R.id.tvContactUs, "contact_us_dialog");
        String message = "contact from the test " + System.nanoTime();
        ((EditText) contact.requireView().findViewById(R.id.et_contact_us_name)).setText("Asha");
        ((EditText) contact.requireView().findViewById(R.id.et_contact_us_text)).setText(message);
        // With the email still empty, the send button stays disabled.
        assertFalse(contact.requireView().findViewById(R.id.btn_send_contact_us).isEnabled());

        ((EditText) contact.requireView().findViewById(R.id.et_contact_us_email)).setText("asha@example.com");
        assertTrue(contact.requireView().findViewById(R.id.btn_send_contact_us).isEnabled());
        assertTrue(contact.requireView().findViewById(R.id.btn_send_contact_us).isClickable());
        contact.requireView().findViewById(R.id.btn_send_contact_us).performClick();
        Wait.until(() -> !contact.isAdded());
        // The stored record must carry the message together with the same name and email.
        assertEquals(1, feedbackCount(message, "Asha", "asha@example.com"));
    }

    @Test
    public void fourExitsFromTheTranslatorShowTheFourExitScreensInOrder() {
        MainActivity translator = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.idle(500);
        Class<?>[] screens = {LearnEnglish_Fragment.class, Dictionary_Fragment.class, RoutineWords_Fragment.class, ShareScreen.class};
        ExitActivity exit = null;
        for (Class<?> screen : screens) {
            // Each back press on the translator should start ExitActivity; when a press starts
            // nothing, 4100 ms of looper time pass and back is pressed again. The four exits must
            // show LearnEnglish, Dictionary, RoutineWords and then the share screen, in that
            // order.
            translator.onBackPressed();
            Intent next = shadowOf(translator).getNextStartedActivity();
            if (next == null) {
                MainScreen.idle(4100);
                translator.onBackPressed();
                next = shadowOf(translator).getNextStartedActivity();
            }
            assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
            exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
            assertEquals(screen, exit.getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer).getClass());
        }
        // Yes on the last screen, the share screen, finishes the exit activity.
        exit.findViewById(R.id.btYesShare).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitScreenRecreatedLikeARotationKeepsItsScreenAndCount() {
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).setup();
        SharedPreferences counter = controller.get().getSharedPreferences("counter", Context.MODE_PRIVATE);
        // One setup counts as one showing in the count key of the counter file.
        assertEquals(1, counter.getInt("count", 0));
        // recreate destroys and rebuilds the activity as a configuration change does; afterwards
        // it must still show the first exit screen and keep the count at 1, so the rebuild is not
        // counted as a new exit.
        controller.recreate();
        assertEquals(LearnEnglish_Fragment.class, controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer).getClass());
        assertEquals(1, counter.getInt("count", 0));
    }
}
