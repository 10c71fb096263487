/*
 * Reads and updates a prebuilt dictionary SQLite file through SQLiteOpenHelper. Because onCreate
 * and onUpgrade do nothing, the tables queried here must already exist in the file named by the
 * constructor. Each read method opens the readable database and runs one query. It then walks the
 * cursor from the first row until it is past the last, copies chosen columns into a new DataModel
 * per row, and returns the list. Any exception is printed and the rows gathered so far are
 * returned, so a missing table or column gives an empty or short list rather than an error.
 * Add_fav and deleteNote write to tblen by SrNo.
 */
package com.ralrelix.translator.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.util.Log;

import com.ralrelix.translator.Model.DataModel;

import java.util.ArrayList;
import java.util.List;

public class DataHelper extends SQLiteOpenHelper {

    /**
     * Stays 1 and onUpgrade is empty, so this helper never changes the schema of the file it
     * opens.
     */
    private static final int DATABASE_VERSION = 1;

    Context context;

    /**
     * DB_NAME is a file name inside the app's database directory; the helper opens it lazily, on
     * the first getReadableDatabase or getWritableDatabase call.
     */
    public DataHelper(Context context, String DB_NAME) {
        super(context, (DB_NAME), null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public ArrayList<DataModel> getAllWords() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String queryString = "SELECT * FROM tblen";
            Cursor cursor = db.rawQuery(queryString, null);
            // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is
            // already true and the loop adds nothing; the other readers rely on the same
            // behaviour.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setEnWord(cursor.getString(cursor.getColumnIndex("enword")));
                Log.e("ENWORDS____",cursor.getString(cursor.getColumnIndex("enword")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Builds a text dump of every tblen row for logging. It starts as the text "null", which is
     * returned unchanged if opening the database fails. For a row with SrNo 5 and enword cat, the
     * output holds "SrNo: 5" and "enword: cat" lines, one line per column in the table's order,
     * followed by a blank line.
     */
    public String getTableAsString() {
        Log.d("hello", "getTableAsString called");
        String tableString = "null";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            tableString = String.format("Table %s:\n", "tblen");
            Cursor allRows  = db.rawQuery("SELECT * FROM " + "tblen", null);
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; a plain while with moveToNext would skip it.
            if (allRows.moveToFirst() ){
                String[] columnNames = allRows.getColumnNames();
                do {
                    for (String name: columnNames) {
                        tableString += String.format("%s: %s\n", name,
                                allRows.getString(allRows.getColumnIndex(name)));
                    }
                    tableString += "\n";

                } while (allRows.moveToNext());
            }
            allRows.close();
        } catch (Exception e) {
            Log.d("hello", e.getMessage());
        }
        return tableString;
    }

    /**
     * Substring search: text "ap" becomes the pattern %ap%, which matches both apple and map.
     * SQLite LIKE ignores case for ASCII letters by default.
     */
    public ArrayList<DataModel> getSearchWord(String text) {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // The LIMIT is appended through the orderBy argument, producing ORDER BY _id LIMIT 20,
            // so at most 20 matches come back, lowest _id first.
            Cursor cursor = db.query("tblen", new String[]{"SrNo", "enword", "enpronounce", "_id"}, "enword like ?", new String[]{"%" + text + "%"}, null, null, "_id LIMIT 20");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setEnWord(cursor.getString(cursor.getColumnIndex("enword")));
                // SrNo is kept as the word id, the value getWordDetail and Add_fav look words up
                // by.
                dataModel.setEnWordId(cursor.getString(cursor.getColumnIndex("SrNo")));

                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * text is an SrNo, not the word itself. One DataModel is produced per tblrel row with that
     * SrNo, so a word with three such rows yields three entries, sorted by _id and then wdtype.
     * The LEFT JOINs keep a row even when tblen or tblmeans has no match. IFNULL turns missing
     * values into a single space, or an empty string for enpronounce, so the getString calls below
     * receive text for those columns instead of null.
     */
    public ArrayList<DataModel> getWordDetail(String text) {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String query = "\n" +
                    "SELECT \n" +
                    "tblrel.SrNo AS _id, \n" +
                    "IFNULL(enmeans,' ') AS defination, \n" +
                    "IFNULL(wdtype,' ') AS category, \n" +
                    "IFNULL(enpronounce,'')AS enpronounce, \n" +
                    "IFNULL(synonyms,' ') AS synonyms, \n" +
                    "IFNULL(hnmeans,' ') AS examples \n" +
                    "FROM tblrel \n" +
                    "LEFT JOIN tblen ON (tblen.SrNo = tblrel.SrNo) \n" +
                    "LEFT JOIN tblmeans ON (tblmeans.wordid = tblrel.wordid)\n" +
                    "WHERE tblrel.SrNo = ? ORDER BY _id, wdtype;\n";
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(text)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setDefination(cursor.getString(cursor.getColumnIndex("defination")));
                dataModel.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                dataModel.setEnpronounce(cursor.getString(cursor.getColumnIndex("enpronounce")));
                dataModel.setSynonyms(cursor.getString(cursor.getColumnIndex("synonyms")));
                dataModel.setExamples(cursor.getString(cursor.getColumnIndex("examples")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Lists every vocabulary category sorted by name; the id stored in catId is the value
     * get_vocabulary_item filters on as cat_id.
     */
    public ArrayList<DataModel> get_vocabulary_category() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String queryString = "SELECT * FROM vocabulary_category ORDER BY name";
            Cursor cursor = db.rawQuery(queryString, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setCatName(cursor.getString(cursor.getColumnIndex("name")));
                dataModel.setVoc_meaning(cursor.getString(cursor.getColumnIndex("meaning")));
                dataModel.setCatId(cursor.getInt(cursor.getColumnIndex("id")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * cat_id is bound as a query parameter, and rows come back in ascending id order. When no row
     * matches, moveToFirst fails, isAfterLast is already true, and an empty list is returned.
     */
    public List<DataModel> get_vocabulary_item(String cat_id) {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String queryString = "select * from vocabulary_item where cat_id = ? order by id asc";

            Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(cat_id)});
            // the cursor must be on a row before a column can be read
            if (cursor.moveToFirst()) {
                Log.e("______", cursor.getString(cursor.getColumnIndex("pronunciation")));
            }
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setVoc_title(cursor.getString(cursor.getColumnIndex("title")));
                dataModel.setVoc_pronunciation(cursor.getString(cursor.getColumnIndex("pronunciation")));
                dataModel.setVoc_meaning(cursor.getString(cursor.getColumnIndex("meaning")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Copies title_en, en_detail, title_hi and hi_detail for each listen row, with id stored in
     * catId; rows are sorted by title_en.
     */
    public ArrayList<DataModel> get_Listen_category() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String queryString = "SELECT * FROM listen ORDER BY title_en";
            Cursor cursor = db.rawQuery(queryString, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setCatId(cursor.getInt(cursor.getColumnIndex("id")));
                dataModel.setEn_Title(cursor.getString(cursor.getColumnIndex("title_en")));
                dataModel.setHi_Title(cursor.getString(cursor.getColumnIndex("title_hi")));
                dataModel.setHi_Detail(cursor.getString(cursor.getColumnIndex("hi_detail")));
                dataModel.setEnDetail(cursor.getString(cursor.getColumnIndex("en_detail")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }


    /**
     * Returns the words marked by Add_fav, that is the rows whose fav is 1, in _id order, with the
     * same two fields getSearchWord fills.
     */
    public ArrayList<DataModel> getAll_FavData() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query("tblen", new String[]{"SrNo", "enword", "enpronounce", "_id", "fav"}, "fav = 1", null, null, null,
                    "_id");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setEnWord(cursor.getString(cursor.getColumnIndex("enword")));
                dataModel.setEnWordId(cursor.getString(cursor.getColumnIndex("SrNo")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Each row becomes one question: test_word, four option strings var_1 to var_4, and
     * correct_answer read as an int. There is no ORDER BY, so rows come in whatever order SQLite
     * returns them.
     */
    public ArrayList<DataModel> getTestData() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String queryString = "SELECT * FROM tests";
            Cursor cursor = db.rawQuery(queryString, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setTest_word(cursor.getString(cursor.getColumnIndex("test_word")));
                dataModel.setVar_1(cursor.getString(cursor.getColumnIndex("var_1")));
                dataModel.setVar_2(cursor.getString(cursor.getColumnIndex("var_2")));
                dataModel.setVar_3(cursor.getString(cursor.getColumnIndex("var_3")));
                dataModel.setVar_4(cursor.getString(cursor.getColumnIndex("var_4")));
                dataModel.setCorrect_answer(cursor.getInt(
                        cursor.getColumnIndex("correct_answer")));
                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    /**
     * Sets fav to 1 on the row with this SrNo and returns the number of rows changed, which is 0
     * when no row has that SrNo. Unlike the read methods, nothing here catches an exception thrown
     * while opening the database.
     */
    public int Add_fav(String word_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("fav", 1);
        return db.update("tblen", contentValues, "SrNo = ?", new String[]{String.valueOf(word_id)});
    }

    public ArrayList<DataModel> getdictionaryrecyclerview() {
        ArrayList<DataModel> beanList = new ArrayList<>();
        DataModel dataModel;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query("tblen", new String[]{"SrNo", "enword", "enpronounce", "_id"}, null, null, null, null,
                    "_id");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                dataModel = new DataModel();
                dataModel.setEnWord(cursor.getString(cursor.getColumnIndex("enword")));
                dataModel.setEnWordId(cursor.getString(cursor.getColumnIndex("SrNo")));

                beanList.add(dataModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    public void deleteNote(String recordIDToDelete, int mId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The condition is false only when the database is locked both by another thread and
            // by the current one; in every other case the delete is attempted.
            if (!db.isDbLockedByOtherThreads() || !db.isDbLockedByCurrentThread()) {
                try {
                    // Removes every tblen row with this SrNo; an exception from the delete is
                    // ignored, and the method returns nothing, so the caller cannot tell a failed
                    // delete from a successful one.
                    db.delete("tblen", "SrNo = ?", new String[]{recordIDToDelete});
                } catch (Exception e) {
                }
                if (mId == 509) {
                    db.close();
                }
            }
        } catch (SQLiteReadOnlyDatabaseException e) {
        }
    }


}
