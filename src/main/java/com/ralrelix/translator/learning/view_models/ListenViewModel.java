/*
 * Supplies listen-category entries to observers through a LiveData of StateData lists, using a
 * local SQLite table as a cache that is filled from a Parse query. No data appears until
 * fetchCategories is called with a Context. That call opens the database through a connector it
 * creates once and makes sure the ListenCategorydb table exists. If the table has no rows, it
 * queries the ListenCategory class remotely, inserts each result locally and posts the list with a
 * state flag. If rows already exist, it reads them back and publishes them without a state.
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

public class ListenViewModel extends AndroidViewModel {

    /**
     * One holder shared by both branches: the remote branch posts to it from the callback, and the
     * local branch sets it directly.
     */
    private MutableLiveData<StateData<ArrayList<DataModel>>> liveData;
    private SQLiteConnector sqLiteConnector;
    private SQLiteDatabase sqLiteDatabase;


    public ListenViewModel(Application application) {
        super(application);
        liveData = new MutableLiveData<>();
    }

    /**
     * A category_limit of zero or less leaves the remote query unlimited, and the limit never
     * restricts the local read. Each call builds a fresh list, so results do not accumulate across
     * calls.
     */
    public void fetchCategories(int category_limit, Context context){
        ArrayList<DataModel> datamodel = new ArrayList<>();

        if (sqLiteConnector == null) {
            sqLiteConnector=new SQLiteConnector(context.getApplicationContext());
        }
        sqLiteDatabase=sqLiteConnector.getWritableDatabase();

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ListenCategorydb (_id integer primary key autoincrement,title_en TEXT,en_detail TEXT,title_hi TEXT,hi_detail TEXT ,imagePath TEXT )");

        Cursor emptyCheck = sqLiteDatabase.query("ListenCategorydb",null,null,null,
                null,null,null,null);
        // The emptiness probe selects all rows only to count them. The cursor is closed here
        // because IsTableEmpty leaves it open.
        boolean empty=IsTableEmpty(emptyCheck);
        emptyCheck.close();


        // Fetch from Parse and fill the local table when it is empty, otherwise read the local table
        if (empty){
            Log.d("API_IS_LIS","+++++++++++++++++++++++++++++++++++++++++++");

            ParseQuery<ParseObject> query = ParseQuery.getQuery("ListenCategory");

            // For example, 20 caps the remote result at 20 objects, while 0 keeps the query's
            // default limit.
            if (category_limit > 0 ) {
                query.setLimit(category_limit);
            }

            // Runs asynchronously, so in this branch fetchCategories returns before any data is
            // posted.
            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> objects, ParseException e) {

                    // A null result list skips the inserts, but the callback still posts a list
                    // below, which is then empty.
                    if (objects != null) {
                        for (int i = 0; i < objects.size(); i++) {

                            ParseObject po = objects.get(i);

                            sqLiteDatabase=sqLiteConnector.getWritableDatabase();
                            // Each fetched object is copied into the local table, so the next call
                            // finds rows and takes the local branch.
                            sqLiteConnector.insertListenCategorydb( po.getString("title_en"), po.getString("en_detail"),
                                    po.getString("title_hi"), po.getString("hi_detail"), po.getString("imagePath") );
                            DataModel dataModel = new DataModel();
                            dataModel.setEn_Title(po.getString("title_en"));
                            dataModel.setEnDetail(po.getString("en_detail"));
                            dataModel.setHi_Title(po.getString("title_hi"));
                            dataModel.setHi_Detail(po.getString("hi_detail"));
                            dataModel.setImagePath(po.getString("imagePath"));
                            datamodel.add(dataModel);
                        }
                    }

                    StateData<ArrayList<DataModel>> StateData = new StateData<>();

                    // State 1 marks success and 0 an error. Data is attached either way, so on
                    // error observers still receive whatever list was built.
                    if (e == null) {
                        StateData.setData(datamodel);
                        StateData.setState(1);

                    } else {
                        StateData.setData(datamodel);
                        StateData.setState(0);
                    }
                    // postValue is used here because, unlike setValue, it may be called from any
                    // thread.
                    liveData.postValue(StateData);
                }
            });

        }
        else {
            Log.d("API_IS_LIS","--------------------------------------------------------------------");
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ListenCategorydb (_id integer primary key autoincrement,title_en TEXT,en_detail TEXT,title_hi TEXT,hi_detail TEXT ,imagePath TEXT )");

            SQLiteDatabase database = sqLiteConnector.getReadableDatabase();
            // Columns are requested in this order, so indexes 0 to 4 below map to title_en,
            // en_detail, title_hi, hi_detail and imagePath.
            Cursor cursor = database.query("ListenCategorydb", new String[]{"title_en", "en_detail", "title_hi", "hi_detail", "imagePath"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {

                    DataModel  dataModel = new DataModel();

                    dataModel.setEn_Title(cursor.getString(0));
                    dataModel.setEnDetail(cursor.getString(1));
                    dataModel.setHi_Title(cursor.getString(2));
                    dataModel.setHi_Detail(cursor.getString(3));
                    dataModel.setImagePath(cursor.getString(4));

                    datamodel.add(dataModel);
                    // A new StateData is set for every row, each wrapping the same growing list.
                    // With three rows, active observers see the list at sizes 1, 2 and 3. No state
                    // value is set on this path.
                    StateData<ArrayList<DataModel>> StateData = new StateData<>();
                    StateData.setData(datamodel);
                    liveData.setValue(StateData);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    /**
     * Returns true when the cursor reports zero rows. The caller owns the cursor and closes it.
     */
    private boolean IsTableEmpty(Cursor cursor){
        if (cursor.getCount()<=0)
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
