/*
 * Holds translation and saved-word state for the translator screen. translate picks a language
 * pair, builds a Retrofit call through getYandexModelCall and enqueues it. The callback wraps the
 * reply in a StateData, with state 1 for a usable body and 0 otherwise, and posts it to
 * translationLiveData, which the activity observes. After each 2xx reply, checkFavoriteByText
 * looks up the source text in the word database on an AsyncTask and posts its saved flag to
 * favoriteLiveData, which toggleSaved also updates. onCleared cancels pending tasks.
 */
package com.ralrelix.translator.translator;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Database.AppRepository;
import com.ralrelix.translator.Database.WordDao;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.Model.YandexModel.APIHelperYandex;
import com.ralrelix.translator.Model.YandexModel.ApiClientYandex;
import com.ralrelix.translator.Model.YandexModel.YandexModel;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.util.livedata.SingleLiveEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslatorViewModel extends AndroidViewModel {

    /**
     * Written from the network callbacks with postValue, which may be called from any thread.
     */
    private SingleLiveEvent<StateData<YandexModel>> translationLiveData = new SingleLiveEvent<>();
    private AsyncTask<Void, Void, Void> checksavedtask = null;
    private AsyncTask<Void, Void, Void> toggleFavoriteTask = null;
    private AsyncTask<Void, Void, Void> checkFavoriteTask = null;

    private MutableLiveData<Boolean> favoriteLiveData = new MutableLiveData<>();

    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    private final ApiClientYandex apiClientYandex = new ApiClientYandex(getApplication());
    private APIHelperYandex apiHelperYandex = apiClientYandex.getClient();
    private SharedPreferences sharedPref;

    public TranslatorViewModel(Application application) {
        super(application);
        // Mode 0 is Context.MODE_PRIVATE. The API key is read from this file on every request.
        sharedPref = getApplication().getSharedPreferences("MY_PREFS", 0);
    }

    public LiveData<Boolean> getFavoriteLiveData() {
        return favoriteLiveData;
    }

    public LiveData<StateData<YandexModel>> getTranslationLiveData() {
        return translationLiveData;
    }

    public void translate(String text, String mainLang) {
        // Empty text is dropped without posting anything, so observers see no new state.
        if (!text.isEmpty()) {
            translateWithYandex(text, mainLang);
        }
    }

    /**
     * Variant without a caller-supplied language. For example, "hello" gives "en" and so en-hi,
     * while text with fewer than three ASCII letters gives "hi" and so hi-en.
     */
    public void translate(String text) {
        String lang;
        if (!text.isEmpty()) {
            if (containsEnglishLetters(text)) {
                lang = "en";
            } else {
                lang = "hi";
            }
            translateWithYandex(text, lang);
        }
    }

    private void translateWithYandex(String yourText, String mainLang) {
        Log.e("english", yourText);
        Call<YandexModel> call;
        if (mainLang.equals("en")) {
            call = getYandexModelCall(yourText, "en-hi");
        } else {
            call = getYandexModelCall(yourText, "hi-en");
        }

        // Each request gets its own StateData, captured by the callback, so overlapping requests
        // never share a result object.
        StateData<YandexModel> stateData = new StateData<>();

        call.enqueue(new Callback<YandexModel>() {
            @Override
            public void onResponse(Call<YandexModel> call, Response<YandexModel> response) {
                // A non-2xx HTTP response is reported as state 0, like a failed call.
                if (response.isSuccessful()) {
                    // A 2xx body without a text list counts as state 0, so the activity shows its
                    // error toast.
                    if (response.body() != null && response.body().getText() != null) {
                        stateData.setData(response.body());
                        stateData.setState(1);
                    } else {
                        stateData.setState(0);
                    }
                    // The favourite lookup runs for every 2xx reply, keyed by the untranslated
                    // source text.
                    checkFavoriteByText(yourText);
                    translationLiveData.postValue(stateData);
                } else {
                    stateData.setState(0);
                    translationLiveData.postValue(stateData);
                }
            }

            @Override
            public void onFailure(Call<YandexModel> call, Throwable t) {
                stateData.setState(0);
                translationLiveData.postValue(stateData);
            }
        });
    }

    public void checkFavoriteByText(String enWord) {
        checkFavoriteTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... avoid) {
                // This runs on the AsyncTask background thread, so results go out with postValue.
                // A word that is not in the database reads as not saved.
                Word word = AppRepository.getInstance(getApplication()).getDB().wordDao().getWordByName(enWord);
                if (word != null) {
                    favoriteLiveData.postValue(word.isSaved());
                } else {
                    favoriteLiveData.postValue(false);
                }
                return null;
            }
        }.execute();
    }

    public void toggleSaved(Word word) {
        toggleFavoriteTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                WordDao wordDao = AppRepository.getInstance(getApplication()).getDB().wordDao();
                Word w = wordDao.getWordByName(word.getWord());
                if (w != null) {
                    // Saved and favourite are flipped together. A stored word with saved true
                    // becomes false on both, is written back, and the caller's object is updated
                    // to match.
                    boolean newVal = !w.isSaved();
                    w.setSaved(newVal);
                    w.setFavorite(newVal);
                    wordDao.insert(w);
                    word.setSaved(newVal);
                    word.setFavorite(newVal);
                } else {
                    // A word that is not yet stored is inserted as both saved and favourite.
                    word.setSaved(true);
                    word.setFavorite(true);
                    wordDao.insert(word);
                }
                // Reports the flag of the passed object, which both branches have just set.
                favoriteLiveData.postValue(word.isSaved());
                return null;
            }
        }.execute();
    }

    // The direction is picked from the text itself; the passed language pair is not used.
    private Call<YandexModel> getYandexModelCall(String yourText, String lang) {
        if (containsEnglishLetters(yourText)) {
            return apiHelperYandex.getYandexTranslation(sharedPref.getString("API_KEY_YANDEX", "YOUR_YANDEX_API_KEY"), yourText, "en-hi", "1");
        } else {
            return apiHelperYandex.getYandexTranslation(sharedPref.getString("API_KEY_YANDEX", "YOUR_YANDEX_API_KEY"), yourText, "hi-en", "1");
        }
    }

    public static boolean containsEnglishLetters(String matcher) {
        // Counts only ASCII a-z and A-Z, so accented Latin and Devanagari letters count as zero.
        // More than 2 means English: "abc" gives 3 and true, while "ab1" gives 2 and false.
        char[] myStringAsChars = matcher.toCharArray();
        int myNndex = 0;
        for (char letter : myStringAsChars) {
            if ((letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')) {
                myNndex++;
            }
        }
        return myNndex > 2;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (checksavedtask != null) {
            // cancel(false) does not interrupt a doInBackground that is already running; it only
            // marks the task cancelled.
            checksavedtask.cancel(false);
        }

        if (toggleFavoriteTask != null) {
            toggleFavoriteTask.cancel(false);
        }

        if (checkFavoriteTask != null) {
            checkFavoriteTask.cancel(false);
        }
    }
}
