/*
 * Gives screens access to stored words: list queries come straight from WordDao as LiveData, while
 * single-word changes run in AsyncTask background work. Each change looks the word up by its text
 * with getWordByName, edits a flag on the stored row or inserts the caller's word, and writes it
 * back through insert. Results that are not list queries are posted to MutableLiveData fields, and
 * observers receive them on the main thread. The task fields let onCleared cancel pending work
 * when the ViewModel is discarded.
 */
package com.ralrelix.translator.saved;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Database.AppRepository;
import com.ralrelix.translator.Database.WordDao;
import com.ralrelix.translator.Model.Word;

import java.util.List;

public class SavedViewModel extends AndroidViewModel {
    private static final String TAG = "SavedViewModel";

    /**
     * Receives the caller's Word after toggleFavorite and also after toggleSaved, so its observers
     * see both kinds of change.
     */
    private MutableLiveData<Word> favoritesLivedata = new MutableLiveData<>();
    /**
     * Separate from getSavedLiveData: this holds the single Word posted by checkifsaved, exposed
     * through getSavedConfirmLivedata.
     */
    private MutableLiveData<Word> savedLiveData = new MutableLiveData<>();
    private final WordDao wordDao;
    private MutableLiveData<Boolean> favoriteLiveData = new MutableLiveData<>();
    /**
     * Each task field keeps only the latest task of its kind, so onCleared can cancel only those.
     * saveWord and saveFavoriteWord share one field, and removeWord and unFavoriteWord share
     * another.
     */
    private AsyncTask<Void, Void, Void> saveWordTask;
    private AsyncTask<Void, Void, Void> removeWordTask;
    private AsyncTask<Void, Void, Void> toggleFavoriteTask;
    private AsyncTask<Void, Void, Void> toggleSavedTask;
    private AsyncTask<Void, Void, Void> checksavedtask;
    private AsyncTask<Void, Void, Void> checkFavoriteTask;

    public SavedViewModel(@NonNull Application application) {
        super(application);

        // The DAO is fetched once from the AppRepository singleton's database and used by every
        // query and task.
        wordDao = AppRepository.getInstance(application).getDB().wordDao();
    }

    public LiveData<List<Word>> getWordLiveData() {
        return wordDao.getAll();
    }
    /**
     * Returns the DAO's getSaved2 query; SavedContainerActivity observes it for a single delivery
     * in its back-press check.
     */
    public LiveData<List<Word>> getSavedLiveData() {
        return wordDao.getSaved2();
    }

    public LiveData<Boolean> getFavoriteLiveData() {
        return favoriteLiveData;
    }



    public LiveData<Word> getSavedConfirmLivedata(){
        return savedLiveData;
    }

    @SuppressLint("StaticFieldLeak")
    public void saveWord(final Word item) {
        Log.d(TAG, "saveWord: ");
        saveWordTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // saved is forced to false on the caller's object even when nothing gets inserted;
                // a stored row with the same word is left as it is.
                Word foundWord = wordDao.getWordByName(item.getWord());
                item.setSaved(false);
                if (foundWord == null) {
                    wordDao.insert(item);
                }
                return null;
            }
        }.execute();
    }
    @SuppressLint("StaticFieldLeak")
    public void saveFavoriteWord(final Word item) {
        saveWordTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Example: a stored word with favorite false and an item with favorite true leads
                // to only the stored row's favorite flag becoming true, with its other fields
                // kept. With no stored row, the whole item is inserted.
                Word foundWord = wordDao.getWordByName(item.getWord());

                if (foundWord != null) {
                    foundWord.setFavorite(item.isFavorite());
                    wordDao.insert(foundWord);
                } else {
                    wordDao.insert(item);
                }
                return null;
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void unFavoriteWord(final Word item) {
        Log.d(TAG, "saveWord: ");
        removeWordTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Words that are not stored are ignored; nothing is inserted just to record
                // favorite=false.
                Word foundWord = wordDao.getWordByName(item.getWord());
                if (foundWord != null) {
                    foundWord.setFavorite(false);
                    wordDao.insert(foundWord);
                }
                return null;
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void removeWord(final Word item) {
        Log.d(TAG, "saveWord: ");
        removeWordTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Deletes by the id of the stored row found through the word text; the caller's
                // item id is not used.
                Word foundWord = wordDao.getWordByName(item.getWord());
                if (foundWord != null) {
                    wordDao.deleteById(foundWord.getId());
                }
                return null;
            }
        }.execute();
    }


    @SuppressLint("StaticFieldLeak")
    public void toggleFavorite(Word word) {
        toggleFavoriteTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Flips the stored flag and mirrors it on the caller's word: stored true becomes
                // false on both. A word not yet stored is inserted already marked favourite.
                Word dbWord = wordDao.getWordByName(word.getWord());
                if (dbWord != null) {
                    boolean fav = dbWord.isFavorite();
                    dbWord.setFavorite(!fav);
                    wordDao.insert(dbWord);
                    word.setFavorite(!fav);

                } else {
                    word.setFavorite(true);
                    wordDao.insert(word);
                }
                // Posts the caller's object, not dbWord; several posts made before delivery can
                // reach observers as the last one only.
                favoritesLivedata.postValue(word);

                return null;
            }
        }.execute();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (saveWordTask != null) {
            // cancel(false) does not interrupt doInBackground, so a task already running still
            // completes its database write; a queued task does not start.
            saveWordTask.cancel(false);
        }
        if (removeWordTask != null) {
            removeWordTask.cancel(false);
        }
        if (toggleFavoriteTask != null) {
            toggleFavoriteTask.cancel(false);
        }
        if (checkFavoriteTask != null) {
            checkFavoriteTask.cancel(false);
        }
        if (toggleSavedTask != null) {
            toggleSavedTask.cancel(false);
        }
    }

    public LiveData<Word> getFavoritesLivedata() {
        return favoritesLivedata;
    }

    @SuppressLint("StaticFieldLeak")
    public void checkFavoriteByText(String enWord) {
        checkFavoriteTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                Word foundWord = wordDao.getWordByName(enWord);
                if (foundWord != null) {
                    // A word that is not stored reports false, so every call posts exactly one
                    // value.
                    favoriteLiveData.postValue(foundWord.isFavorite());
                } else {
                    favoriteLiveData.postValue(false);
                }

                return null;
            }
        }.execute();

    }
    /*
     * toggles the stored word's saved flag and posts the word to the saved live data
     * */

    @SuppressLint("StaticFieldLeak")
    public void checkifsaved(Word word) {
        checksavedtask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                Word dbWord = wordDao.getWordByName(word.getWord());

                // If the word is not stored, nothing is written and the caller's word is posted
                // unchanged.
                if (dbWord != null) {
                    boolean isSaved = dbWord.isSaved();
                    dbWord.setSaved(!isSaved);
                    wordDao.insert(dbWord);
                    word.setSaved(!isSaved);
                }
                savedLiveData.postValue(word);

                return null;
            }
        }.execute();

    }

    @SuppressLint("StaticFieldLeak")
    public void toggleSaved(Word word) {

        // Same pattern as toggleFavorite, but for the saved flag: stored true becomes false on
        // both, and a missing word is inserted as saved. The result goes to favoritesLivedata, not
        // savedLiveData.
        toggleSavedTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Word dbWord = wordDao.getWordByName(word.getWord());

                if (dbWord != null) {
                    boolean isSaved = dbWord.isSaved();
                    dbWord.setSaved(!isSaved);
                    wordDao.insert(dbWord);
                    word.setSaved(!isSaved);
                } else {
                    word.setSaved(true);
                    wordDao.insert(word);
                }
                favoritesLivedata.postValue(word);

                return null;
            }
        }.execute();
    }

}
