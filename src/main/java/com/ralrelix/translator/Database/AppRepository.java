/*
 * A lazily built, process-wide holder for the Room database stored in the file words.db. It is
 * built on the application context, so no activity is kept alive.
 */
package com.ralrelix.translator.Database;

import android.content.Context;

import androidx.room.Room;

/** Holds the one word store of the app. */
public class AppRepository {
    private static AppRepository instance;
    private final AppDatabase db;

    private AppRepository(Context context) {
        db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "words.db").build();
    }

    /**
     * Synchronized so that concurrent first calls build only one database. Context arguments on
     * later calls are ignored.
     */
    public static synchronized AppRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AppRepository(context);
        }
        return instance;
    }

    public AppDatabase getDB() {
        return db;
    }
}
