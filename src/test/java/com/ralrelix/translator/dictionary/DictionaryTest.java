/*
 * Robolectric tests of the offline dictionary. Before each test, freshApp clears preferences,
 * databases, singletons and the Parse file cache; most tests then call downloadDictionary and open
 * MainWrapperActivity on the dictionary destination. Searching types into etSearch and measures
 * the list tall enough for every row to get a bound view holder, which rows reads in adapter
 * order. Further tests cover the older PrepareDatabase loader used by GameZopActivity, reading
 * aloud through three TextToSpeech engines, favourites, the saved screen and the
 * DictionaryActivity hub.
 */
package com.ralrelix.translator.dictionary;

import static com.ralrelix.translator.dictionary.DictionaryFixture.app;
import static com.ralrelix.translator.dictionary.DictionaryFixture.downloadDictionary;
import static com.ralrelix.translator.dictionary.DictionaryFixture.freshApp;
import static com.ralrelix.translator.dictionary.DictionaryFixture.idle;
import static com.ralrelix.translator.dictionary.DictionaryFixture.list;
import static com.ralrelix.translator.dictionary.DictionaryFixture.open;
import static com.ralrelix.translator.dictionary.DictionaryFixture.prefs;
import static com.ralrelix.translator.dictionary.DictionaryFixture.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.Database.DbLoader;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.GameZopActivity;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The offline dictionary: download, search, detail, read aloud, favourites and saving. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Before
    public void setUp() {
        // Each test starts from the same cleared state, because singletons and files would
        // otherwise survive from earlier tests in the same process.
        freshApp();
    }

    /**
     * Reads tvMeaning from the holder at each adapter position. This depends on the list having
     * been laid out by DictionaryFixture.list, since positions outside the laid-out area would
     * have no bound holder.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            words.add(((TextView) row.findViewById(R.id.tvMeaning)).getText().toString());
        }
        return words;
    }

    private static RecyclerView search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        // 100 ms of looper time let the list update that follows the text change run before the
        // list is read.
        idle(100);
        return list(activity.findViewById(R.id.my_List_view).getRootView(), R.id.my_List_view);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dictionary tab with the seeded file in place, showing the detail of one searched word. */
    private static MainWrapperActivity detailOf(String word) {
        // Downloads the file first; without it, the dictionary tab opens its download destination
        // instead of the search.
        downloadDictionary();
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        RecyclerView list = search(activity, word);
        // The searched word must be the first row, because the detail shown is the one opened by
        // tapping row 0.
        assertEquals(word, rows(list).get(0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        return activity;
    }

    private static int drawableOf(Activity activity, int id) {
        // The shadow records which drawable resource the icon was created from, so icon states are
        // compared by resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dictionaryTabDownloadsTheFileAndOpensIt() {
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        // With no dictionary file present, the tab lands on the download destination instead of
        // the search.
        assertEquals(R.id.dictionaryDownloadFragment2, activity.getNavController().getCurrentDestination().getId());

        View bt1 = activity.findViewById(R.id.bt1);
        assertEquals(activity.getString(R.string.download_dictionary), text(activity, R.id.bt1));
        bt1.performClick();
        // The download runs in the background; the toolbar text changing to the downloaded message
        // is what the test waits on.
        Wait.until(() -> activity.getString(R.string.dictionary_downloaded2).equals(text(activity, R.id.tv_toolbar)));
        assertEquals(View.VISIBLE, bt1.getVisibility());
        assertEquals(activity.getString(R.string.open_dictionary), text(activity, R.id.bt1));
        // The recorded version matches the CURRENT_VERSION value of 1 that freshApp stores.
        assertEquals(1, prefs().getInt("DB_VERSION", 0));
        assertEquals("dictionary2.db", prefs().getString("DATABASE", null));
        assertTrue(app().getDatabasePath("dictionary2.db").exists());

        bt1.performClick();
        idle(100);
        assertEquals(R.id.dictionaryFragment2, activity.getNavController().getCurrentDestination().getId());
        // The second tap opens the search destination; the test then waits until its list has
        // loaded the expected number of rows.
        Wait.until(() -> list(activity.findViewById(R.id.my_List_view).getRootView(), R.id.my_List_view)
                .getAdapter().getItemCount() == 93);
    }

    /** A copy into the databases folder that fails records no version, in the tab's loader and in the older one. */
    @Test
    public void aFailedCopyIntoTheDatabasesFolderRecordsNoVersionAndLetsALaterTapTryAgain() {
        // A directory created at the database file's path makes the copy into the databases folder
        // fail.
        assertTrue(app().getDatabasePath("dictionary2.db").mkdirs());
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        activity.findViewById(R.id.bt1).performClick();
        // Stops when the loader finishes or when a version appears, so a wrongly recorded version
        // is caught rather than causing a timeout.
        Wait.until(() -> !DbLoader.INSTANCE.isDownloading() || prefs().getInt("DB_VERSION", 0) != 0);
        assertEquals(0, prefs().getInt("DB_VERSION", 0));
        assertFalse(DbLoader.INSTANCE.isDownloading());

        // The same failure is checked through GameZopActivity's loader; the reflected field names
        // are used exactly as they stand.
        GameZopActivity games = Robolectric.buildActivity(GameZopActivity.class).setup().get();
        ((BottomNavigationView) games.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_dictionary);
        ((View) ReflectionHelpers.getField(games, "dawenloadDialogView")).findViewById(R.id.yeselastic).performClick();
        Wait.until(() -> ReflectionHelpers.getField(games, "prepareDatabase") != null
                && !((PrepareDatabase) ReflectionHelpers.getField(games, "prepareDatabase")).isDownloading());
        // This loader also records no version after the failed copy.
        assertEquals(0, prefs().getInt("DB_VERSION", 0));
    }

    /** The older loader, as the web-games screen's dictionary tab uses it, shows its percent in the exit-download dialog. */
    @Test
    public void webGamesDictionaryTabDownloadsWithRisingPercentInTheDialog() {
        GameZopActivity activity = Robolectric.buildActivity(GameZopActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_dictionary);
        View prompt = ReflectionHelpers.getField(activity, "dawenloadDialogView");
        // Confirms the download prompt shown by the web-games screen's dictionary tab.
        prompt.findViewById(R.id.yeselastic).performClick();
        List<Double> seen = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 20-second real-time cap on the stepping loop below.
        long end = System.currentTimeMillis() + 20000;
        // One main-thread task at a time, so each progress callback's text is seen before the next.
        while (prefs().getInt("DB_VERSION", 0) != 1 || ReflectionHelpers.getField(activity, "prepareDatabase") == null
                || ((PrepareDatabase) ReflectionHelpers.getField(activity, "prepareDatabase")).isDownloading()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A zero time means no main-thread task is scheduled yet; yielding gives the download
            // thread a chance to post its next progress update.
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.yield();
                continue;
            }
            looper.runOneTask();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("Show Dialog download exit dialog");
            // The dialog may not have been created or shown yet on early steps.
            if (dialog == null || dialog.getDialog() == null) continue;
            String shown = ((TextView) dialog.getDialog().findViewById(R.id.tv_text_download_dialog)).getText().toString();
            if (shown.endsWith(" %")) {
                // Strips the two-character " %" suffix, so a text of "42.5 %" yields 42.5.
                double value = Double.parseDouble(shown.substring(0, shown.length() - 2));
                if (seen.isEmpty() || seen.get(seen.size() - 1) != value) seen.add(value);
            }
        }
        // At least two distinct values must have been seen, each greater than the one before, and
        // the last must be exactly 100.
        assertTrue(seen.toString(), seen.size() > 1);
        for (int i = 1; i < seen.size(); i++) assertTrue(seen.toString(), seen.get(i) > seen.get(i - 1));
        assertEquals(100.0, seen.get(seen.size() - 1), 0);
        assertTrue(app().getDatabasePath("dictionary2.db").exists());
    }

    @Test
    public void searchListsTheWordFirstAndTheDetailShowsTheSeededMeaning() {
        MainWrapperActivity activity = detailOf("happy");
        assertTrue(activity.findViewById(R.id.tvWord_dict).isShown());
        // The word line joins the word and its pronunciation; the definition line starts with the
        // part of speech in brackets.
        assertEquals("happy (ˈhæpi)", text(activity, R.id.tvWord_dict));
        assertEquals("[adjective]  feeling or showing pleasure", text(activity, R.id.tvDefination_dict));
        assertEquals("खुश, प्रसन्न", text(activity, R.id.tvExample_dict));
        ViewGroup chips = activity.findViewById(R.id.flowSynonyms);
        List<String> synonyms = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            synonyms.add(((TextView) chips.getChildAt(i).findViewById(R.id.tvSynonym)).getText().toString());
        }
        // Synonym chips are read in child order, which is the order the test expects them in.
        assertEquals(Arrays.asList("glad", "cheerful", "joyful"), synonyms);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the meaning copies it to the clipboard and shows a toast.
        activity.findViewById(R.id.tvExample_dict).performClick();
        assertEquals("खुश, प्रसन्न", clipboard.getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        clipboard.setText("good");
        // The paste icon moves the clipboard text into the search field, and the search runs on
        // it.
        activity.findViewById(R.id.icpaste).performClick();
        idle(100);
        assertEquals("good", text(activity, R.id.etSearch));
        assertEquals("good", rows(list(activity.findViewById(R.id.my_List_view).getRootView(), R.id.my_List_view)).get(0));
    }

    @Test
    public void searchListsPrefixMatchesFirstEachGroupInWordOrder() {
        downloadDictionary();
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        // Words starting with "ea" come first, followed by the other words that contain "ea"; each
        // group is sorted alphabetically.
        assertEquals(Arrays.asList("ear", "earth", "eat", "beautiful", "clean", "head", "learn", "read", "speak", "teacher"),
                rows(search(activity, "ea")));
    }

    @Test
    public void aWordWithoutDetailRowsSaysWordNotFound() {
        downloadDictionary();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("dictionary2.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Deletes apple's rows in tblrel, found by its SrNo in tblen. The word still appears in
        // the search list but has no detail.
        db.execSQL("DELETE FROM tblrel WHERE SrNo = (SELECT SrNo FROM tblen WHERE enword = ?)", new Object[]{"apple"});
        db.close();
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        RecyclerView list = search(activity, "apple");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        assertEquals(activity.getString(R.string.word_not_found), ShadowToast.getTextOfLatestToast());
        // The detail panel stays invisible, and only the toast appears.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cl_word_detail).getVisibility());
    }

    @Test
    public void readAloudSpeaksWordThenHindiMeaningThenDefinition() {
        MainWrapperActivity activity = detailOf("happy");
        DictionaryFragment fragment = (DictionaryFragment) shown(activity);
        TextToSpeech word = ReflectionHelpers.getField(fragment, "tts");
        TextToSpeech hindi = ReflectionHelpers.getField(fragment, "hindiTts");
        TextToSpeech english = ReflectionHelpers.getField(fragment, "englishTts");
        for (TextToSpeech engine : new TextToSpeech[]{word, hindi, english}) {
            // The shadow engines never call their init listeners on their own, so the test calls
            // each one with SUCCESS, which sets each engine's language.
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        assertEquals("en", shadowOf(word).getCurrentLanguage().getLanguage());
        assertEquals("hi", shadowOf(hindi).getCurrentLanguage().getLanguage());
        assertEquals("en", shadowOf(english).getCurrentLanguage().getLanguage());

        activity.findViewById(R.id.ivSpeek_dict).performClick();
        assertEquals(R.drawable.ic_audio_stop, drawableOf(activity, R.id.ivSpeek_dict));
        // Only the word is spoken at once; the Hindi meaning waits for the next posted step, which
        // is why the Hindi list is still empty here.
        assertEquals(Arrays.asList("happy "), shadowOf(word).getSpokenTextList());
        assertTrue(shadowOf(hindi).getSpokenTextList().isEmpty());
        idle(100);
        assertEquals(Arrays.asList("खुश, प्रसन्न"), shadowOf(hindi).getSpokenTextList());
        assertEquals("hi", shadowOf(hindi).getCurrentLanguage().getLanguage());
        // The definition is spoken by the English engine, and once all three parts have been
        // spoken the icon switches back from stop to volume.
        assertEquals(Arrays.asList("  feeling or showing pleasure"), shadowOf(english).getSpokenTextList());
        assertEquals(R.drawable.ic_volume_up_black_24dp, drawableOf(activity, R.id.ivSpeek_dict));
    }

    @Test
    public void aHeartedWordShowsAmongFavouritesOnAnEmptySearch() throws InterruptedException {
        downloadDictionary();
        MainWrapperActivity activity = open(R.id.dictionaryFragment2);
        // Taps the heart icon of the first result row for "happy".
        search(activity, "happy").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavorite).performClick();
        // Closing the search clears it, and an empty search shows the favourites.
        activity.findViewById(R.id.ivClose).performClick();
        // A list loaded off the main thread after the clearing would have arrived by now.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle(50);
        }
        // Only the hearted word is listed.
        assertEquals(Arrays.asList("happy"), rows(list(activity.findViewById(R.id.my_List_view).getRootView(), R.id.my_List_view)));
    }

    @Test
    public void theSaveIconPutsTheWordOnTheSavedScreen() {
        MainWrapperActivity activity = detailOf("happy");
        activity.findViewById(R.id.addToFavourites_dictionary).performClick();
        // Saving completes asynchronously, so the test waits for the toast before checking the
        // icon.
        Wait.until(() -> activity.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_save, drawableOf(activity, R.id.addToFavourites_dictionary));

        // The saved screen is built from the intent that start() launched, as it would be opened
        // from the app.
        SavedContainerActivity.start(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        SavedContainerActivity saved = Robolectric.buildActivity(SavedContainerActivity.class, started).setup().get();
        // Waits until the saved list holds the single saved word.
        Wait.until(() -> list(saved.findViewById(R.id.rvSaved).getRootView(), R.id.rvSaved).getAdapter().getItemCount() == 1);
        View row = list(saved.findViewById(R.id.rvSaved).getRootView(), R.id.rvSaved).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("happy", ((TextView) row.findViewById(R.id.tvWord)).getText().toString());
    }

    @Test
    public void dictionaryActivityHubOpensItsScreensAndSaysWhenOfflineWithoutDictionary() {
        ActivityController<DictionaryActivity> screen = Robolectric.buildActivity(DictionaryActivity.class).setup();
        DictionaryActivity activity = screen.get();
        idle(100);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // Without a dictionary file, the hub also opens on its download destination.
        assertEquals(R.id.dictionaryDownloadFragment, NavHostFragment.findNavController(host).getCurrentDestination().getId());

        activity.findViewById(R.id.tvFavorite).performClick();
        assertEquals(SavedContainerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming stands in for returning from the screen that was just started.
        screen.pause().resume(); // back from the started screen
        activity.findViewById(R.id.tvWordSet).performClick();
        Intent wordSet = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnCategoryActivity.class.getName(), wordSet.getComponent().getClassName());
        // The word-set button opens the learning categories with POSITION set to 2.
        assertEquals(2, wordSet.getIntExtra("POSITION", 0));
        screen.pause().resume(); // back from the started screen
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNav);
        bottomNav.setSelectedItemId(R.id.action_translator);
        assertEquals(MainWrapperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and sending a connectivity broadcast presents the screen as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Offline and without a dictionary, the hub shows the exit dialog with its exit text.
        assertEquals(activity.getString(R.string.exitapp), ((TextView) dialog.findViewById(R.id.exittext)).getText().toString());
    }
}
