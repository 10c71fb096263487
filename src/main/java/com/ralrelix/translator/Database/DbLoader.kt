/*
 * Downloads a dictionary database kept as a file on a Parse object, writes it to the app's private
 * files directory, copies it into the databases directory and records its path, name and version
 * in shared preferences. Progress and outcome go out through one shared flow: a single StateData
 * instance is mutated and re-emitted, with state 2 during download, 1 with 100 percent on success,
 * and 0 with an error message on failure. isDownloading blocks a second start until success or a
 * failure path clears it.
 */
package com.ralrelix.translator.Database

import android.content.Context
import android.content.SharedPreferences

import com.ralrelix.translator.R
import com.ralrelix.translator.ApplicationClass
import com.ralrelix.translator.StateData
import com.parse.Parse
import com.parse.ParseFile
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseQuery

import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object DbLoader {
    /**
     * No replay or buffer: an emission with no active collector is dropped, and with collectors
     * each emit suspends its launched coroutine until they all receive it, so observers must
     * subscribe before a download starts.
     */
    private val sharedFlow = MutableSharedFlow<StateData<DBModel>>()
    var isDownloading = false
    fun observeDownload(): SharedFlow<StateData<DBModel>> {
        return sharedFlow
    }

    /**
     * Calls made while isDownloading is true return without emitting anything.
     */
    fun importDictionaryDataBase(context: Context, currentVersion: Int) {
        if (!isDownloading) {
            // The app's databases directory (/data/data/<package>/databases/ on a device), where
            // DataHelper opens the file by name.
            val DB_PATH = context.getDatabasePath("dictionary2.db").parent + "/"
            val sharedFlowData = StateData<DBModel>()
            sharedFlowData.setState(2)
            // Parse is initialized on every start, before the query, and the installation save
            // runs in the background without being awaited.
            Parse.initialize(ApplicationClass.parseConfiguration(context))
            ParseInstallation.getCurrentInstallation().saveInBackground()
            // Set before the asynchronous query starts, so a repeat call during the query or the
            // download is ignored.
            isDownloading = true
            val query = ParseQuery.getQuery<ParseObject>("Files")
            // objectId is unique in Parse, so the loop below sees at most one object.
            query.whereEqualTo("objectId", "1YEmLZFsNd")
            query.findInBackground { objects, e ->
                if (e == null) {
                    if (objects != null) {
                        for (objekt in objects) {
                            val parseFile = objekt["content"] as ParseFile
                            // Two callbacks: the first receives the whole file or an error, and
                            // the second reports percent done.
                            parseFile.getDataInBackground(
                                { data, e ->
                                    if (e == null && data != null) {
                                        try {
                                            // MODE_PRIVATE replaces any earlier file of this name
                                            // in filesDir, and use closes the stream even if write
                                            // throws.
                                            val fos = context.openFileOutput("dictionary2.db", Context.MODE_PRIVATE)
                                            fos.use { it.write(data) }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            emitError(sharedFlowData, context)
                                            return@getDataInBackground
                                        }
                                        DataHelper(context, "dictionary2.db")
                                        val sharedPref: SharedPreferences =
                                            context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
                                        val pathEditor = sharedPref.edit()
                                        // apply updates the in-memory preferences at once and
                                        // writes them to disk in the background.
                                        pathEditor.putString("PATH", DB_PATH)
                                        pathEditor.putString("DATABASE", "dictionary2.db")
                                        pathEditor.apply()
                                        try {
                                            // Any exception from the copy becomes an error
                                            // emission instead of escaping the callback.
                                            importDictionaryDBFromAssets(
                                                sharedFlowData,
                                                context,
                                                DB_PATH,
                                                "dictionary2.db"
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            emitError(sharedFlowData, context)
                                            return@getDataInBackground
                                        }
                                        // The version is stored only after the copy succeeds.
                                        sharedPref.edit().putInt("DB_VERSION", currentVersion).apply()
                                    } else {
                                        emitError(sharedFlowData, context)
                                    }
                                },
                                { percentDone ->
                                    sharedFlowData.setData(DBModel(percentDone))
                                    GlobalScope.launch { sharedFlow.emit(sharedFlowData) }
                                })
                        }
                    }
                } else {
                    // A failed query takes the same steps as emitError.
                    isDownloading = false
                    sharedFlowData.setState(0)
                    sharedFlowData.setData(DBModel(0, context.getString(R.string.error)))
                    GlobalScope.launch { sharedFlow.emit(sharedFlowData) }
                    //Something went wrong.
                }
            }
        }
    }

    /**
     * Copies filesDir/DB_NAME to DB_PATH + DB_NAME, then emits success; exceptions from opening or
     * copying propagate to the caller before any success state is set.
     */
    private fun importDictionaryDBFromAssets(
        st: StateData<DBModel>,
        context: Context,
        DB_PATH: String,
        DB_NAME: String
    ) {
        FileInputStream(context.filesDir.toString() + "/" + DB_NAME).use { myInput ->
            FileOutputStream(DB_PATH + DB_NAME).use { myOutput ->
                val buffer = ByteArray(1024)
                var length: Int
                // also stores the count before the test, and read returns -1 at end, so a
                // 2500-byte file copies as 1024, 1024 and 452 bytes.
                while (myInput.read(buffer).also { length = it } > 0) {
                    myOutput.write(buffer, 0, length)
                }
                myOutput.flush()
            }
        }
        st.setState(1)
        st.setData(DBModel(100))
        GlobalScope.launch { sharedFlow.emit(st) }
        isDownloading = false
    }

    /**
     * Clears the guard so a new import can start, then emits state 0 with zero percent and the
     * localized error text.
     */
    private fun emitError(st: StateData<DBModel>, context: Context) {
        isDownloading = false
        st.setState(0)
        st.setData(DBModel(0, context.getString(R.string.error)))
        GlobalScope.launch { sharedFlow.emit(st) }
    }
}
