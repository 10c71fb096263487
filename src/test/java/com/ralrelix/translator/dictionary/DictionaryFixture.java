package com.ralrelix.translator.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseFile;
import com.ralrelix.translator.Database.AppRepository;
import com.ralrelix.translator.Database.DbLoader;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.R;
import com.ralrelix.translator.Wait;
import com.ralrelix.translator.ui.MainWrapperActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the dictionary, history and saved tests share: a fresh app state and the screens as the app opens them. */
public final class DictionaryFixture {
    private DictionaryFixture() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * English chosen, the server's dictionary version (1) known as the splash stores it; the word
     * store and dictionary file of an earlier test gone.
     */
    public static void freshApp() {
        prefs().edit().clear().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en")
                .putInt("CURRENT_VERSION", 1).commit();
        app().getSharedPreferences("shared_preference", Context.MODE_PRIVATE).edit().clear().commit();
        // View models get the Application of the first test otherwise (one cached factory per process).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        AppRepository old = ReflectionHelpers.getStaticField(AppRepository.class, "instance");
        if (old != null) old.getDB().close();
        ReflectionHelpers.setStaticField(AppRepository.class, "instance", null);
        app().deleteDatabase("words.db");
        app().deleteDatabase("dictionary2.db");
        app().deleteFile("dictionary2.db");
        ReflectionHelpers.setStaticField(PrepareDatabase.class, "instance", null);
        DbLoader.INSTANCE.setDownloading(false);
        // Parse keeps a fetched file in its cache for the whole run (and answers from it without progress).
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callStaticMethod(ParseFile.class, "getFileController"), "clearCache");
    }

    /** The dictionary file fetched from the Parse server by the app's own loader. */
    public static void downloadDictionary() {
        DbLoader.INSTANCE.importDictionaryDataBase(app(), 1);
        Wait.until(() -> prefs().getInt("DB_VERSION", 0) == 1 && !DbLoader.INSTANCE.isDownloading());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** MainWrapperActivity started on one destination, as the splash and HistoryActivity start it. */
    public static MainWrapperActivity open(int navId) {
        MainWrapperActivity activity = Robolectric.buildActivity(MainWrapperActivity.class,
                MainWrapperActivity.Companion.startWithIdIntent(app(), navId)).setup().get();
        idle(1600);
        return activity;
    }

    public static Fragment shown(MainWrapperActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }
}
