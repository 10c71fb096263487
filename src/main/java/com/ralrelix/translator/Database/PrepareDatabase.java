/*
 * Installs a dictionary database downloaded from a Parse server and reports progress and
 * completion to listeners. importDictionaryDataBase queries the Files class for the object with id
 * DB_FILE_ID, fetches its content file, writes the bytes to dictionary2.db in the app's files
 * directory, and records PATH and DATABASE in MY_PREFS. importDictionaryDBFromAssets then copies
 * that file into the database directory on a background task. If the copy succeeds, it stores
 * DB_VERSION and calls finishDownload. Listeners are held weakly and must be set before the
 * download starts for progress and completion to reach them.
 */
package com.ralrelix.translator.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.ralrelix.translator.ApplicationClass;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.parse.Parse;
import com.parse.ParseFile;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class PrepareDatabase {

    /**
     * objectId of the Files row whose content field holds the database file.
     */
    public static final String DB_FILE_ID = "1YEmLZFsNd";
    private static PrepareDatabase instance = null;

    private Context context;

    /**
     * Weak references let a listener be garbage-collected while a download is running; a collected
     * listener is simply skipped.
     */
    private WeakReference<TranslatorInterfaces> onFinishCallback;
    private WeakReference<PercentageDownloading> downloadingCallback;
    private boolean isDownloading = false;
    private String DB_NAME = "dictionary2.db";
    private String DB_PATH;
    /**
     * Written to DB_VERSION in MY_PREFS after a successful copy, as the installed version.
     */
    private int current_version;
    private DataHelper dbHelper;

    private PrepareDatabase(Context context,int db_version) {
        this.context = context;
        // Directory that holds the app's databases, with a trailing slash so that DB_PATH +
        // DB_NAME forms the full file path.
        DB_PATH = context.getDatabasePath("dictionary2.db").getParent() + "/";
        this.current_version = db_version;
    }

    private static SharedPreferences sharedPref;
    /**
     * The shared preferences are refreshed on every call, but context and db_version are used only
     * by the call that creates the instance; later calls passing another version still get the
     * first call's value.
     */
    public static PrepareDatabase getInstance(Context context,int db_version) {

        sharedPref = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        if (instance == null) {
            synchronized (PrepareDatabase.class) {
                if (instance == null)
                    instance = new PrepareDatabase(context,db_version);
            }
        }
        return instance;
    }

    public void importDictionaryDataBase() {
        // The flag blocks a second concurrent download. It is cleared in onPostExecute of the
        // copy, or when the query, the file fetch or the write fails.
        if (!isDownloading) {
            Parse.initialize(ApplicationClass.parseConfiguration(context));
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.saveInBackground();
            isDownloading = true;
            ParseQuery<ParseObject> query = ParseQuery.getQuery("Files");
            query.whereEqualTo("objectId", DB_FILE_ID);
            // Runs asynchronously; each returned object starts its own file fetch, and because the
            // query matches on objectId, at most one object is returned.
            query.findInBackground((objects, e) -> {
                if (e == null) {
                    for (ParseObject object : objects) {

                        ParseFile files = (ParseFile) object.get("content");
                        // Two callbacks: the first receives the whole file as bytes once it is
                        // fetched, and the second receives progress as a percentage during the
                        // download.
                        files.getDataInBackground((data, e1) -> {
                            if (e1 == null) {

                                try {
                                    // MODE_PRIVATE overwrites any earlier download with the same
                                    // name instead of appending to it.
                                    FileOutputStream outputStream = context.openFileOutput("dictionary2.db", Context.MODE_PRIVATE);
                                    outputStream.write(data);
                                    outputStream.close();
                                } catch (Exception ee) {
                                    ee.printStackTrace();
                                    isDownloading = false;
                                    return;
                                }

                                new DataHelper(context, DB_NAME);
                                SharedPreferences sharedPreferences = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("PATH", DB_PATH);
                                editor.putString("DATABASE", DB_NAME);
                                // Records which file and path were installed; the version
                                // follows once the copy has succeeded.
                                editor.apply();
                              importDictionaryDBFromAssets(DB_PATH, DB_NAME);



                            } else {
                                isDownloading = false;
                            }
                        }, percentageDownload -> {

                            // Progress is forwarded and saved as still_download only while a
                            // listener is attached; commit writes synchronously, so a later reader
                            // sees the latest percentage.
                            if (downloadingCallback != null && downloadingCallback.get() != null) {
                                downloadingCallback.get().getPercentageDownload(percentageDownload);
                                Log.e("persentage",""+percentageDownload);

                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putInt("still_download",percentageDownload);
                                editor.commit();
                            }

                        });


                    }
                } else {
                    isDownloading = false;
                }

            });

        }
    }

    /**
     * Checks for the installed dictionary file in DB_PATH.
     */
    public boolean isDataBaseExists() {
        // Checks the copy in the database directory, not the download in the files directory.
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }


    /**
     * Reads DB_NAME from the files directory and writes it to DB_PATH + DB_NAME; the parameters
     * shadow the fields of the same names.
     */
    public void importDictionaryDBFromAssets(String DB_PATH, String DB_NAME) {
        new AsyncTask<Void, Void, Void>() {
            private boolean copied = false;

            @Override
            protected Void doInBackground(Void... voids) {
                try (InputStream myInput = new FileInputStream(context.getFilesDir() + "/" + DB_NAME);
                     OutputStream myOutput = new FileOutputStream(DB_PATH + DB_NAME)) {
                    // Copies in 1024-byte chunks, so a 2500-byte file is written as 1024, 1024 and
                    // 452 bytes; read returns -1 at the end, which stops the loop.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.flush();
                    // Set only after every byte has been written and flushed; any exception leaves
                    // it false, and onPostExecute then skips the version and the callback.
                    copied = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread even if the copy threw; finishDownload is reported only
                // when the copy succeeded.
                isDownloading = false;
                if (copied) {
                    sharedPref.edit().putInt("DB_VERSION", current_version).apply();
                }
                if (copied && onFinishCallback != null && onFinishCallback.get() != null) {
                    onFinishCallback.get().finishDownload();
                    Log.d("EQWEWERWRWRWWTW","good donload importDictionaryDBFromAssets");
                }
            }
        }.execute();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setOnFinishCallback(TranslatorInterfaces onFinishCallback) {
        this.onFinishCallback = new WeakReference<>(onFinishCallback);
        Log.d("MYSTCHCSCCJSC", "setOnFinishCallback");
    }

    public void setDownloadingCallback(PercentageDownloading downloadingCallback) {

            this.downloadingCallback = new WeakReference<>(downloadingCallback);
            Log.d("MYSTCHCSCCJSC", "setDownloadingCallback");


    }
}
