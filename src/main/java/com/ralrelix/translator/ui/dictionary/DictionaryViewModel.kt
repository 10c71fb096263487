/*
 * Reads the dictionary list through DataHelper on a background coroutine and publishes it as
 * LiveData. The database name comes from shared preferences at construction, with a blank
 * fallback. Observers get nothing until fetchAllList is called, and each call posts a fresh list.
 */
package com.ralrelix.translator.ui.dictionary

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrelix.translator.Database.DataHelper
import com.ralrelix.translator.Model.DataModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DictionaryViewModel(private val context: Application) : AndroidViewModel(context) {


    /**
     * A failing coroutine is logged under this tag instead of crashing the app; SupervisorJob
     * keeps that failure from cancelling the scope, so later fetches still run.
     */
    private val exceptionsHandler = CoroutineExceptionHandler { _, exception ->
        Log.d("DictionaryViewModel", exception.message ?: "exceptionsHandler")
    }
    private val job: CompletableJob = SupervisorJob()
    /**
     * No dispatcher is given, so launch runs on Dispatchers.Default; this is why the result is
     * delivered with postValue rather than setValue.
     */
    private val scope = CoroutineScope(job + exceptionsHandler)

    private var dataHelper: DataHelper

    private val _contentLiveData = MutableLiveData<List<DataModel>>()
    val observeContentLive: LiveData<List<DataModel>> get() = _contentLiveData

    init {
        val prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
        var db_name = prefs.getString("DATABASE", null)
        if (db_name == null) {
            db_name = ""
        }
        dataHelper = DataHelper(context, db_name)
    }

    fun fetchAllList() {
        scope.launch {
            _contentLiveData.postValue(dataHelper.getdictionaryrecyclerview())
        }
    }

}
