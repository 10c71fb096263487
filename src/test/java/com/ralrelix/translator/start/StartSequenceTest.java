/*
 * Walks through the launch as a user meets it: a splash launched from the launcher intent, 4 s of
 * main-looper time, then a check of which activity the splash started. The @Before method clears
 * AppOpenManager's static wasShown flag, so each test starts as a new process. The preferences set
 * in each test decide whether the splash goes to the language picker or straight to the main
 * screen. One test launches a second time in the same process to check that the splash then hands
 * off at once and finishes.
 */
package com.ralrelix.translator.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.AppOpenManager;
import com.ralrelix.translator.R;
import com.ralrelix.translator.SelectLanguage;
import com.ralrelix.translator.ui.MainWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/** The launch as a user meets it: splash, app-open ad, language picker, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {

    private Application app;

    @Before
    public void newProcess() throws Exception {
        // The app-open ad is shown once per process; each test is a fresh start of the app.
        Field wasShown = AppOpenManager.class.getDeclaredField("wasShown");
        wasShown.setAccessible(true);
        wasShown.setBoolean(null, false);
        app = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Starts the splash as the launcher would, lets 4 s of main-looper time pass, and returns the
     * activity the splash started, or null.
     */
    private Intent launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplaceActivity.class);
        Robolectric.buildActivity(SplaceActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunPicksHindiThenReachesMainScreen() {
        Intent picker = launch();
        assertEquals(SelectLanguage.class.getName(), picker.getComponent().getClassName());

        SelectLanguage select = Robolectric.buildActivity(SelectLanguage.class, picker).setup().get();
        // Choosing Hindi and tapping start stores LANGUAGE 1, ENG_HI "hi" and LANGUAGE_CHOSEN,
        // then restarts the splash and finishes the picker.
        select.findViewById(R.id.hindi).performClick();
        select.findViewById(R.id.started).performClick();

        assertEquals(1, prefs().getInt("LANGUAGE", -1));
        assertEquals("hi", prefs().getString("ENG_HI", null));
        assertTrue(prefs().getBoolean("LANGUAGE_CHOSEN", false));
        Intent splash = shadowOf(select).getNextStartedActivity();
        assertEquals(SplaceActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(select.isFinishing());

        Robolectric.buildActivity(SplaceActivity.class, splash).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainWrapperActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesStraightToMainScreen() {
        prefs().edit().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0)
                .putString("ENG_HI", "en").apply();
        assertEquals(MainWrapperActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterStartsInTheSameProcessGoOnWithoutTheAdAndLeaveNoSplash() {
        prefs().edit().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0)
                .putString("ENG_HI", "en").apply();
        launch();
        // The first launch in the process shows the app-open ad and sets the flag.
        assertTrue(AppOpenManager.isWasShown());
        // The second start is checked with DB_VERSION 0 and 1, and both go on to the main screen.
        for (int dbVersion : new int[]{0, 1}) {
            prefs().edit().putInt("DB_VERSION", dbVersion).apply();
            // No main-looper time passes here, so the hand-off to the main screen and the splash's
            // finish must both happen during setup().
            SplaceActivity splash = Robolectric.buildActivity(SplaceActivity.class).setup().get();
            assertEquals(MainWrapperActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void returningUserWithDictionaryGoesToMainScreen() {
        prefs().edit().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0)
                .putString("ENG_HI", "en").putInt("DB_VERSION", 1).apply();
        assertEquals(MainWrapperActivity.class.getName(), launch().getComponent().getClassName());
    }
}
