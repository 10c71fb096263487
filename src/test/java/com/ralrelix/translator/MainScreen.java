package com.ralrelix.translator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralrelix.translator.ui.MainWrapperActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Opens the main screen as a returning English user finds it, and lets app time pass. */
public final class MainScreen {
    private MainScreen() {
    }

    public static void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en").apply();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The main screen after its 1.5 s set-up of navigation and drawer. */
    public static MainWrapperActivity open() {
        MainWrapperActivity activity = Robolectric.buildActivity(MainWrapperActivity.class).setup().get();
        idle(1600);
        return activity;
    }
}
