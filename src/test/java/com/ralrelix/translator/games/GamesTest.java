/*
 * Drives the games tab end to end under Robolectric against the seeded server. Each test opens the
 * main screen, switches the bottom bar to games and taps a card, then builds the game screen from
 * the intent that tap started. Time passes only by idling the paused main looper, and Wait.until
 * polls for text loaded from the server. Preferences are reset before every test, so the scrabble
 * word index and quiz category start at -1. The scrabble tests rely on that: the first word reads
 * as question 1, and Next stores index 1.
 */
package com.ralrelix.translator.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.GameZopActivity;
import com.ralrelix.translator.MainActivity;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.games.GamesActivity;
import com.ralrelix.translator.ui.games.scrabble.ScrabbleActivity;
import com.ralrelix.translator.ui.games.scrabble.ScrabbleViewModel;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;
import com.ralrelix.translator.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The games tab and its games: scrabble, the two quizzes, web games; against the seeded server. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * The Hindi quiz question must be one of these six seeded meanings, and its options are
     * checked against six English fruit words.
     */
    private static final List<String> FRUIT_MEANINGS = Arrays.asList("सेब", "केला", "आम", "अंगूर", "संतरा", "अमरूद");

    private Context context;
    private SharedPrefs prefs;

    /**
     * Runs before each test: it marks a language as chosen, with English in MY_PREFS, and resets
     * the saved scrabble word and quiz category to -1 so no test inherits progress from another.
     */
    @Before
    public void languageChosen() {
        context = RuntimeEnvironment.getApplication();
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so screens built later in the test already see these values.
        context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en").apply();
        prefs = SharedPrefs.Companion.getInstance(context);
        prefs.setSelectedWord(-1);
        prefs.setSelectedTestCategory(-1);
    }

    /**
     * Advances the paused main looper's clock by millis, running every task posted or delayed up
     * to that point; the tests use this instead of real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the games tab of the main screen and taps one card; answers the intent it starts. */
    private static Intent fromGamesTab(int card) {
        MainWrapperActivity main = Robolectric.buildActivity(MainWrapperActivity.class).setup().get();
        // 1600 ms of looper time pass before the tab is switched, so work the main screen
        // schedules at start has run first.
        idle(1600);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.gamesFragment2);
        idle(100);
        main.findViewById(card).performClick();
        idle(100);
        // getNextStartedActivity consumes the intent: it answers null if the tap started nothing,
        // and a second call would not see the same intent again.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void gamesTabOpensEachGameAndBackGoesHome() {
        MainWrapperActivity main = Robolectric.buildActivity(MainWrapperActivity.class).setup().get();
        idle(1600);
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.gamesFragment2);
        idle(100);
        main.findViewById(R.id.container1).performClick();
        // Each card's intent is read right after its tap, so the next read sees only the following
        // card's intent.
        assertEquals(ScrabbleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.container2).performClick();
        Intent english = shadowOf(main).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), english.getComponent().getClassName());
        // KEY_MAIN_LANG tells the two quiz cards apart: the second card passes 0 and the third
        // passes 1; the default of -1 makes a missing extra fail.
        assertEquals(0, english.getIntExtra(TestDetailActivity.KEY_MAIN_LANG, -1));
        main.findViewById(R.id.container3).performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra(TestDetailActivity.KEY_MAIN_LANG, -1));

        // Back from the games tab must land on the home destination; 500 ms lets the navigation
        // settle.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
    }

    private static ScrabbleActivity openScrabble() {
        ScrabbleActivity activity = Robolectric.buildActivity(ScrabbleActivity.class, fromGamesTab(R.id.container1)).setup().get();
        TextView question = activity.findViewById(R.id.tvQuestion);
        // The question text stays empty until the word has loaded, so the wait ends only when the
        // screen is ready.
        Wait.until(() -> question.getText().length() > 0);
        return activity;
    }

    /** Taps the free tile showing the letter. */
    private static void place(ScrabbleActivity activity, char letter) {
        ViewGroup tiles = activity.findViewById(R.id.lettersContainer);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView tile = tiles.getChildAt(i).findViewById(R.id.tvLetter);
            if (tile.getText().toString().equals(String.valueOf(letter))) {
                tile.performClick();
                // 10 ms of looper time lets the click's posted UI changes land before the next
                // tile is looked up.
                idle(10);
                return;
            }
        }
        // Fails the test, naming the letter, when no tile shows it.
        throw new AssertionError("no tile " + letter);
    }

    /**
     * Reads the background colour of each card in the entered-letters row in row order, so index i
     * matches letter i of the answer.
     */
    private static int[] answerColors(ScrabbleActivity activity) {
        ViewGroup row = activity.findViewById(R.id.enteredLettersContainer);
        int[] colors = new int[row.getChildCount()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ((CardView) row.getChildAt(i).findViewById(R.id.cardView)).getCardBackgroundColor().getDefaultColor();
        }
        return colors;
    }

    @Test
    public void scrabbleRightLettersShowAllGreenAndCorrectThenNextMovesOn() {
        ScrabbleActivity activity = openScrabble();
        TextView question = activity.findViewById(R.id.tvQuestion);
        String meaning = question.getText().toString();
        // The expected word is read from the screen's own ViewModel; the activity's
        // ViewModelProvider returns the same instance the screen uses.
        String word = new ViewModelProvider(activity).get(ScrabbleViewModel.class).getWord();
        // The counter shows the position among 531 words: the first word reads 1 of 531.
        assertEquals(activity.getString(R.string.total_questions_placeholder, 1, 531),
                ((TextView) activity.findViewById(R.id.tvQuestionsCounter)).getText().toString());

        for (char c : word.toCharArray()) {
            place(activity, c);
        }
        activity.findViewById(R.id.btCheckAnswer).performClick();
        idle(10);
        int green = ContextCompat.getColor(activity, R.color.green);
        for (int color : answerColors(activity)) {
            assertEquals(green, color);
        }
        // The row length is checked too, because the all-green loop above would pass on an empty
        // row.
        assertEquals(word.length(), answerColors(activity).length);
        assertEquals(activity.getString(R.string.correct), ((TextView) activity.findViewById(R.id.tvAnswerHint)).getText().toString());

        activity.findViewById(R.id.btNext).performClick();
        // The wait needs the question both visible and showing a different meaning, so it cannot
        // end on the old word.
        Wait.until(() -> question.getVisibility() == View.VISIBLE && !question.getText().toString().equals(meaning));
        // After the first word, Next stores index 1 and the counter moves to 2 of 531.
        assertEquals(1, prefs.getSelectedWord());
        assertEquals(activity.getString(R.string.total_questions_placeholder, 2, 531),
                ((TextView) activity.findViewById(R.id.tvQuestionsCounter)).getText().toString());
    }

    @Test
    public void scrabbleRightAnswerCountsTheWordOnceThoughTheScreenPausesTwiceBeforeNext() {
        ActivityController<ScrabbleActivity> controller =
                Robolectric.buildActivity(ScrabbleActivity.class, fromGamesTab(R.id.container1)).setup();
        ScrabbleActivity activity = controller.get();
        TextView question = activity.findViewById(R.id.tvQuestion);
        Wait.until(() -> question.getText().length() > 0);
        String meaning = question.getText().toString();
        for (char c : new ViewModelProvider(activity).get(ScrabbleViewModel.class).getWord().toCharArray()) {
            place(activity, c);
        }
        activity.findViewById(R.id.btCheckAnswer).performClick();
        idle(10);

        // Two pause and resume cycles after a right answer must not count the word again: the
        // checks after Next expect the same index 1 and counter 2 as with no pauses.
        controller.pause().resume().pause().resume();
        activity.findViewById(R.id.btNext).performClick();
        Wait.until(() -> question.getVisibility() == View.VISIBLE && !question.getText().toString().equals(meaning));
        assertEquals(1, prefs.getSelectedWord());
        assertEquals(activity.getString(R.string.total_questions_placeholder, 2, 531),
                ((TextView) activity.findViewById(R.id.tvQuestionsCounter)).getText().toString());
    }

    @Test
    public void scrabbleMarksMisplacedLettersRedAndTryAgainClearsTheBoard() {
        ScrabbleActivity activity = openScrabble();
        String word = new ViewModelProvider(activity).get(ScrabbleViewModel.class).getWord();
        // Checking with nothing placed must leave the letter tiles visible.
        activity.findViewById(R.id.btCheckAnswer).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lettersContainer).getVisibility());

        // Builds a wrong arrangement by sorting the letters, or by reversing them when the word is
        // already sorted. Example: "apple" sorts to "aelpp", which matches only at index 0, so the
        // expected colours are green followed by four reds.
        char[] letters = word.toCharArray();
        Arrays.sort(letters);
        String reversed = new String(letters);
        if (reversed.equals(word)) {
            reversed = new StringBuilder(reversed).reverse().toString();
        }
        for (char c : reversed.toCharArray()) {
            place(activity, c);
        }
        activity.findViewById(R.id.btCheckAnswer).performClick();
        idle(10);
        int[] colors = answerColors(activity);
        int green = ContextCompat.getColor(activity, R.color.green);
        int red = ContextCompat.getColor(activity, R.color.wrong);
        for (int i = 0; i < word.length(); i++) {
            // Each cell is green when the placed letter equals the word's letter at that index and
            // red otherwise, so colour reflects position, not mere presence.
            assertEquals(reversed.charAt(i) == word.charAt(i) ? green : red, colors[i]);
        }
        assertEquals(activity.getString(R.string.incorrect), ((TextView) activity.findViewById(R.id.tvAnswerHint)).getText().toString());

        // Try again hides the answer container and puts every letter back as a tile, so the tile
        // count returns to the word length.
        activity.findViewById(R.id.btTryAgain).performClick();
        idle(10);
        assertEquals(View.GONE, activity.findViewById(R.id.answerContainer).getVisibility());
        ViewGroup tiles = activity.findViewById(R.id.lettersContainer);
        assertEquals(word.length(), tiles.getChildCount());
    }

    @Test
    public void scrabbleWrapsToTheFirstWordAfterTheLast() {
        // 530 is the last index among 531 words; Next from there wraps the stored index to 0 and
        // the counter back to 1 of 531.
        prefs.setSelectedWord(530);
        ScrabbleActivity activity = Robolectric.buildActivity(ScrabbleActivity.class, fromGamesTab(R.id.container1)).setup().get();
        activity.findViewById(R.id.btNext).performClick();
        assertEquals(0, prefs.getSelectedWord());
        TextView question = activity.findViewById(R.id.tvQuestion);
        Wait.until(() -> question.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.total_questions_placeholder, 1, 531),
                ((TextView) activity.findViewById(R.id.tvQuestionsCounter)).getText().toString());
    }

    private static TestDetailActivity openQuiz(int card) {
        TestDetailActivity activity = Robolectric.buildActivity(TestDetailActivity.class, fromGamesTab(card)).setup().get();
        TextView question = activity.findViewById(R.id.tv_question);
        Wait.until(() -> question.getText().length() > 0);
        return activity;
    }

    /**
     * Option views in screen order; rightOption picks among them.
     */
    private static final int[] OPTIONS = {R.id.tv_var_1, R.id.tv_var_2, R.id.tv_var_3, R.id.tv_var_4};

    /** The seeded ItemTest words with their right option (parse/content.json). */
    private static final List<String> SEEDED_TESTS = Arrays.asList(
            "water", "book", "friend", "happy", "house", "sky", "morning", "teacher", "beautiful", "cold");

    /**
     * Finds the current question in SEEDED_TESTS and maps its position to an option slot by index
     * % 4. Example: "house" is at index 4, and 4 % 4 = 0 selects tv_var_1; "teacher" at index 7
     * selects tv_var_4.
     */
    private static int rightOption(Activity activity) {
        int index = SEEDED_TESTS.indexOf(text(activity, R.id.tv_question));
        // Fails when the question is not a seeded word, so an unknown question is never answered
        // by guess.
        assertTrue(index >= 0);
        return OPTIONS[index % 4];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void englishQuizScoresARightAnswerAndEndsAfterFiveMisses() {
        TestDetailActivity activity = openQuiz(R.id.container2);
        // A right answer raises the score text to 1; 1100 ms then lets the next question appear.
        activity.findViewById(rightOption(activity)).performClick();
        assertEquals("1", text(activity, R.id.scoreshowtext));
        idle(1100);

        for (int miss = 1; miss <= 5; miss++) {
            int right = rightOption(activity);
            // Any wrong slot will do: the first option, unless that is the right one, in which
            // case the second.
            int wrong = right == OPTIONS[0] ? OPTIONS[1] : OPTIONS[0];
            activity.findViewById(wrong).performClick();
            idle(300);
            // After a miss, the right option shows the correct-answer background. Comparing
            // constant states compares the drawable resource rather than the instance.
            assertEquals(activity.getDrawable(R.drawable.bg_test_answer_correct).getConstantState(),
                    activity.findViewById(right).getBackground().getConstantState());
            if (miss < 5) {
                // Lives start at 5 and drop by one per miss, so after miss 2 the lives text reads
                // 3; no lives dialog may be showing before the fifth miss.
                assertEquals(String.valueOf(5 - miss), text(activity, R.id.scoretext));
                assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            }
            // 2000 ms lets the reveal finish and the next question load before the next miss.
            idle(2000);
        }
        Dialog lives = ShadowDialog.getLatestDialog();
        assertNotNull(lives);
        assertTrue(lives.isShowing());
        // The final dialog reports the single point scored before the misses.
        assertEquals(activity.getString(R.string.you_scored) + " 1 " + activity.getString(R.string.points),
                ((TextView) lives.findViewById(R.id.scoretext)).getText().toString());

        // Try again must close the dialog within 3000 ms of looper time and restart with score 0
        // and 5 lives.
        lives.findViewById(R.id.tryAgainTest).performClick();
        idle(3000);
        assertTrue(!lives.isShowing());
        assertEquals("0", text(activity, R.id.scoreshowtext));
        assertEquals("5", text(activity, R.id.scoretext));
    }

    @Test
    public void quizOpenedOfflineTakesNextAndFetchesItsQuestionsWhenTheConnectionReturns() {
        Intent quiz = fromGamesTab(R.id.container2);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that the same object can be restored later; null
        // active network info makes the device report no connection.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        TestDetailActivity activity = Robolectric.buildActivity(TestDetailActivity.class, quiz).setup().get();
        // Next is pressed while offline; the quiz must still fetch a seeded question once the
        // connection returns.
        activity.findViewById(R.id.btnNext_test).performClick();

        shadowOf(cm).setActiveNetworkInfo(online);
        // After the network info is restored, a CONNECTIVITY_ACTION broadcast is sent so that
        // receivers registered for connection changes run.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView question = activity.findViewById(R.id.tv_question);
        Wait.until(() -> question.getText().length() > 0);
        assertTrue(SEEDED_TESTS.contains(question.getText().toString()));
    }

    @Test
    public void hindiQuizAsksSeededMeaningsAfterScrabbleHasPassedTwentyWords() {
        // Index 25 is past twenty words; the Hindi quiz must read this index without changing it.
        prefs.setSelectedWord(25);
        TestDetailActivity activity = openQuiz(R.id.container3);
        assertTrue(FRUIT_MEANINGS.contains(text(activity, R.id.tv_question)));
        for (int option : OPTIONS) {
            assertTrue(Arrays.asList("apple", "banana", "mango", "grapes", "orange", "guava").contains(text(activity, option)));
        }
        // Opening the Hindi quiz stores category 2, while the scrabble word index stays at 25.
        assertEquals(2, prefs.getSelectedTestCategory());
        assertEquals(25, prefs.getSelectedWord());
    }

    @Test
    public void offlineDialogsOfScrabbleAndWebGamesOfferTheirButtons() {
        ScrabbleActivity scrabble = Robolectric.buildActivity(ScrabbleActivity.class, fromGamesTab(R.id.container1)).setup().get();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Scrabble is built while online and only then taken offline, so the dialog comes from
        // tapping the feedback icon, not from opening the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        scrabble.findViewById(R.id.ivFeedback).performClick();
        idle(10);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // Retry while still offline shows the no-connection toast, and OK opens the wireless
        // settings screen.
        offline.findViewById(R.id.retrynetwork).performClick();
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        offline.findViewById(R.id.internetok).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(scrabble).getNextStartedActivity().getAction());

        GameZopActivity webGames = Robolectric.buildActivity(GameZopActivity.class).setup().get();
        ((BottomNavigationView) webGames.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_translator);
        offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.retrynetwork).performClick();
        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webGames).getNextStartedActivity());
    }

    @Test
    public void webGamesFromTheLegacyGamesScreenLoadTheSiteAndBackOpensTheTranslator() {
        GamesActivity gamesActivity = Robolectric.buildActivity(GamesActivity.class).setup().get();
        ((BottomNavigationView) gamesActivity.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.action_gamezop);
        // The legacy games screen reaches web games through its own bottom bar item.
        Intent webGames = shadowOf(gamesActivity).getNextStartedActivity();
        assertEquals(GameZopActivity.class.getName(), webGames.getComponent().getClassName());

        GameZopActivity activity = Robolectric.buildActivity(GameZopActivity.class, webGames).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow WebView records the last URL loaded, so the site load is checked without any
        // network.
        assertEquals("https://www.gamezop.com/", shadowOf(webView).getLastLoadedUrl());

        // Back is sent straight to onKeyDown and must start the translator screen, which must
        // still be open after 500 ms.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent translator = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), translator.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, translator).setup().get();
        idle(500);
        assertTrue(!main.isFinishing());
    }
}
