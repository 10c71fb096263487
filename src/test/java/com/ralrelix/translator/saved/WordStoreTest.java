/*
 * Tests the word store, which keeps translated words in Room and marks some of them as saved. Each
 * test starts from DictionaryFixture.freshApp with a new MainWrapperActivity. translate types a
 * word, waits until both the translation text and its stored Word exist, and can save it from the
 * result screen. Assertions read rows from the screens' RecyclerViews, and stored() reads the Room
 * table. The Saved screen is built from the Intent that SavedContainerActivity.start records on
 * home. Leaving it with words shows a rate prompt, and the "Savedbackrate" shared preference
 * decides whether that prompt appears again.
 */
package com.ralrelix.translator.saved;

import static com.ralrelix.translator.dictionary.DictionaryFixture.app;
import static com.ralrelix.translator.dictionary.DictionaryFixture.downloadDictionary;
import static com.ralrelix.translator.dictionary.DictionaryFixture.freshApp;
import static com.ralrelix.translator.dictionary.DictionaryFixture.idle;
import static com.ralrelix.translator.dictionary.DictionaryFixture.list;
import static com.ralrelix.translator.dictionary.DictionaryFixture.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Database.AppRepository;
import com.ralrelix.translator.HistoryActivity;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.util.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/** The word store: history of translations, saved words and the rate prompt when leaving Saved. */
@RunWith(RobolectricTestRunner.class)
public class WordStoreTest {
    /**
     * The home screen shared by all helpers; setUp rebuilds it for each test.
     */
    private MainWrapperActivity home;

    @Before
    public void setUp() {
        freshApp();
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        home = Robolectric.buildActivity(MainWrapperActivity.class).setup().get();
        // Lets startup work posted by the home screen run before the test types anything.
        idle(1600);
    }

    /** Every stored word, newest first, read off the main thread as Room requires. */
    private static List<Word> stored() {
        // Runs the DAO query on another thread and blocks on get, so the test still reads
        // synchronously; any failure becomes an AssertionError that fails the test.
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> AppRepository.getInstance(app()).getDB().wordDao().getAllWords()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Scans stored() for an exact text match and returns null when none exists; translate's wait
     * uses that null as "not stored yet".
     */
    private static Word storedWord(String text) {
        for (Word word : stored()) {
            if (word.getWord().equals(text)) return word;
        }
        return null;
    }

    /**
     * Types on the home screen, taps GO and waits for the result (saving it with the result's save
     * icon if asked), then goes back to the input page.
     */
    private String translate(String text, boolean save) {
        ((EditText) home.findViewById(R.id.textToTranslate9)).setText(text);
        home.findViewById(R.id.btGO91).performClick();
        idle(500);
        // Waits for both the shown translation and the stored row, so later checks on stored() and
        // history see this word.
        Wait.until(() -> ((TextView) home.findViewById(R.id.translatedText2)).length() > 0 && storedWord(text) != null);
        String translation = ((TextView) home.findViewById(R.id.translatedText2)).getText().toString();
        if (save) {
            // The save icon sits on the result fragment's view; the wait ends only once the stored
            // Word reports saved.
            shown(home).requireView().findViewById(R.id.ivFavorite).performClick();
            Wait.until(() -> storedWord(text).isSaved());
        }
        // Going back to the input page lets the next translate call find the input field and GO
        // button.
        home.findViewById(R.id.backimage).performClick();
        idle(500);
        return translation;
    }

    private RecyclerView history() {
        return list(shown(home).requireView(), R.id.rvSaved);
    }

    /**
     * Assumes every row is laid out, since findViewHolderForAdapterPosition returns null for a
     * position with no bound holder; the lists here hold one or two rows.
     */
    private static List<String> words(RecyclerView list) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            words.add(((TextView) row(list, i).findViewById(R.id.tvWord)).getText().toString());
        }
        return words;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Identifies the favourite icon by the drawable resource it was created from, for example
     * R.drawable.ic_save for a saved word.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivFavorite)).getDrawable()).getCreatedFromResId();
    }

    /**
     * start only records an Intent on home, so the test builds the activity from it, polls until
     * the list has the expected row count, then idles for the rest of the posted work.
     */
    private SavedContainerActivity savedScreen(int expectedRows) {
        SavedContainerActivity.start(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        SavedContainerActivity saved = Robolectric.buildActivity(SavedContainerActivity.class, started).setup().get();
        // The RecyclerView is looked up again from the root view on every poll, because the list's
        // fragment view may not exist when polling begins.
        Wait.until(() -> list(saved.findViewById(R.id.rvSaved).getRootView(), R.id.rvSaved).getAdapter().getItemCount() == expectedRows);
        idle(700);
        return saved;
    }

    private static RecyclerView savedList(SavedContainerActivity saved) {
        return list(saved.findViewById(R.id.rvSaved).getRootView(), R.id.rvSaved);
    }

    @Test
    public void historyListsTranslatedWordsNewestFirstSpeaksAndDeletes() {
        String water = translate("water", false);
        translate("book", false);
        home.findViewById(R.id.ivHistory).performClick();
        idle(500);
        assertEquals(R.id.historyFragment, home.getNavController().getCurrentDestination().getId());
        Wait.until(() -> history().getAdapter().getItemCount() == 2);
        // "book" was translated after "water", so it is listed first.
        assertEquals(Arrays.asList("book", "water"), words(history()));
        assertEquals(water, ((TextView) row(history(), 1).findViewById(R.id.tvTranslation)).getText().toString());

        // The fragment's speech field is read by reflection and its init listener is fired with
        // SUCCESS, so the fragment treats the engine as ready before the speaker is tapped.
        TextToSpeech tts = ReflectionHelpers.getField(shown(home), "tts");
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        row(history(), 1).findViewById(R.id.speaker).performClick();
        assertEquals("water", shadowOf(tts).getLastSpokenText());
        assertEquals("en", shadowOf(tts).getCurrentLanguage().getLanguage());

        // Deleting row 0 ("book") removes it from both the list and Room, leaving "water" as the
        // only stored word.
        row(history(), 0).findViewById(R.id.delete).performClick();
        Wait.until(() -> history().getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("water"), words(history()));
        assertEquals(1, stored().size());

        // The older HistoryActivity, given KEY 0, only forwards to MainWrapperActivity with the
        // history destination as nav_id and finishes.
        HistoryActivity old = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(app(), HistoryActivity.class).putExtra("KEY", 0)).setup().get();
        Intent forwarded = shadowOf(old).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(R.id.historyFragment, forwarded.getIntExtra("nav_id", -1));
        assertTrue(old.isFinishing());
    }

    @Test
    public void aWordSavedInHistoryShowsSavedOnTheSavedScreenInHistoryAndInTheDictionary() {
        // The dictionary is downloaded first, so the dictionary search below has an entry for
        // "happy".
        downloadDictionary();
        translate("happy", false);
        home.findViewById(R.id.ivHistory).performClick();
        idle(500);
        Wait.until(() -> history().getAdapter().getItemCount() == 1);
        // Saving from the history row must reach the saved list, the history icon after going
        // back, and the dictionary's favourite icon.
        row(history(), 0).findViewById(R.id.ivFavorite).performClick();
        Wait.until(() -> storedWord("happy").isSaved());

        SavedContainerActivity saved = savedScreen(1);
        assertEquals(Arrays.asList("happy"), words(savedList(saved)));
        assertEquals(R.drawable.ic_save, icon(row(savedList(saved), 0)));

        // Back from history must return to the home destination, and reopening history shows the
        // word still marked saved.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.homeFragment, home.getNavController().getCurrentDestination().getId());
        home.findViewById(R.id.ivHistory).performClick();
        idle(500);
        Wait.until(() -> history().getAdapter().getItemCount() == 1);
        assertEquals(R.drawable.ic_save, icon(row(history(), 0)));

        home.getNavController().navigate(R.id.dictionaryFragment2);
        idle(500);
        ((EditText) home.findViewById(R.id.etSearch)).setText("happy");
        // Tapping the first search result opens the entry, whose favourite icon is polled until it
        // shows ic_save.
        row(list(shown(home).requireView(), R.id.my_List_view), 0).performClick();
        Wait.until(() -> shadowOf(((ImageView) home.findViewById(R.id.addToFavourites_dictionary)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_save);
    }

    @Test
    public void unsavingAfterConfirmRemovesTheWordAndTranslatingItAgainDoesNotSaveIt() {
        String translation = translate("water", true);

        SavedContainerActivity saved = savedScreen(1);
        FavoriteFragment fragment = (FavoriteFragment) saved.getSupportFragmentManager().findFragmentById(R.id.container);
        TextToSpeech tts = ReflectionHelpers.getField(fragment, "tts");
        // A saved word's speaker reads the Hindi translation and leaves the engine set to hi-IN.
        row(savedList(saved), 0).findViewById(R.id.speaker).performClick();
        assertEquals(translation, shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), shadowOf(tts).getCurrentLanguage());

        // Unsaving asks for confirmation; Yes toasts, empties the list and shows the empty-list
        // view.
        row(savedList(saved), 0).findViewById(R.id.ivFavorite).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.yesDialog).performClick();
        assertEquals(saved.getString(R.string.removed_from_saved), ShadowToast.getTextOfLatestToast());
        Wait.until(() -> savedList(saved).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, saved.findViewById(R.id.tvEmptyList).getVisibility());

        // With no saved words left, back skips the rate prompt, finishes, and starts
        // MainWrapperActivity with key 1.
        saved.onBackPressed();
        Wait.until(saved::isFinishing);
        Intent main = shadowOf(saved).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("key", 0));

        // Translating the same word again reuses its stored row, so the count stays 1 and the word
        // stays unsaved.
        translate("water", false);
        assertFalse(storedWord("water").isSaved());
        assertEquals(1, stored().size());
    }

    @Test
    public void leavingSavedWithWordsShowsTheRatePromptUntilFiveStars() {
        translate("book", true);

        SavedContainerActivity saved = savedScreen(1);
        saved.onBackPressed();
        // Leaving with a saved word shows the rate prompt; Rate it opens the star dialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnRateit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateit).performClick();
        idle(1000);
        Dialog stars = ShadowDialog.getLatestDialog();
        // After five stars the dialog is still showing and the preference is still empty a second
        // later; 2 seconds after that the preference reads "false", the store page has been opened
        // and the screen is finishing.
        stars.findViewById(R.id.fiveStars).performClick();
        idle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", SharedPreference.getValueWithKey(saved, "Savedbackrate"));
        idle(2000);
        assertEquals("false", SharedPreference.getValueWithKey(saved, "Savedbackrate"));
        Intent store = shadowOf(saved).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrelix.translator", store.getDataString());
        assertTrue(saved.isFinishing());

        // With "Savedbackrate" set to "false", back on a new Saved screen goes straight to
        // MainWrapperActivity with no prompt.
        SavedContainerActivity again = savedScreen(1);
        again.onBackPressed();
        Wait.until(again::isFinishing);
        assertEquals(MainWrapperActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back decides once: a later change to the saved list does not leave the screen again. */
    @Test
    public void unsavingTheLastWordAfterTheRatePromptWasDeclinedKeepsTheSavedScreenOpen() {
        translate("book", true);

        SavedContainerActivity saved = savedScreen(1);
        ConnectivityManager cm = (ConnectivityManager) saved.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        saved.onBackPressed();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.NotRate) != null);
        // The network is dropped before declining, so declining shows the offline dialog; it is
        // restored before retry, so retry dismisses that dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.NotRate).performClick();
        idle(1000);
        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.retrynetwork).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Unsaving the last word now only empties the list: no activity is started and the screen
        // does not finish.
        row(savedList(saved), 0).findViewById(R.id.ivFavorite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesDialog).performClick();
        Wait.until(() -> savedList(saved).getAdapter().getItemCount() == 0);
        idle(500);
        assertNull(shadowOf(saved).getNextStartedActivity());
        assertFalse(saved.isFinishing());
    }
}
