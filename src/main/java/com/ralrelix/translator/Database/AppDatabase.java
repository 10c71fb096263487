/*
 * Room database at schema version 1 whose only entity is Word, giving access to the words table
 * through WordDao.
 */
package com.ralrelix.translator.Database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralrelix.translator.Model.Word;

@Database(entities = {Word.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract WordDao wordDao();
}
