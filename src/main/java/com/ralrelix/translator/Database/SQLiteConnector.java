/*
 * Owns a separate local database named EH at version 3 and stores learn items, test questions,
 * learn categories and listen entries in it. onCreate builds all five tables when the file is
 * first created. Each insert method then opens the writable database, inserts one row built from
 * its arguments, and closes the connection again.
 */
package com.ralrelix.translator.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteConnector extends SQLiteOpenHelper {
    private SQLiteDatabase db;
    private Cursor cursor;
    private Context context;

    public SQLiteConnector(Context context) {
        // Because onUpgrade only logs, a file already created at an older version keeps its
        // existing tables unchanged when opened at version 3.
        super(context, "EH", null, 3);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e("oncreat_SQLiteDatabase", "called");
        // An SQLException is printed and swallowed, so any tables created before a failing
        // statement remain.
        try {
            db.execSQL("create table LearnCategoryItem (_id integer primary key autoincrement,title TEXT,pronunciation TEXT,meaning TEXT,categoryId INTEGER ,orderId INTEGER)");
            db.execSQL("create table ItemTest (_id integer primary key autoincrement,testWord TEXT,varOne TEXT,varTwo TEXT,varThree TEXT ,varFour TEXT ,correctAnswer INTEGER)");
            db.execSQL("create table LearnCategorydb (_id integer primary key autoincrement,name TEXT,meaning TEXT,categoryId INTEGER,imagePath TEXT )");
            db.execSQL("create table ListenCategorydb (_id integer primary key autoincrement,title_en TEXT,en_detail TEXT,title_hi TEXT,hi_detail TEXT ,imagePath TEXT )");
            db.execSQL("create table ListenCategorydb2 (_id integer primary key autoincrement,title_en TEXT,en_detail TEXT,title_hi TEXT,hi_detail TEXT ,imagePath TEXT )");


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("onupgrade", oldVersion + " " + newVersion + "");
        if (newVersion > oldVersion) {
            Log.e("onupgrade", "called");
        }
    }



    /**
     * Each call opens and closes the database, so a run of inserts reopens it every time. The _id
     * comes from autoincrement. SQLiteDatabase.insert returns -1 instead of throwing on failure,
     * and that result is not checked.
     */
    public void insertLearnCategoryItem(String title, String pronunciation, String meaning, int categoryId, int orderId) {
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("pronunciation", pronunciation);
        cv.put("meaning", meaning);
        cv.put("categoryId", categoryId);
        cv.put("orderId", orderId);
        db.insert("LearnCategoryItem", null, cv);
       db.close();
    }



    /**
     * correctAnswer is stored as an INTEGER alongside the four option strings.
     */
    public void insertItemTest(String testWord, String varOne, String varTwo, String varThree, String varFour, int correctAnswer) {
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("testWord", testWord);
        cv.put("varOne", varOne);
        cv.put("varTwo", varTwo);
        cv.put("varThree", varThree);
        cv.put("varFour", varFour);
        cv.put("correctAnswer", correctAnswer);
        db.insert("ItemTest", null, cv);
        db.close();
    }


    public void insertLearnCategorydb(String name, String meaning, int categoryId, String imagePath) {
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("meaning", meaning);
        cv.put("categoryId", categoryId);
        cv.put("imagePath", imagePath);
        db.insert("LearnCategorydb", null, cv);
        db.close();
    }

    public void insertListenCategorydb(String title_en, String en_detail, String title_hi, String hi_detail, String imagePath) {
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("title_en", title_en);
        cv.put("en_detail", en_detail);
        cv.put("title_hi", title_hi);
        cv.put("hi_detail", hi_detail);
        cv.put("imagePath", imagePath);
        db.insert("ListenCategorydb", null, cv);
        db.close();
    }


}
