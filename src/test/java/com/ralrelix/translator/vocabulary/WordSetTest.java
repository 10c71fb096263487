/*
 * Opens a word set's VocabularyDetailActivity the way a user does, from the show-more list of the
 * learn tab, and checks what it shows and does. It covers the listed words and meanings, the
 * spoken text for taps and for auto-play in both app languages, next and previous paging over the
 * passed set list, and the share, rate and offline menu paths. Before each test the user is marked
 * as returning, and en-IN and hi-IN voices are made available to the speech shadow. open keeps the
 * intent it launched in opened, so a test can rebuild the same screen with show or read its
 * CAT_LIST and CAT_POST extras.
 */
package com.ralrelix.translator.vocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Database.SQLiteConnector;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.learning.LearnTab;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A word set's words, opened from the learn tab: listed in order, spoken, auto-played, paged. */
@RunWith(RobolectricTestRunner.class)
public class WordSetTest {

    /**
     * Word titles as listed: the English word, then its pronunciation in parentheses; the first
     * space-separated token is the word that is spoken.
     */
    private static final List<String> FRUIT = Arrays.asList("apple ( ऐपल )", "banana ( बनाना )", "mango ( मैंगो )",
            "grapes ( ग्रेप्स )", "orange ( ऑरेंज )", "guava ( ग्वावा )");
    /**
     * Meanings by the same index as FRUIT, so FRUIT_MEANINGS.get(0) belongs to "apple".
     */
    private static final List<String> FRUIT_MEANINGS = Arrays.asList("सेब", "केला", "आम", "अंगूर", "संतरा", "अमरूद");

    /**
     * The intent open last started; it stays null in tests that never call open.
     */
    private Intent opened;

    @Before
    public void returningUser() {
        LearnTab.returningUser();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "IN"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
    }

    /** Learn tab, "show more" of the word sets, then the row of {@code set}. */
    private VocabularyDetailActivity open(String set) {
        Intent more = LearnTab.tapShowMore(LearnTab.open().get(), 2);
        LearnCategoryActivity list = Robolectric.buildActivity(LearnCategoryActivity.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_List_view);
        // The list is read only once its adapter holds all 19 sets, and the short idle lets the
        // rows be laid out before their texts are read.
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 19);
        LearnTab.idle(100);
        // The set is picked by its tvCatName text rather than by a fixed position, so the test
        // does not depend on the order of the sets.
        LearnTab.tapRow(rows, 19, LearnTab.rowTexts(rows, R.id.tvCatName).indexOf(set));
        // The activity started by that tap is the detail screen, and its intent is kept in opened.
        opened = shadowOf(list).getNextStartedActivity();
        return show(opened);
    }

    private static VocabularyDetailActivity show(Intent intent) {
        VocabularyDetailActivity activity = Robolectric.buildActivity(VocabularyDetailActivity.class, intent).setup().get();
        RecyclerView words = activity.findViewById(R.id.rvVocabulary);
        // The adapter may start empty, so the test waits for at least one word and then idles 300
        // ms for layout.
        Wait.until(() -> words.getAdapter().getItemCount() > 0);
        LearnTab.idle(300);
        return activity;
    }

    /**
     * Returns, row by row in order, the text of the view with textId in each word row.
     */
    private static List<String> shown(VocabularyDetailActivity activity, int textId) {
        return LearnTab.rowTexts(activity.findViewById(R.id.rvVocabulary), textId);
    }

    private static String title(VocabularyDetailActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static List<String> spoken() {
        // Only the last TextToSpeech instance is read, so after show rebuilds the screen, the list
        // holds what the new screen spoke.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void listsTheSetsWordsInOrder() {
        VocabularyDetailActivity activity = open("Fruit / फल");
        // The toolbar shows only the English part of the row name "Fruit / फल".
        assertEquals("Fruit", title(activity));
        assertEquals(FRUIT, shown(activity, R.id.tvTitle));
        assertEquals(FRUIT_MEANINGS, shown(activity, R.id.tvMeaning));
    }

    @Test
    public void tappingAWordSpeaksIt() {
        VocabularyDetailActivity activity = open("Fruit / फल");
        View apple = ((RecyclerView) activity.findViewById(R.id.rvVocabulary)).getChildAt(0);
        // Tapping the card speaks the English phrase and then the meaning; the two audio buttons
        // then speak the bare word and the meaning, and these are appended to the same list.
        apple.findViewById(R.id.cardContainer).performClick();
        assertEquals(Arrays.asList("apple meaning is", "सेब"), spoken());
        apple.findViewById(R.id.hidiaudio).performClick();
        apple.findViewById(R.id.ivPlay).performClick();
        assertEquals(Arrays.asList("apple meaning is", "सेब", "apple", "सेब"), spoken());
    }

    @Test
    public void autoPlaySpeaksEveryWordInOrderAndEndsOnPlay() {
        VocabularyDetailActivity english = open("Fruit / फल");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < FRUIT.size(); i++) {
            // split(" ")[0] turns "apple ( ऐपल )" into "apple", so the first expected item is
            // "apple meaning is".
            expected.add(FRUIT.get(i).split(" ")[0] + " meaning is");
            expected.add(FRUIT_MEANINGS.get(i));
        }
        autoPlay(english, expected);

        // LANGUAGE 1 with ENG_HI "hi" selects Hindi, and the screen is then rebuilt from the same
        // intent; each expected pair becomes the word, then " का मतलब है " with its leading space,
        // plus the meaning.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putInt("LANGUAGE", 1).putString("ENG_HI", "hi").apply();
        VocabularyDetailActivity hindi = show(opened);
        expected.clear();
        for (int i = 0; i < FRUIT.size(); i++) {
            expected.add(FRUIT.get(i).split(" ")[0]);
            expected.add(" का मतलब है " + FRUIT_MEANINGS.get(i));
        }
        autoPlay(hindi, expected);
    }

    private static void autoPlay(VocabularyDetailActivity activity, List<String> expected) {
        TextView play = activity.findViewById(R.id.tv_play);
        // The label turns to pause at once, and its return to play marks the end of the run; after
        // that the progress bar must be gone.
        activity.findViewById(R.id.cl_play).performClick();
        assertEquals(activity.getString(R.string.btn_pause), play.getText().toString());
        Wait.until(() -> activity.getString(R.string.btn_play).equals(play.getText().toString()));
        assertEquals(expected, spoken());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void nextAndPreviousWalkTheSetsAndNextHidesOnTheLast() {
        VocabularyDetailActivity activity = open("Fruit / फल");
        // getSerializableExtra is untyped, so the cast to a list of DataModel is unchecked.
        @SuppressWarnings("unchecked")
        List<DataModel> sets = (List<DataModel>) opened.getSerializableExtra("CAT_LIST");
        View next = activity.findViewById(R.id.btnNext);
        // CAT_POST is the index of the tapped set in CAT_LIST; with n sets and index p, the loop
        // clicks next n-1-p times.
        int position = opened.getIntExtra("CAT_POST", -1);
        while (position < sets.size() - 1) {
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            position++;
            String first = sets.get(position).getCatName();
            // The title is checked only after next is enabled again and a short idle, so it is not
            // read while the next set is still loading.
            Wait.until(() -> next.isEnabled());
            LearnTab.idle(300);
            assertEquals(first, title(activity));
        }
        // On the last set, next is INVISIBLE, which keeps its place in the layout, rather than
        // GONE.
        assertEquals(View.INVISIBLE, next.getVisibility());
        // Previous is only tried when the walk did not start and end on the first set.
        if (position > 0) {
            activity.findViewById(R.id.btnPrev).performClick();
            Wait.until(() -> next.isEnabled());
            assertEquals(sets.get(position - 1).getCatName(),
                    title(activity));
            assertEquals(View.VISIBLE, next.getVisibility());
        }
    }

    @Test
    public void withFewSetsPassedTheFullListKeepsNextHiddenOnTheLast() {
        Context app = RuntimeEnvironment.getApplication();
        SQLiteConnector cache = new SQLiteConnector(app);
        // Creates the LearnCategorydb table if it is missing, then inserts three sets with
        // category ids 1 to 3 that match the DataModels passed in CAT_LIST.
        cache.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS LearnCategorydb (_id integer primary key "
                + "autoincrement,name TEXT,meaning TEXT,categoryId INTEGER,imagePath TEXT )");
        ArrayList<DataModel> sets = new ArrayList<>();
        String[][] rows = {{"Fruit", "फल"}, {"Vegetable", "सब्ज़ी"}, {"Days", "दिन"}};
        for (int i = 0; i < rows.length; i++) {
            cache.insertLearnCategorydb(rows[i][0], rows[i][1], i + 1, "");
            DataModel set = new DataModel();
            set.setCatName(rows[i][0]);
            set.setVoc_meaning(rows[i][1]);
            set.setCatId(i + 1);
            sets.add(set);
        }
        // CAT_POST 2 is the last index of the three-set list, so next must be hidden and previous
        // shown; the Days set's first word is expected to be "Monday ( मंडे )".
        Intent intent = new Intent(app, VocabularyDetailActivity.class).putExtra("CAT_POST", 2)
                .putExtra("CAT_NAME", "Days").putExtra("CAT_LIST", sets);
        VocabularyDetailActivity activity = show(intent);
        assertEquals("Monday ( मंडे )", shown(activity, R.id.tvTitle).get(0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPrev).getVisibility());
    }

    @Test
    public void menuSharesSendsFeedbackAndWarnsOffline() {
        VocabularyDetailActivity activity = open("Days / दिन");
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the store link on a line of its own.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=com.ralrelix.translator"));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        LearnTab.idle(100);
        // While online, rate shows the dialog fragment tagged "feedback".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("feedback"));

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and the idle lets pending work
        // settle before rate is tapped again.
        shadowOf(cm).setActiveNetworkInfo(null);
        LearnTab.idle(600);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Dialog offline = ShadowDialog.getLatestDialog();
        // While still offline, retry only toasts no_internet_connection; the ok button opens
        // wireless settings and internetretry starts MainWrapperActivity.
        offline.findViewById(R.id.retrynetwork).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        offline.findViewById(R.id.internetok).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        offline.findViewById(R.id.internetretry).performClick();
        Intent dictionary = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), dictionary.getComponent().getClassName());
    }
}
