/*
 * Drives the home translator through a HomeScreen helper and checks what each action shows and
 * costs: the translated text, the direction label, the coin count, the saved history entry, the
 * error path and the empty-input path. Each test gets a fresh HomeScreen and calls start before
 * reading views. Preferences or package meta-data that must apply at launch are written before
 * start. The quick-translator test builds TranslatorActivity from the intent home started and
 * hands that activity's result back to home itself.
 */
package com.ralrelix.translator.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.translator.TranslatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home translator from the app's start, with the stand-in servers up. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    /**
     * A new HomeScreen for each test, built in setUp.
     */
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen();
    }

    @Test
    public void englishIsTranslatedToHindiSavedToHistoryForOneCoin() {
        home.start();
        // The home screen starts with 20 coins, and one paid translation takes it to 19.
        assertEquals("20", home.shown(R.id.coins));
        assertEquals("सुप्रभात", home.translate("good morning"));
        assertEquals(View.VISIBLE, home.activity.findViewById(R.id.secondActivity).getVisibility());
        assertEquals(home.activity.getString(R.string.english_to_hindi), home.shown(R.id.english_to_hindi));
        assertEquals("19", home.shown(R.id.coins));
        assertEquals(19, home.coins());
        // The history entry is not read until it exists, because it may be saved after the
        // translation is already shown.
        Wait.until(() -> home.history("good morning") != null);
        Word saved = home.history("good morning");
        assertEquals("सुप्रभात", saved.getTranslation());
        assertEquals("en", saved.getSourceLanguage());
    }

    @Test
    public void hindiIsTranslatedToEnglish() {
        home.start();
        assertEquals("hello", home.translate("नमस्ते"));
        assertEquals(home.activity.getString(R.string.hindi_to_english), home.shown(R.id.english_to_hindi));
        // The Hindi-to-English direction costs the same single coin, so 20 becomes 19.
        assertEquals(19, home.coins());
    }

    /** Three Latin letters make a text English; an answer equal to the input costs nothing. */
    @Test
    public void directionFollowsTheLatinLetterCount() {
        home.start();
        // "ok" has only two Latin letters, so the text is treated as Hindi and translated, which
        // spends a coin (20 to 19); "hey" has three, so the next text goes English to Hindi and
        // comes back unchanged.
        assertEquals("ok hello", home.translate("ok नमस्ते"));
        assertEquals(19, home.coins());
        // The test goes back to the input screen before the second translation.
        home.back();
        assertEquals("hey नमस्ते", home.translate("hey नमस्ते"));
        assertEquals(19, home.coins());
    }

    @Test
    public void emptyInputOffersNoGoAndSpeakSaysTheFieldIsEmpty() {
        home.start();
        ((EditText) home.text(R.id.textToTranslate9)).setText("   ");
        assertEquals(View.GONE, home.activity.findViewById(R.id.btGO91).getVisibility());
        home.tap(R.id.ibSpeek9);
        assertTrue(ShadowToast.showedToast(home.activity.getString(R.string.The_field_is_empty)));
    }

    @Test
    public void failingServerShowsTheErrorAndGoWorksAgain() {
        // The translate URL in the package meta-data is changed before home.start(), so it is in
        // place when the activity is created.
        Bundle settings = shadowOf(home.app.getPackageManager())
                .getInternalMutablePackageInfo(home.app.getPackageName()).applicationInfo.metaData;
        settings.putString("translate_base_url", "http://localhost:8091/missing/");
        home.start();
        // A second attempt checks that Go stays visible after a failure and that the same error
        // toast follows.
        for (int attempt = 0; attempt < 2; attempt++) {
            // The toast is cleared so that the wait below sees only this attempt's toast.
            ShadowToast.reset();
            home.go("good morning");
            Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(home.activity.getString(R.string.error_translate), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, home.activity.findViewById(R.id.mainactivity).getVisibility());
            assertEquals(View.VISIBLE, home.activity.findViewById(R.id.btGO91).getVisibility());
        }
        // Failed translations cost nothing, so the balance is still 20.
        assertEquals(20, home.coins());
    }

    @Test
    public void withNoCoinsGoDoesNothing() {
        // One coin is stored before start; the first translation spends it, leaving 0 for the
        // second Go.
        home.prefs().edit().putInt("COINS", 1).apply();
        home.start();
        home.translate("good morning");
        assertEquals(0, home.coins());
        home.back();
        home.go("hello");
        // Three seconds of idle time let any pending work run before the test checks that nothing
        // was shown or spent.
        HomeScreen.idle(3000);
        assertEquals(View.GONE, home.activity.findViewById(R.id.secondActivity).getVisibility());
        assertEquals("", home.shown(R.id.translatedText2));
        assertEquals("0", home.shown(R.id.coins));
    }

    /** The card of the last translation opens the quick translator, whose result comes back (101). */
    @Test
    public void quickTranslatorReturnsItsResultToHome() {
        home.start();
        home.tap(R.id.card_view1);
        ShadowActivity.IntentForResult started = shadowOf(home.activity).getNextStartedActivityForResult();
        assertEquals(TranslatorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("en", started.intent.getStringExtra(TranslatorActivity.MAIN_LANG));

        // The quick translator is built from the intent home started, so it sees the same
        // MAIN_LANG extra.
        TranslatorActivity quick = Robolectric.buildActivity(TranslatorActivity.class, started.intent).setup().get();
        ((EditText) quick.findViewById(R.id.etSearch)).setText("thank you");
        quick.findViewById(R.id.btGO).performClick();
        // The quick translator finishes itself once it has a result, and the result intent is only
        // read after that.
        Wait.until(quick::isFinishing);
        Intent result = shadowOf(quick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(quick).getResultCode());

        // receiveResult delivers the result to home's onActivityResult, because Robolectric does
        // not pass it on by itself.
        shadowOf(home.activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        HomeScreen.idle(100);
        assertEquals("thank you", home.shown(R.id.textToTranslate));
        assertEquals("धन्यवाद", home.shown(R.id.translatedText_translator));
    }
}
