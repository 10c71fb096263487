/*
 * Reads all Word rows from the app database into contentLiveData as StateData, and deletes single
 * words or toggles their saved flag. Loads and deletes run on Dispatchers.IO in viewModelScope and
 * post a loading state before their result. A delete ends by calling setupData, so observers see
 * loading and then the refreshed list. Favorite toggling runs in a separate scope.
 */
package com.ralrelix.translator.ui.history

import android.app.Application
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrelix.translator.Database.AppRepository
import com.ralrelix.translator.Model.Word
import com.ralrelix.translator.StateData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryListViewModel(context: Application) : AndroidViewModel(context) {
    val context = context
    private var toggleFavoriteTask: AsyncTask<Void?, Void?, Void?>? = null
    private val _contentLiveData = MutableLiveData<StateData<List<Word>>>()

    val contentLiveData: LiveData<StateData<List<Word>>>
        get() = _contentLiveData

    fun setupData() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // status 2: loading
                    _contentLiveData.postValue(StateData(null, 2))

                    // Status 1 is posted next, with the full list. Any exception is only printed,
                    // so contentLiveData keeps whatever state was posted last.
                    val allWords = AppRepository.getInstance(context).getDB()
                        .wordDao().getAllWords()

                    _contentLiveData.postValue(StateData(allWords, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun deleteWord(word: Word) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    _contentLiveData.postValue(StateData(null, 2))

                    val db = AppRepository.getInstance(context).getDB()
                    val wordDao = db.wordDao()
                    wordDao.deleteById(word.id)
                    // setupData launches its own coroutine and returns at once, so the reload
                    // posts a second loading state and then the list without this delete waiting
                    // for it.
                    setupData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val favoriteLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // Runs in its own supervisor scope; failures are only logged
    fun toggleFavorite(word: Word) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e("Exception", exception.message.toString())
        }

        // No dispatcher is given, so the block runs on Dispatchers.Default, and this scope is not
        // tied to viewModelScope.
        val scope = CoroutineScope(SupervisorJob() + handler)
        scope.launch {
            val dao = AppRepository.getInstance(getApplication()).getDB().wordDao()
            val dbWord = dao.getWordByName(word.word)
            // The row is matched by word text, not id. For example, a stored row with isSaved
            // false becomes true, and the passed word is also set to true and inserted.
            if (dbWord != null) {
                val saved = dbWord.isSaved
                dbWord.isSaved = !saved
                dao.insert(dbWord)
                word.isSaved = !saved
                dao.insert(word)
            } else {
                word.isSaved = true
                dao.insert(word)
            }
            favoriteLiveData.postValue(word.isSaved)
        }
    }
}
