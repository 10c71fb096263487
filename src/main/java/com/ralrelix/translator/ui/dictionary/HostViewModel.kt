/*
 * Turns DbLoader's download flow into LiveData for the download screen and starts the import from
 * the stored dictionary version.
 */
package com.ralrelix.translator.ui.dictionary

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.ralrelix.translator.Database.DBModel
import com.ralrelix.translator.Database.DbLoader
import com.ralrelix.translator.StateData

class HostViewModel(private val context: Application) : AndroidViewModel(context) {

    private lateinit var _contentLiveData: LiveData<StateData<DBModel>>
    val contentLiveData: LiveData<StateData<DBModel>>
        get() = _contentLiveData

    init {
        // asLiveData collects only while the LiveData is observed, so the value stays null until
        // an observer attaches and the flow emits.
        _contentLiveData = DbLoader.observeDownload().asLiveData()
    }

    fun load() {
        val prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
        // A version that was never stored is read as 0.
        val old_version = prefs.getInt("CURRENT_VERSION", 0) //0 is default value
        DbLoader.importDictionaryDataBase(context, old_version)
    }
}
