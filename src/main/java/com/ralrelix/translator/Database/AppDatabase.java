package com.ralrelix.translator.Database;

import androidx.room.RoomDatabase;

/**
 * Room database whose only data access object is WordDao.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract WordDao wordDao();
}
