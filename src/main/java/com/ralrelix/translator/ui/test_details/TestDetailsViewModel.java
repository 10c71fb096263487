/*
 * Supplies the test screen with multiple-choice questions through one LiveData, using one of two
 * sources chosen by fetchTests(int). One path reads the local ItemTest table and fills it first
 * from the Parse ItemTest class when it is empty. The other builds questions from one Parse
 * vocabulary category: each word's meaning is the prompt, and its title plus up to three other
 * titles are the choices. Both paths post a StateData with state 1 on success and 0 on a failed
 * query. The category path advances a stored category number after each load.
 */
package com.ralrelix.translator.ui.test_details;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralrelix.translator.Database.SQLiteConnector;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.VocabularyWord;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.util.SharedPrefs;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class TestDetailsViewModel extends AndroidViewModel {
    /**
     * Shared by both question sources, so observers see whichever load posted last.
     */
    private MutableLiveData<StateData<ArrayList<DataModel>>> liveData = new MutableLiveData<>();
    private MutableLiveData<StateData<List<VocabularyWord>>> questionsLiveData = new MutableLiveData<>();

    private SQLiteConnector sqLiteConnector;
    private SQLiteDatabase sqLiteDatabase;
    /**
     * Category number used by the latest generateQuestionsPool call; the query callback reads it
     * to store the next category.
     */
    private int selected;

    public TestDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * Builds fixed questions from the ItemTest table. The table is created if it does not exist,
     * so the emptiness query below does not fail on a fresh database.
     */
    public void fetchTests() {
        ArrayList<DataModel> arrayList = new ArrayList<>();
        // One StateData object starts at state 1 and is reused for every post in this call; only
        // the Parse failure branch changes it to 0.
        StateData<ArrayList<DataModel>> error = new StateData<>();
        error.setState(1);
        if (sqLiteConnector == null) {
            sqLiteConnector = new SQLiteConnector(getApplication());
        }
        sqLiteDatabase = sqLiteConnector.getWritableDatabase();
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ItemTest " +
                "(_id integer primary key autoincrement," +
                "testWord TEXT," +
                "varOne TEXT," +
                "varTwo TEXT," +
                "varThree TEXT ," +
                "varFour TEXT ," +
                "correctAnswer INTEGER)");
        Cursor Query = sqLiteDatabase.query("ItemTest", null, null,
                null, null, null, null, null);

        // Only the row count is needed, so the cursor is closed right away.
        boolean tableEmpty = IsTableEmpty(Query);
        Query.close();
        if (tableEmpty) {
            Log.e("testData", "called");
            Log.d("API_IS_BAD", "+++++++++++++++++++++++++++++++++++++");
            // With no local rows, the whole Parse ItemTest class is downloaded. Each row is
            // inserted locally, so the next call reads SQLite instead, and is also added to the
            // list that gets posted.
            ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("ItemTest");

            parseQuery.findInBackground((objects, e) -> {

                // Rows are stored and posted only when the query reports no error, otherwise state 0
                // is posted. A null result still posts an empty list.
                if(e == null){
                if (objects != null) {

                    for (int i = 0; i < objects.size(); i++) {
                        ParseObject obj = objects.get(i);
                        sqLiteDatabase = sqLiteConnector.getWritableDatabase();
                        sqLiteConnector.insertItemTest(obj.getString("test_word"),
                                obj.getString("var_1"),
                                obj.getString("var_2"),
                                obj.getString("var_3"),
                                obj.getString("var_4"),
                                obj.getInt("correct_answer")

                        );
                        final DataModel dataModel = new DataModel();
                        dataModel.setTest_word(obj.getString("test_word"));
                        dataModel.setVar_1(obj.getString("var_1"));
                        dataModel.setVar_2(obj.getString("var_2"));
                        dataModel.setVar_3(obj.getString("var_3"));
                        dataModel.setVar_4(obj.getString("var_4"));
                        dataModel.setCorrect_answer(obj.getInt("correct_answer"));
                        arrayList.add(dataModel);
                    }


                }

                error.setData(arrayList);
                liveData.setValue(error);

            }else{
                    error.setState(0);
                    liveData.setValue(error);
                }

            });

        } else {
            Log.d("API_IS_BAD", "--------------------------------------------------------------------");


            SQLiteDatabase sqLiteDatabase = sqLiteConnector.getReadableDatabase();
            // The projection fixes the column order, so indices 0 to 5 below read testWord,
            // varOne, varTwo, varThree, varFour and correctAnswer.
            Cursor cursor = sqLiteDatabase.query("ItemTest", new String[]{"testWord", "varOne", "varTwo", "varThree", "varFour", "correctAnswer"},
                    null, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    final DataModel dataModel = new DataModel();
                    dataModel.setTest_word(cursor.getString(0));
                    dataModel.setVar_1(cursor.getString(1));
                    dataModel.setVar_2(cursor.getString(2));
                    dataModel.setVar_3(cursor.getString(3));
                    dataModel.setVar_4(cursor.getString(4));
                    dataModel.setCorrect_answer(cursor.getInt(5));
                    arrayList.add(dataModel);
                    // The same list and StateData are posted after every row, so observers can see
                    // the list grow; after the last row it holds every stored question.
                    error.setData(arrayList);
                    liveData.setValue(error);
                } while (cursor.moveToNext());
            }
            cursor.close();

        }
    }

    /**
     * A count of zero or less means empty; any positive count means the table already holds data.
     */
    private boolean IsTableEmpty(Cursor Query) {
        if (Query.getCount() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public LiveData<StateData<ArrayList<DataModel>>> getLiveData() {
        return liveData;
    }

    /**
     * Builds questions from the vocabulary words of one category read from shared preferences.
     * Values below 1 and the value 20 both become 1, and the stored value is advanced by one after
     * each load, so categories run 1 to 19 and wrap. For example, a stored 19 loads category 19
     * and stores 20; the next call then loads category 1 and stores 2.
     */
    public void generateQuestionsPool() {
        ArrayList<VocabularyWord> wordArrayList = new ArrayList<>();
        ArrayList<DataModel> questions = new ArrayList<>();
        selected = SharedPrefs.Companion.getInstance(getApplication()).getSelectedTestCategory();
        if(selected < 1){
            selected = 1;
        }
        if (selected == 20) selected = 1;
        ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("LearnCategoryItem");
        parseQuery.whereEqualTo("categoryId", selected);
        parseQuery.findInBackground((objects, e) -> {
            // A null result leaves the word list empty, so no questions are built and an empty
            // list is posted.
            if (objects != null) {

                for (int i = 0; i < objects.size(); i++) {
                    ParseObject obj = objects.get(i);
                    VocabularyWord word = new VocabularyWord();
                    word.setTitle(obj.getString("title"));
                    word.setMeaning(obj.getString("meaning"));
                    word.setCategoryId(obj.getInt("categoryId"));
                    wordArrayList.add(word);
                }

            }
            StateData<ArrayList<DataModel>> arrayListStateData = new StateData<>();
            // The titles of all words in the category form the pool of wrong answers. Duplicate
            // titles only matter through the distinct count that nextAnswer checks.
            List<String> availableAnswers = new ArrayList<>();
            for (VocabularyWord learnCategoryItem : wordArrayList) {
                availableAnswers.add(learnCategoryItem.getTitle());
            }

            for (VocabularyWord learnCategoryItem : wordArrayList) {
                DataModel question = new DataModel();
                // The set starts with the correct title, so a random draw that repeats it, or
                // repeats another chosen title, is absorbed and does not take a slot.
                Set<String> answerPool = new HashSet<>();
                answerPool.add(learnCategoryItem.getTitle());
                nextAnswer(availableAnswers, answerPool);
                question.setTest_word(learnCategoryItem.getMeaning());
                List<String> shuffled = new ArrayList<>(answerPool);
                Collections.shuffle(shuffled);
                int i = 0;
                // Shuffled answers fill var_1 to var_4 in order; with fewer than four answers, the
                // later slots stay unset.
                for (String s : shuffled) {
                    if (i == 0) question.setVar_1(s);
                    else if (i == 1) question.setVar_2(s);
                    else if (i == 2) question.setVar_3(s);
                    else question.setVar_4(s);
                    i++;
                }
                // The correct answer is stored as a 1-based slot. For example, if the shuffled
                // order is [b, a, c, d] and the title is a, indexOf gives 1 and 2 is stored.
                question.setCorrect_answer(shuffled.indexOf(learnCategoryItem.getTitle()) + 1);
                questions.add(question);
            }
            // The state depends only on the query error; questions built from any returned words
            // are posted either way.
            if (e == null) {
                arrayListStateData.setState(1);
            } else {
                arrayListStateData.setState(0);
            }
            arrayListStateData.setData(questions);
            liveData.setValue(arrayListStateData);
            // The next category is stored after every callback, so a failed query still advances
            // it.
            int categoryId = selected + 1;

            SharedPrefs.Companion.getInstance(getApplication()).setSelectedTestCategory(categoryId);
        });
    }

    /**
     * Draws random titles into the set recursively until it reaches four answers or the number of
     * distinct titles, whichever is smaller. For example, a category with only two distinct titles
     * stops at two answers.
     */
    private void nextAnswer(List<String> possibleAnswers, Set<String> answerSet) {
        answerSet.add(generateRandomAnswer(possibleAnswers));
        // Stop at four answers, or earlier when no other distinct answer is available
        if (answerSet.size() < 4 && answerSet.size() < new HashSet<>(possibleAnswers).size()) {
            nextAnswer(possibleAnswers, answerSet);
        }
    }

    /**
     * The list must be non-empty, because nextInt rejects a bound of zero. Callers reach this only
     * while iterating over at least one word, so the list has at least one entry.
     */
    private String generateRandomAnswer(List<String> possibleAnswers) {
        int indexForRandomString = new Random().nextInt(possibleAnswers.size());
        return possibleAnswers.get(indexForRandomString);
    }

    /**
     * A lang value of 1 selects questions built from a vocabulary category; any other value reads
     * the stored test table.
     */
    public void fetchTests(int lang) {
        if (lang == 1) {
            generateQuestionsPool();
        } else {
            fetchTests();
        }
    }
}
