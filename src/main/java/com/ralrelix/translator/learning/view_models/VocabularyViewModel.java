/*
 * Loads vocabulary-category entries (name, meaning, category id, image path) into a LiveData of
 * StateData lists. It uses the LearnCategorydb SQLite table as a local cache of the remote
 * LearnCategory class. fetchCategories creates the connector once, makes sure the table exists,
 * and takes the remote path only when the table has no rows. On that path the callback stores
 * every object locally and posts the list with a success or error state. Otherwise the list is
 * rebuilt from the stored rows. Observers read the results through getLiveData.
 */
package com.ralrelix.translator.learning.view_models;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Database.SQLiteConnector;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.StateData;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class VocabularyViewModel extends AndroidViewModel {

    private MutableLiveData<StateData<ArrayList<DataModel>>> liveData;
    private SQLiteConnector sqLiteConnector;
    private SQLiteDatabase sqLiteDatabase;



    public VocabularyViewModel(Application application) {
        super(application);
        liveData = new MutableLiveData<>();
    }

    /**
     * The Context is used only to build the connector on the first call; later calls reuse it. A
     * category_limit above zero caps only the remote fetch.
     */
    public void fetchCategories(int category_limit, Context context){


        ArrayList<DataModel> wordList = new ArrayList<>();


        if (sqLiteConnector == null) {
            sqLiteConnector=new SQLiteConnector(context.getApplicationContext());
        }
        sqLiteDatabase=sqLiteConnector.getWritableDatabase();


        String q = "CREATE TABLE IF NOT EXISTS LearnCategorydb (_id integer primary key autoincrement,name TEXT,meaning TEXT" +
                ",categoryId INTEGER,imagePath TEXT )";
        sqLiteDatabase.execSQL(q);
        // The count cursor is opened inline here and closed inside IsTableEmpty.
        boolean empty=IsTableEmpty(sqLiteDatabase.query("LearnCategorydb",null,null,null,
                null,null,null,null));
        // Fetch from Parse and fill the local table when it is empty, otherwise read the local table
        if (empty){
            Log.d("API_IS_Vac","+++++++++++++++++++++++++++++++++++++++++++");
            ParseQuery<ParseObject> query = ParseQuery.getQuery("LearnCategory");
            Log.e("learnViewModel", "called");
            if (category_limit > 0) {
                query.setLimit(category_limit);
            }

            // The callback fires after fetchCategories has returned; the captured wordList is
            // filled there.
            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> objects, ParseException e) {
                    if (objects != null) {
                        for (int i = 0; i < objects.size(); i++) {
                            Log.e("Size_Inside_Voc", String.valueOf(objects.size()));
                            ParseObject po = objects.get(i);

                            sqLiteDatabase=sqLiteConnector.getWritableDatabase();
                            // Storing each object means later calls read the cached rows instead
                            // of querying again. categoryId is handled as an int both on write and
                            // on read.
                            sqLiteConnector.insertLearnCategorydb( po.getString("name"), po.getString("meaning"), po.getInt("categoryId"), po.getString("imagePath") );


                            DataModel word = new DataModel();

                            word.setCatName(po.getString("name"));
                            word.setVoc_meaning(po.getString("meaning"));
                            word.setCatId(po.getInt("categoryId"));
                            word.setImagePath(po.getString("imagePath"));

                            wordList.add(word);
                        }
                    }
                    // The list is attached before the error check, so an error still delivers
                    // whatever list was built, with state 0. Success gives state 1.
                    StateData<ArrayList<DataModel>> StateData = new StateData<>();
                    StateData.setData(wordList);
                    if (e == null) {
                        StateData.setState(1);
                    } else {
                        StateData.setState(0);
                    }
                    liveData.postValue(StateData);
                }
            });

        }
        else {
            Log.d("API_IS_Vac","--------------------------------------------------------------------");
            SQLiteDatabase database = sqLiteConnector.getReadableDatabase();
            // Column order fixes the indexes below: 0 is name, 1 is meaning, 2 is categoryId read
            // as an int, and 3 is imagePath.
            Cursor cursor = database.query("LearnCategorydb", new String[]{"name", "meaning", "categoryId", "imagePath"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {

                    DataModel word = new DataModel();

                    word.setCatName(cursor.getString(0));
                    word.setVoc_meaning(cursor.getString(1));
                    word.setCatId(cursor.getInt(2));
                    word.setImagePath(cursor.getString(3));
                    wordList.add(word);
                    // Each row publishes a new StateData around the same list, without a state
                    // value.
                    StateData<ArrayList<DataModel>> StateData = new StateData<>();
                    StateData.setData(wordList);
                    liveData.setValue(StateData);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }


    }

    /**
     * Closes the cursor itself after counting, so the caller must not use it afterwards. Zero rows
     * returns true.
     */
    private boolean IsTableEmpty(Cursor cursor){
        int count = cursor.getCount();
        cursor.close();
        if (count<=0)
        {
            return true;
        }
        else {
            return false;
        }
    }

    public LiveData<StateData<ArrayList<DataModel>>> getLiveData(){
        return liveData;
    }

}
