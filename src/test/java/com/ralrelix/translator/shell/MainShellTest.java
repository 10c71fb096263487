/*
 * Drives the main shell through its views and checks which screen each control opens, by reading
 * the next started intent off the Robolectric shadows. Every test starts as a returning user who
 * has already chosen a language, via the @Before method. Some tests also cut the network to reach
 * the no-connection dialog, or clear the language preferences to reach the first-choice flow. The
 * language tests follow the restart through the splash into the main screen to check that the new
 * locale applies.
 */
package com.ralrelix.translator.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.MainScreen;
import com.ralrelix.translator.R;
import com.ralrelix.translator.SecondSelectLanguageActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.saved.SavedContainerActivity;
import com.ralrelix.translator.ui.AboutUsActivity;
import com.ralrelix.translator.ui.FAQsActivity;
import com.ralrelix.translator.ui.HowToUseAppActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.exit.ExitActivity;
import com.ralrelix.translator.ui.test_details.TestDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The main screen: bottom bar, drawer, share, change of language, the no-connection dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void languageChosen() {
        MainScreen.returningUser();
    }

    /**
     * Clicks the view, lets 600 ms of main-looper time pass so delayed handlers can run, and
     * returns the next started intent. That intent is null when the click started nothing.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        MainScreen.idle(600);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Assumes the tap starts an activity; if nothing was started, getComponent() is called on null
     * and throws.
     */
    private static String startedClass(Activity activity, int id) {
        return tap(activity, id).getComponent().getClassName();
    }

    @Test
    public void bottomBarTabsOpenTheirDestinations() {
        MainWrapperActivity activity = MainScreen.open();
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNav);
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        assertEquals(R.id.homeFragment, activity.getNavController().getCurrentDestination().getId());
        // Home comes last, so the loop also checks that switching back to the starting tab works.
        for (int tab : new int[]{R.id.dictionaryFragment2, R.id.learn3Fragment, R.id.gamesFragment2, R.id.homeFragment}) {
            bottomNav.setSelectedItemId(tab);
            MainScreen.idle(100);
            assertEquals(tab, activity.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainWrapperActivity activity = MainScreen.open();
        assertEquals(SavedContainerActivity.class.getName(), startedClass(activity, R.id.tvFavorite));
        Intent wordSet = tap(activity, R.id.tvWordSet);
        assertEquals(LearnCategoryActivity.class.getName(), wordSet.getComponent().getClassName());
        // Word set and listen-and-read both open the learn category screen and differ only in the
        // POSITION extra, which is 2 here and 4 below.
        assertEquals(2, wordSet.getIntExtra("POSITION", -1));
        assertEquals(4, tap(activity, R.id.tvListenRead).getIntExtra("POSITION", -1));
        assertEquals(TestDetailActivity.class.getName(), startedClass(activity, R.id.tvTests));
        assertEquals(SecondSelectLanguageActivity.class.getName(), startedClass(activity, R.id.tvChooseLang));
        assertEquals(FAQsActivity.class.getName(), startedClass(activity, R.id.tvFAQ));
        assertEquals(HowToUseAppActivity.class.getName(), startedClass(activity, R.id.tvHowToUseApp));
        assertEquals(AboutUsActivity.class.getName(), startedClass(activity, R.id.tvAboutUs));

        // These drawer items open no activity. The course item shows a toast, feedback and contact
        // show dialogs found by their fragment tags, and offline translation moves the nav graph
        // to the dictionary tab.
        tap(activity, R.id.tvCourse);
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.tvFeedback);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("feedback"));
        tap(activity, R.id.tvContactUs);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("contact_us_dialog"));
        tap(activity, R.id.tvOfflineTranslation);
        assertEquals(R.id.dictionaryFragment2, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void offlineDrawerItemsShowTheNoConnectionDialog() {
        MainWrapperActivity activity = MainScreen.open();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check see no connection, so
        // network-dependent items show the dialog instead of their usual action.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int item : new int[]{R.id.tvOfflineTranslation, R.id.tvFeedback}) {
            tap(activity, item);
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("no_connection_dialog"));
        }
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("no_connection_dialog");
        // The dialog's OK button is expected to open the system wireless settings.
        dialog.requireView().findViewById(R.id.internetok).performClick();
        MainScreen.idle(600);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backOnHomeClosesTheDrawerThenOpensTheExitScreensAfterAnAction() {
        // As the splash starts it: onto home, the destination already shown.
        Intent fromSplash = MainWrapperActivity.Companion.startWithIdIntent(RuntimeEnvironment.getApplication(), R.id.homeFragment);
        // Started with the home destination id, as the splash does, so home is the root of the
        // back stack.
        MainWrapperActivity activity = Robolectric.buildActivity(MainWrapperActivity.class, fromSplash).setup().get();
        MainScreen.idle(1600);
        assertNull(activity.getNavController().getPreviousBackStackEntry());

        // Right after ivClose is tapped, back starts nothing; the test then lets 4 s pass before
        // trying again.
        activity.findViewById(R.id.ivClose).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        MainScreen.idle(4000);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // With animation off, the drawer is fully open at once, so the next back press is used to
        // close it and starts nothing.
        drawer.openDrawer(GravityCompat.START, false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        drawer.closeDrawer(GravityCompat.START, false);
        // With the drawer closed, back on home opens the exit screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageScreenOfflineDialogLeadsToTheDictionary() {
        SecondSelectLanguageActivity choose = Robolectric.buildActivity(SecondSelectLanguageActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) choose.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the language screen's offline-translation item shows a dialog whose retry
        // button still leads to the main screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        choose.findViewById(R.id.tvOfflineTranslation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.internetretry).performClick();
        Intent dictionary = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), dictionary.getComponent().getClassName());
        // The nav_id extra selects the dictionary tab as the main screen's start destination.
        assertEquals(R.id.dictionaryFragment2, dictionary.getIntExtra("nav_id", -1));
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        MainWrapperActivity activity = MainScreen.open();
        Intent share = tap(activity, R.id.tvShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text begins with the app name, contains the R.string.String text and ends with
        // the app's store link.
        assertTrue(text.startsWith(activity.getString(R.string.app_name)));
        assertTrue(text.contains(activity.getString(R.string.String)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.ralrelix.translator"));
    }

    @Test
    public void firstChoiceOfEitherLanguageIsSavedAndRestartsTheApp() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        for (String lang : new String[]{"hi", "en"}) {
            // Removing the three keys and using a synchronous commit makes each pass a first
            // choice before the activity is built. For example, the "en" pass does not see the
            // "hi" choice saved by the pass before it.
            prefs.edit().remove("ENG_HI").remove("LANGUAGE_CHOSEN").remove("LANGUAGE").commit();
            SecondSelectLanguageActivity choose = Robolectric.buildActivity(SecondSelectLanguageActivity.class).setup().get();
            choose.findViewById(lang.equals("hi") ? R.id.hindi : R.id.english).performClick();
            Intent restart = tap(choose, R.id.started);
            assertEquals(lang, prefs.getString("ENG_HI", null));
            assertEquals(SplaceActivity.class.getName(), restart.getComponent().getClassName());
            // The splash is restarted with change set to "2" for either language.
            assertEquals("2", restart.getStringExtra("change"));
        }
    }

    @Test
    public void choosingHindiRestartsIntoTheMainScreenInHindi() {
        SecondSelectLanguageActivity choose = Robolectric.buildActivity(SecondSelectLanguageActivity.class).setup().get();
        choose.findViewById(R.id.hindi).performClick();
        Intent restart = tap(choose, R.id.started);
        assertEquals(SplaceActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("2", restart.getStringExtra("change"));

        // Follows the restart: the splash gets 4 s to run and then starts the main screen.
        Robolectric.buildActivity(SplaceActivity.class, restart).setup();
        MainScreen.idle(4000);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainWrapperActivity.class.getName(), main.getComponent().getClassName());
        MainWrapperActivity activity = Robolectric.buildActivity(MainWrapperActivity.class, main).setup().get();
        // The main screen built from that intent resolves app_name in Hindi, so the chosen locale
        // applies after the restart.
        assertEquals("अंग्रेज़ी हिंदी अनुवादक", activity.getString(R.string.app_name));
    }
}
