/*
 * Robolectric tests for the learn hub inside MainWrapperActivity, each starting from the state
 * LearnTab.returningUser prepares and opening the hub through LearnTab.open. Card texts are read
 * per carousel by its name and sorted before comparing, because the server returns sets in no
 * fixed order. The first test checks that a first open writes the shown sets and topics into the
 * SQLite cache and that a second open shows the same cards without adding rows. The other tests
 * tap cards and "show more" entries and check the Intent extras each target screen receives. They
 * also build LearnCategoryActivity from that Intent to check its full list, its offline and
 * dictionary-ready dialogs, and the older LearningActivity.
 */
package com.ralrelix.translator.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Database.SQLiteConnector;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.learning.details.ListenDetailActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.vocabulary.VocabularyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** The learn tab (hub): its word sets and listen topics from the server, then from the cache. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

    /**
     * Every word-set label the hub may show, as "English/Hindi" text; the hub shows 10 of these,
     * while the full list screen shows all 19 with " / " between the halves.
     */
    private static final List<String> WORD_SETS = Arrays.asList("Animals/जानवर", "Body parts/शरीर के अंग",
            "Clothes/कपड़े", "Colours/रंग", "Days/दिन", "Emotions/भावनाएँ", "Family/परिवार", "Food/भोजन", "Fruit/फल",
            "House/घर", "Jobs/पेशे", "Nature/प्रकृति", "Numbers/संख्याएँ", "School/विद्यालय", "Time/समय",
            "Transport/परिवहन", "Vegetable/सब्ज़ी", "Verbs/क्रियाएँ", "Weather/मौसम");
    /** The hub asks the server for 10 sets only; which 10 follows the server's unsorted order. */
    private static final int HUB_SETS = 10;
    /**
     * The four listen topics in sorted order, because every comparison sorts the card texts first.
     */
    private static final List<String> TOPICS = Arrays.asList("A visit to Taj Mahal ताजमहल की सैर",
            "Education शिक्षा", "Pollution प्रदूषण", "Sports खेल");

    /**
     * Runs before every test, so each test starts from the same returning-user state.
     */
    @Before
    public void returningUser() {
        LearnTab.returningUser();
    }

    /**
     * Opens the app's SQLiteConnector database directly and counts a table's rows, so the test can
     * see what the hub cached without going through its UI.
     */
    private static long cachedRows(String table) {
        Context app = RuntimeEnvironment.getApplication();
        return DatabaseUtils.queryNumEntries(new SQLiteConnector(app).getReadableDatabase(), table);
    }

    /**
     * Sorts the list in place and returns that same list, so callers should pass a fresh list from
     * LearnTab rather than one they still need in its shown order.
     */
    private static List<String> sorted(List<String> texts) {
        Collections.sort(texts);
        return texts;
    }

    @Test
    public void showsTheSeededSetsOnceAndThenFromTheCache() {
        ActivityController<MainWrapperActivity> first = LearnTab.open();
        List<String> shown = sorted(LearnTab.cards(first.get(), "vocabulary_carousel"));
        // Ten distinct card texts, each found in WORD_SETS, proves a full hub page without fixing
        // which 10 sets the server picked.
        assertEquals(HUB_SETS, new HashSet<>(shown).size());
        assertTrue(WORD_SETS.containsAll(shown));
        assertEquals(TOPICS, sorted(LearnTab.cards(first.get(), "listen_carousel")));
        // The first screen is taken through its whole lifecycle before the cache is counted and
        // before the second open builds a new activity.
        first.pause().stop().destroy();
        // The cache holds exactly what was shown: the 10 hub sets and all 4 topics.
        assertEquals(HUB_SETS, cachedRows("LearnCategorydb"));
        assertEquals(4, cachedRows("ListenCategorydb"));

        ActivityController<MainWrapperActivity> second = LearnTab.open();
        // The second open must show the same sorted sets, and the row count must not change, so
        // the cards come from the cache and no rows were inserted again.
        assertEquals(shown, sorted(LearnTab.cards(second.get(), "vocabulary_carousel")));
        assertEquals(TOPICS, sorted(LearnTab.cards(second.get(), "listen_carousel")));
        assertEquals(HUB_SETS, cachedRows("LearnCategorydb"));
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainWrapperActivity hub = LearnTab.open().get();
        // The first card's text is read before the tap, because the tap moves that card to the end
        // of the carousel (checked below).
        String first = LearnTab.cards(hub, "vocabulary_carousel").get(0);
        // Index 3 reaches the section whose first card opens the word-set detail; CAT_NAME is the
        // English half of the card, so "Animals/जानवर" gives "Animals", and CAT_LIST carries all
        // 10 hub sets.
        Intent words = LearnTab.tapCard(hub, 3, 0);
        assertEquals(VocabularyDetailActivity.class.getName(), words.getComponent().getClassName());
        assertEquals(0, words.getIntExtra("CAT_POST", -1));
        assertEquals(first.split("/")[0], words.getStringExtra("CAT_NAME"));
        assertEquals(HUB_SETS, ((List<?>) words.getSerializableExtra("CAT_LIST")).size());
        List<String> sets = LearnTab.cards(hub, "vocabulary_carousel");
        assertEquals(first, sets.get(sets.size() - 1));

        String topic = LearnTab.cards(hub, "listen_carousel").get(0);
        // Index 5 is the listen section; its first card opens ListenDetailActivity at POST 0 with
        // all 4 topics, and is then moved to the end like the word-set card.
        Intent listen = LearnTab.tapCard(hub, 5, 0);
        assertEquals(ListenDetailActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals(0, listen.getIntExtra("POST", -1));
        assertEquals(4, ((List<?>) listen.getSerializableExtra("CAT_LIST")).size());
        List<String> topics = LearnTab.cards(hub, "listen_carousel");
        assertEquals(topic, topics.get(topics.size() - 1));

        // In section 1 the first card opens the test screen and the second only shows the
        // coming-soon toast.
        assertEquals(TestDetailActivity.class.getName(), LearnTab.tapCard(hub, 1, 0).getComponent().getClassName());
        LearnTab.tapCard(hub, 1, 1);
        assertEquals(hub.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showMoreListsAllWordSetsAndOpensOne() {
        MainWrapperActivity hub = LearnTab.open().get();
        // "Show more" at index 2 passes POSITION 2, which makes LearnCategoryActivity list every
        // word set and not only the 10 hub sets.
        Intent more = LearnTab.tapShowMore(hub, 2);
        assertEquals(2, more.getIntExtra("POSITION", -1));
        LearnCategoryActivity list = Robolectric.buildActivity(LearnCategoryActivity.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_List_view);
        LearnTab.tapRow(rows, 19, 1);
        // The list screen formats each label with " / " between the English and Hindi halves.
        assertEquals(Arrays.asList("Animals / जानवर", "Body parts / शरीर के अंग", "Clothes / कपड़े", "Colours / रंग",
                "Days / दिन", "Emotions / भावनाएँ", "Family / परिवार", "Food / भोजन", "Fruit / फल", "House / घर",
                "Jobs / पेशे", "Nature / प्रकृति", "Numbers / संख्याएँ", "School / विद्यालय", "Time / समय",
                "Transport / परिवहन", "Vegetable / सब्ज़ी", "Verbs / क्रियाएँ", "Weather / मौसम"),
                sorted(LearnTab.rowTexts(rows, R.id.tvCatName)));
        Intent words = shadowOf(list).getNextStartedActivity();
        assertEquals(VocabularyDetailActivity.class.getName(), words.getComponent().getClassName());
        assertEquals(1, words.getIntExtra("CAT_POST", -1));
        // CAT_NAME is the English half of the tapped row's text, split on " / ", and CAT_LIST has
        // all 19 sets, against 10 from the hub.
        assertEquals(LearnTab.rowTexts(rows, R.id.tvCatName).get(1).split(" / ")[0], words.getStringExtra("CAT_NAME"));
        assertEquals(19, ((List<?>) words.getSerializableExtra("CAT_LIST")).size());
    }

    @Test
    public void showMoreListsAllListenTopicsAndOpensOne() {
        MainWrapperActivity hub = LearnTab.open().get();
        // Index 4 switches the same list screen to listen topics; tapping row 2 sends POST 2 with
        // all 4 topics.
        Intent more = LearnTab.tapShowMore(hub, 4);
        assertEquals(4, more.getIntExtra("POSITION", -1));
        LearnCategoryActivity list = Robolectric.buildActivity(LearnCategoryActivity.class, more).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_List_view);
        LearnTab.tapRow(rows, 4, 2);
        assertEquals(Arrays.asList("A visit to Taj Mahal / ताजमहल की सैर", "Education / शिक्षा", "Pollution / प्रदूषण",
                "Sports / खेल"), sorted(LearnTab.rowTexts(rows, R.id.tvCatName)));
        Intent topic = shadowOf(list).getNextStartedActivity();
        assertEquals(ListenDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(2, topic.getIntExtra("POST", -1));
        assertEquals(4, ((List<?>) topic.getSerializableExtra("CAT_LIST")).size());
    }

    @Test
    public void offlineDialogsWorkThroughTheirLayoutsButtons() {
        MainWrapperActivity hub = LearnTab.open().get();
        ConnectivityManager cm = (ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and broadcasting the connectivity change makes the hub show
        // its offline dialog; idle lets the posted work run first.
        shadowOf(cm).setActiveNetworkInfo(null);
        hub.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        LearnTab.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry while still offline only shows a toast, and the OK button opens the system
        // wireless settings.
        dialog.findViewById(R.id.retrynetwork).performClick();
        assertEquals(hub.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.internetok).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
    }

    @Test
    public void dictionaryReadyPromptOpensTheDictionary() {
        Intent more = LearnTab.tapShowMore(LearnTab.open().get(), 2);
        LearnCategoryActivity list = Robolectric.buildActivity(LearnCategoryActivity.class, more).setup().get();
        // finishDownload is called directly to bring up the dictionary-ready prompt without a real
        // download; its Yes button opens DictionaryActivity and No dismisses the dialog.
        list.finishDownload();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView open = dialog.findViewById(R.id.YesButton);
        assertEquals(list.getString(R.string.open_dictionary), open.getText().toString());
        open.performClick();
        assertEquals(DictionaryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        TextView notNow = dialog.findViewById(R.id.NoButton);
        assertEquals(list.getString(R.string.no_thanks), notNow.getText().toString());
        notNow.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void legacyLearningScreenShowsTheSameSets() {
        LearningActivity legacy = Robolectric.buildActivity(LearningActivity.class).setup().get();
        // LearningActivity fills its carousels asynchronously, so the test polls until both reach
        // their full sizes (10 sets, 4 topics) before checking the texts.
        Wait.until(() -> LearnTab.cards(legacy, "vocabulary_carousel").size() == HUB_SETS
                && LearnTab.cards(legacy, "listen_carousel").size() == 4);
        List<String> shown = LearnTab.cards(legacy, "vocabulary_carousel");
        assertEquals(HUB_SETS, new HashSet<>(shown).size());
        assertTrue(WORD_SETS.containsAll(shown));
    }
}
