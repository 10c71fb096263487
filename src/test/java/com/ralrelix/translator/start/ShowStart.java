/*
 * Runs the app from its launcher intent and follows the chain of started activities for at most
 * three screens. Each screen is recorded twice, once on opening and once after 4 s of main-looper
 * time. Each record prints the visible texts and writes a PNG of the window. An optional language
 * property seeds the preferences beforehand, so the run starts as a returning user.
 */
package com.ralrelix.translator.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrelix.translator.Activity.SplaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the README's start command. It launches the app from its launcher and follows each
 * screen the app opens, printing the texts on it and saving a picture of it in target/screens/.
 * System property start.language ("en" or "hi") makes it a returning user who chose that language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowStart {

    @Test
    public void start() throws Exception {
        // An empty value skips the seeding, so the app starts as on a first run. "hi" stores
        // LANGUAGE 1, and any other non-empty value stores 0.
        String language = System.getProperty("start.language", "");
        if (!language.isEmpty()) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0).edit()
                    .putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", "hi".equals(language) ? 1 : 0)
                    .putString("ENG_HI", language).apply();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplaceActivity.class);
        // Stops when no further activity is started or after the third screen, whichever comes
        // first.
        for (int screen = 1; intent != null && screen <= 3; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(screen, activity, "on opening");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            show(screen, activity, "4 s later");
            // Starts are looked up on the application first and then on the activity, since an
            // activity can be started from either context.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void show(int screen, Activity activity, String when) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("=== screen " + screen + ", " + when + ": " + activity.getClass().getSimpleName());
        System.out.println(texts.length() == 0 ? "(no text shown)" : texts.toString().trim());
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, screen 2 of MainWrapperActivity after the wait is saved as
        // 2-MainWrapperActivity-later.png. Only the "4 s later" label starts with 4.
        File png = new File(dir, screen + "-" + activity.getClass().getSimpleName()
                + (when.startsWith("4") ? "-later" : "") + ".png");
        // Width and height are at least 1 because Bitmap.createBitmap rejects zero sizes, which a
        // view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getPath());
    }

    /**
     * Walks the view tree depth-first and appends each non-empty TextView text on its own line. A
     * view that is not VISIBLE is skipped together with all of its children.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
