/*
 * Room queries over the words table: reads return the newest rows first by descending id, and both
 * inserts replace any row whose primary key already exists.
 */
package com.ralrelix.translator.Database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralrelix.translator.Model.Word;

import java.util.List;

@Dao
public interface WordDao {
    /**
     * The LiveData form re-runs and emits a new list whenever the words table changes; getAllWords
     * returns a one-time snapshot.
     */
    @Query("SELECT * FROM words ORDER BY id DESC")
    LiveData<List<Word>> getAll();

    @Query("SELECT * FROM words ORDER BY id DESC")
    List<Word> getAllWords();

    @Query("SELECT * FROM words WHERE id = :id")
    Word getWordById(Long id);

    /**
     * Returns null when no word matches; LIMIT 1 keeps only the first of any duplicate names.
     */
    @Query("SELECT * FROM words WHERE word = :name LIMIT 1")
    Word getWordByName(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Word... words);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Word word);


    @Query("DELETE FROM words WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM words")
    void deleteAll();

    @Query("SELECT * FROM words WHERE saved = 1 ORDER BY id DESC")
    LiveData<List<Word>> getSaved();

    @Query("SELECT * FROM words WHERE saved = 1 ORDER BY id DESC")
    LiveData<List<Word>> getSaved2();

}
