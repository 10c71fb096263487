package com.ralrelix.translator.Database;

import androidx.lifecycle.LiveData;

import com.ralrelix.translator.Model.Word;

import java.util.List;

/**
 * Word access for AppDatabase. The LiveData methods are for observers, and the other methods
 * return results directly.
 */
public interface WordDao {
    LiveData<List<Word>> getAll();

    List<Word> getAllWords();

    Word getWordById(Long id);

    Word getWordByName(String name);

    void insertAll(Word... words);

    void insert(Word word);


    void deleteById(long id);

    void deleteAll();

    LiveData<List<Word>> getSaved();

    LiveData<List<Word>> getSaved2();

}
