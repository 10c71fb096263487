/*
 * Exercises the home translator's side features, each starting from a HomeScreen built in @Before
 * that replays the real launch. The features are coins from the daily reward and a rewarded ad,
 * voice input, text-to-speech in the text's locale, copy, share and favourite, and the rate
 * prompt. Tests seed preferences before start() and then act through taps and dialogs. They read
 * results from the views, the coin preference, Robolectric shadows and the Room history. Coins
 * start at 20 by default, so a gain reads 21 and a one-coin cost reads 19.
 */
package com.ralrelix.translator.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** Coins, voice input, speech, copy and share, the rate prompt, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SideJobsTest {

    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        home = new HomeScreen();
    }

    /**
     * Returns the dialog shown most recently, which is null once ShadowDialog has been reset and
     * no dialog has been shown since.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps a view inside the dialog and lets 1 s pass for its delayed work.
     */
    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        HomeScreen.idle(1000);
    }

    @Test
    public void dailyCoinIsGivenOnceADay() {
        // Date.getDay() counts Sunday as 0, so adding 6 modulo 7 gives the day before. For
        // example, Sunday 0 gives (0 + 6) % 7 = 6, Saturday.
        int yesterday = (Calendar.getInstance().getTime().getDay() + 6) % 7;
        // A claim stored for yesterday makes today's start offer the daily coin.
        home.prefs().edit().putInt("DayOfWeek", yesterday).putBoolean("claimed", true).apply();
        home.start();
        tapIn(dialog(), R.id.clain1);
        assertEquals(21, home.coins());
        assertEquals("21", home.shown(R.id.coins));

        // A second claim on the same day only shows a toast and leaves the count at 21.
        home.tap(R.id.addcoins);
        tapIn(dialog(), R.id.freecoins);
        assertEquals(home.activity.getString(R.string.you_earn_coins_today), ShadowToast.getTextOfLatestToast());
        assertEquals(21, home.coins());
    }

    @Test
    public void rewardedAdGrantsACoin() {
        home.start();
        home.tap(R.id.addcoins);
        Dialog getCoins = dialog();
        tapIn(getCoins, R.id.watch);
        assertEquals(21, home.coins());
        assertEquals("21", home.shown(R.id.coins));
        // After the reward, the coins dialog is closed and no other dialog stays open.
        assertFalse(getCoins.isShowing());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void recognizedSpeechIsTranslatedForOneCoin() {
        shadowOf(home.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Registering an activity for the recognize-speech intent lets the app find a recognizer.
        // Without it, the microphone tap would start nothing.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(home.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        home.start();
        home.tap(R.id.iv_microphone19);
        ShadowActivity.IntentForResult asked = shadowOf(home.activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("en-US", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        ArrayList<String> heard = new ArrayList<>();
        heard.add("good morning");
        // Returns "good morning" as the recognized text, as a recognizer would, to the activity's
        // result handler.
        shadowOf(home.activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        Wait.until(() -> home.text(R.id.translatedText2).length() > 0);
        assertEquals("सुप्रभात", home.shown(R.id.translatedText2));
        // The translation costs one coin, 20 to 19.
        assertEquals(19, home.coins());
    }

    @Test
    public void speakSendsTheTextToSpeechInItsLocale() {
        // Only the Hindi locale is available at first, so the result page can speak while the
        // English input cannot.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        home.start();
        home.translate("good morning");
        home.tap(R.id.textspeak);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("सुप्रभात", shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("hi", "IN"), shadowOf(tts).getCurrentLanguage());

        home.back();
        ((android.widget.EditText) home.text(R.id.textToTranslate9)).setText("good morning");
        home.tap(R.id.ibSpeek9);
        // With English not yet available, the input page's speak button shows the not-supported
        // toast instead of speaking.
        assertEquals(home.activity.getString(R.string.toast_language_is_not_supported), ShadowToast.getTextOfLatestToast());
        // Once US English is added, the same tap speaks the input in that locale.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        home.tap(R.id.ibSpeek9);
        assertEquals("good morning", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void resultIsCopiedSharedAndSaved() {
        home.start();
        home.translate("good morning");
        home.tap(R.id.copyimage);
        ClipboardManager clipboard = (ClipboardManager) home.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("सुप्रभात", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        home.tap(R.id.sharebtn);
        Intent chooser = shadowOf(home.activity).getNextStartedActivity();
        // Sharing goes through a chooser, and the actual send intent is its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("सुप्रभात", share.getStringExtra(Intent.EXTRA_TEXT));

        home.tap(R.id.ivFavorite);
        // The favourite state is read from the Room history, polled until the write lands, and a
        // second tap clears it.
        Wait.until(() -> home.history("good morning").isFavorite());
        home.tap(R.id.ivFavorite);
        Wait.until(() -> !home.history("good morning").isFavorite());
    }

    @Test
    public void rateDialogOnEveryThirdOpenUntilRated() {
        // With the counter at 2, this start shows the rate dialog.
        home.prefs().edit().putLong("APP_OPEN_COUNTER", 2).apply();
        home.start();
        Dialog rate = dialog();
        tapIn(rate, R.id.btnRateit);
        tapIn(dialog(), R.id.fiveStars);
        // 2.5 s pass so the five-star handler can store RATE_APP_DONE and open the store page.
        HomeScreen.idle(2500);
        assertTrue(home.prefs().getBoolean("RATE_APP_DONE", false));
        Intent store = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + home.app.getPackageName()));

        // Clears the recorded dialog, so the null check below sees only dialogs from the second
        // start.
        ShadowDialog.reset();
        // Even with the counter at 5, no rate dialog appears once RATE_APP_DONE is stored.
        home.prefs().edit().putLong("APP_OPEN_COUNTER", 5).apply();
        home.start();
        assertNull(dialog());
    }
}
