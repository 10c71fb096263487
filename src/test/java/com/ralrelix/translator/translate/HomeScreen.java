package com.ralrelix.translator.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.AppOpenManager;
import com.ralrelix.translator.Database.AppRepository;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.main.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Executors;

/** Opens the home translator as the app does: launcher, splash, app-open ad, main screen. */
class HomeScreen {
    final Application app = RuntimeEnvironment.getApplication();
    MainWrapperActivity activity;
    MainFragment fragment;

    HomeScreen() throws Exception {
        // The app-open ad is shown once per process; each test is a fresh start of the app.
        Field wasShown = AppOpenManager.class.getDeclaredField("wasShown");
        wasShown.setAccessible(true);
        wasShown.setBoolean(null, false);
        prefs().edit().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en").apply();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    HomeScreen start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplaceActivity.class);
        Robolectric.buildActivity(SplaceActivity.class, launcher).setup();
        idle(4000);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), main.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainWrapperActivity.class, main).setup().get();
        idle(1600);
        // Starts are recorded once more with their request code; only those made from home count.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        fragment = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return this;
    }

    TextView text(int id) {
        return activity.findViewById(id);
    }

    String shown(int id) {
        return text(id).getText().toString();
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        idle(500);
    }

    /** Types into the input and taps GO. */
    void go(String input) {
        ((EditText) text(R.id.textToTranslate9)).setText(input);
        tap(R.id.btGO91);
    }

    /** Types, taps GO and waits for the result page's text. */
    String translate(String input) {
        go(input);
        Wait.until(() -> text(R.id.translatedText2).length() > 0);
        return shown(R.id.translatedText2);
    }

    /** Back from the result page to the input page. */
    void back() {
        tap(R.id.backimage);
    }

    /** The stored history entry, read off the main thread as Room requires. */
    Word history(String word) {
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> AppRepository.getInstance(app).getDB().wordDao().getWordByName(word)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    int coins() {
        return prefs().getInt("COINS", 20);
    }
}
