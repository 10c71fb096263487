/*
 * Checks a returning user's launch against a live local Parse server. Before launching the splash,
 * the test raises the server's db_version above the locally stored one and creates a dummy
 * dictionary file. It then waits until the app records the new version. Afterwards the dictionary
 * file must be gone and the server's other settings must be saved in preferences. The @After
 * method always resets the server so other runs start from version 1.
 */
package com.ralrelix.translator.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A returning user's launch reads the remote Data object from the Parse server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDataTest {

    /**
     * Updates the db_version field of one fixed Data object through the Parse REST API, using the
     * master key, and fails unless the server answers 200.
     */
    private static void setServerDbVersion(String version) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://localhost:1337/parse/classes/Data/zXEw2HAyd9").openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("X-Parse-Application-Id", "translator-local");
        c.setRequestProperty("X-Parse-Master-Key", "translator-local-master");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"db_version\":\"" + version + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @After
    public void restoreServer() throws Exception {
        // Runs even when the test fails, so a raised version never carries over to later runs.
        setServerDbVersion("1");
    }

    @Test
    public void raisedDbVersionDeletesTheLocalDictionary() throws Exception {
        setServerDbVersion("2");
        Context app = RuntimeEnvironment.getApplication();
        // Asking for a database path and taking its parent gives the app's databases directory
        // without creating any database.
        File dir = app.getDatabasePath("x").getParentFile();
        dir.mkdirs();
        File dictionary = new File(dir, "dictionary2.db");
        assertTrue(dictionary.createNewFile());
        SharedPreferences prefs = app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // The local DB_VERSION is 1, below the server's 2. PATH and DATABASE point at the file
        // just created, which the test expects to be deleted.
        prefs.edit().putBoolean("LANGUAGE_CHOSEN", true).putInt("LANGUAGE", 0).putString("ENG_HI", "en")
                .putInt("DB_VERSION", 1).putString("PATH", dir.getPath() + "/")
                .putString("DATABASE", "dictionary2.db").apply();

        Robolectric.buildActivity(SplaceActivity.class, new Intent(app, SplaceActivity.class)).setup();
        // CURRENT_VERSION defaults to 1 here, so the wait lasts until the splash stores the
        // server's version 2.
        Wait.until(() -> prefs.getInt("CURRENT_VERSION", 1) == 2);

        assertFalse(dictionary.exists());
        assertEquals("translator-local-db", prefs.getString("DB_KEY", null));
        // The splash also stores the server's DB_KEY and BASE_URL values in preferences.
        assertEquals("http://localhost:8091/", prefs.getString("BASE_URL", null));
    }
}
