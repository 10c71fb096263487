/*
 * Shows ten FAQ entries in an expandable RecyclerView and lets the user narrow them with one of
 * four category chips or by typing in a search field. initAll fills parallel per-entry lists,
 * builds the full FaqAnswer list and installs it. The chip handlers and filterans then swap in new
 * adapters over subsets drawn from those lists. Each chip toggles through its own flag, and
 * setFocus moves the selected style and resets every flag. Search opens from the icon and closes
 * through the field's right-side drawable; touches on the list, the top layout or outside the
 * focused field hide the keyboard.
 */
package com.ralrelix.translator.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Adapter.ExpanebleRecyclerAdapterFAQ;
import com.ralrelix.translator.Model.FaqAnswer;
import com.ralrelix.translator.Model.FaqQuestions;
import com.ralrelix.translator.R;

import java.util.ArrayList;
import java.util.List;

public class FAQsActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rwFaq;
    private ConstraintLayout llTopOfNested;
    private TextView btnFaqOfflineDictionary;
    private TextView btnFaqGeneral;
    private TextView btnFaqTranslation;
    private TextView btnFaqLearning;
    private TextView btn_unfocus;
    /**
     * Chip views in the same order as btn_id; onClick and setFocus rely on index 0 being offline
     * dictionary, 1 general, 2 translation and 3 learning.
     */
    private TextView[] btn = new TextView[4];
    private int[] btn_id = new int[]{
            R.id.btnFaqOfflineDictionary,
            R.id.btnFaqGeneral,
            R.id.btnFaqTranslation,
            R.id.btnFaqLearning,
    };
    TextView text3;
    ImageView searchIcon ;
    EditText searchFq;
    /**
     * True while search mode is open; the icon handler only opens search when this is false, and
     * closing through the drawable or tapping outside the field sets it back to false.
     */
    boolean softKeyboard=false;

    private ExpanebleRecyclerAdapterFAQ adapterFAQ;
    private RecyclerView.LayoutManager mLayoutManagers;

    /**
     * One flag per chip, in btn order: true means the next tap selects that chip, false means it
     * is selected and the next tap clears the filter. setFocus sets all four back to true.
     */
    private boolean isClicked = true;
    private boolean isClicked1 = true;
    private boolean isClicked2 = true;
    private boolean isClicked3 = true;

    /**
     * Parallel per-entry lists indexed 0..9: listQuestions and listanswer hold the localized
     * question and answer resource strings, listQuestionsEN the English answer sentences,
     * listanswerEH the English question sentences, and Questions each entry's FaqQuestions list.
     * filterans reads index i of several of them together, so they must keep the same length and
     * order.
     */
    ArrayList<String> listQuestions = new ArrayList<>();
    ArrayList<String> listQuestionsEN = new ArrayList<>();
    List<ArrayList<FaqQuestions>> Questions = new ArrayList<>();
    ArrayList<String> listanswer = new ArrayList<>();
    ArrayList<String> listanswerEH = new ArrayList<>();
    /**
     * When true, the English-text branch of filterans adds no matches; afterTextChanged sets it
     * false just before calling filterans, and it is set true after that branch and after each
     * reset to the full list.
     */
    Boolean throwfromhere =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        rwFaq = findViewById(R.id.rwFaq);
        llTopOfNested = findViewById(R.id.llTopOfNested);
        btnFaqOfflineDictionary = findViewById(R.id.btnFaqOfflineDictionary);
        btnFaqGeneral = findViewById(R.id.btnFaqGeneral);
        btnFaqTranslation = findViewById(R.id.btnFaqTranslation);
        btnFaqLearning = findViewById(R.id.btnFaqLearning);
        // The list is made non-focusable and focus is put on the top layout, so focus starts there
        // rather than on the list.
        rwFaq.setFocusable(false);
        llTopOfNested.requestFocus();
        text3= findViewById(R.id.textView3);
        searchIcon = findViewById(R.id.searchIcon);
        searchFq = findViewById(R.id.searchFQ);
        searchFq.setLongClickable(false);
        // Opens search mode: the title and icon are hidden, the field is shown and focused, and
        // the keyboard is requested for it. The softKeyboard check makes a repeat tap do nothing
        // while search is open.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (!softKeyboard) {
                    softKeyboard=true;
                    text3.setVisibility(View.GONE);
                    searchIcon.setVisibility(View.GONE);
                    searchFq.setVisibility(View.VISIBLE);
                    searchFq.setLongClickable(false);
                    searchFq.requestFocus();
                    imm.showSoftInput(searchFq, InputMethodManager.SHOW_IMPLICIT);
                }

            }
        });
        // Tapping the top layout dismisses the keyboard.
        llTopOfNested.setOnClickListener((view)-> hideKeyboard(this));
        // Closes search mode when a finger lifts over the field's right compound drawable, which
        // is index 2 of getCompoundDrawables. A touch counts as on the drawable when its raw x is
        // at least the field's right edge minus the drawable width; with a right edge of 1000 and
        // a width of 48, x >= 952 is accepted.
        searchFq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (searchFq.getRight() - searchFq.getCompoundDrawables()[2].getBounds().width())) {
                        // your action on drawable click
                        Log.e("rightclicked","true");
                        text3.setVisibility(View.VISIBLE);
                        searchIcon.setVisibility(View.VISIBLE);
                        searchFq.setVisibility(View.GONE);
                        searchFq.setLongClickable(false);
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(searchFq.getWindowToken(), 0);
                        softKeyboard=false;
                        // Clearing the text also runs afterTextChanged, which reaches the same
                        // full-list reset as the lines below.
                        searchFq.setText("");
                        adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, FAQsActivity.this);
                        throwfromhere = true;
                       rwFaq.setAdapter(adapterFAQ);
                        adapterFAQ.notifyDataSetChanged();
                        // Returning true consumes the lift, so the field does not also handle it
                        // as a tap.
                        return true;
                    }
                }
                return false;
            }
        });

        // Any touch on the list hides the keyboard; returning false lets the list still scroll and
        // handle the touch.
        rwFaq.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideKeyboard(FAQsActivity.this);
                return false;
            }
        });
        searchFq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                throwfromhere =false;
                filterans(searchFq.getText().toString(), faqQuestions1,listQuestions,listanswer,listQuestionsEN,listanswerEH);
                if (searchFq.getText().toString().equals("")){
                    adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, FAQsActivity.this);
                    throwfromhere = true;
                    rwFaq.setAdapter(adapterFAQ);
                    adapterFAQ.notifyDataSetChanged();
                }
            }
        });
        // initAll fills the lists and installs the full adapter before the chips are bound.
        initAll();
        // Binds each chip from btn_id into btn and routes its clicks to onClick. A new
        // LinearLayoutManager is set on each pass, so the list keeps the one from the last pass.
        for (int i = 0; i < btn.length; i++) {
            btn[i] = findViewById(btn_id[i]);
            btn[i].setOnClickListener(this);

            mLayoutManagers = new LinearLayoutManager(this);

            rwFaq.setLayoutManager(mLayoutManagers);
        }
        // The first setFocus call unstyles this chip, so it starts out as the offline dictionary
        // chip.
        btn_unfocus = btn[0];
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Rebuilds all parallel lists and the full ten-entry FaqAnswer list, then installs an adapter
     * over it. Each entry pairs an answer resource string with a one-element FaqQuestions list.
     * Entry 1's question joins question1 and question1_1 with a newline.
     */
    private void initAll() {

        Log.e("true","true");
        // Called again when a chip is un-tapped: the lists are rebuilt, not appended to.
        listQuestionsEN.clear();
        listanswerEH.clear();
        listQuestions.clear();
        listanswer.clear();
        Questions.clear();
        // English answer sentences, one per entry, in the same order as listanswerEH below.
        listQuestionsEN.add("• English");
        listQuestionsEN.add("Go to the main screen which is the translator page then type or speak the words you want to translate");
        listQuestionsEN.add("Click the two arrows in the middle. It will switch to from En to Hindi or Hindi to En.");
        listQuestionsEN.add("Yes, you can use the Offline dictionary while no internet connection as long as you have downloaded it first while there is an internet connection.");
        listQuestionsEN.add("Yes, the apps need an Internet connection. However, we do offer an offline dictionary when you can use it while offline as long as you have downloaded it in the first place. ");
        listQuestionsEN.add("Yes, you can translate words, phrases or sentences.");
        listQuestionsEN.add("No, the Offline dictionary requires download for you to be able to use it.");
        listQuestionsEN.add("No, learn page needs internet connection to be able to use.");
        listQuestionsEN.add("No, internet connection is needed for you to be able to play it.");
        listQuestionsEN.add("No, our app is completely free.");

        // English question sentences. filterans matches input containing lowercase letters against
        // these and uses the matching index into listanswer and Questions.
        listanswerEH.add("What is the supported language of the app?");
        listanswerEH.add("How to translate the words from EN to Hindi or Hindi to EN");
        listanswerEH.add("How can I switch the translated page from En to Hindi or Hindi to En");
        listanswerEH.add("Can I use the Offline Dictionary if I don’t have an internet connection?");
        listanswerEH.add("Does the app need an internet connection?");
        listanswerEH.add("Can I translate sentences?");
        listanswerEH.add("Can I access the offline dictionary even if I do not download it?");
        listanswerEH.add("Can I use learn page with no internet connection? ");
        listanswerEH.add("Can I play test quiz with no internet connection?");
        listanswerEH.add("Do I need to pay for this app? ");

        listQuestions.add(getResources().getString(R.string.question1));
        listQuestions.add(getResources().getString(R.string.question2));
        listQuestions.add(getResources().getString(R.string.question3));
        listQuestions.add(getResources().getString(R.string.question4));
        listQuestions.add(getResources().getString(R.string.question5));
        listQuestions.add(getResources().getString(R.string.question6));
        listQuestions.add(getResources().getString(R.string.question7));
        listQuestions.add(getResources().getString(R.string.question8));
        listQuestions.add(getResources().getString(R.string.question9));
        listQuestions.add(getResources().getString(R.string.question10));
        listanswer.add(getResources().getString(R.string.answer1));
        listanswer.add(getResources().getString(R.string.answer2));
        listanswer.add(getResources().getString(R.string.answer3));
        listanswer.add(getResources().getString(R.string.answer4));
        listanswer.add(getResources().getString(R.string.answer5));
        listanswer.add(getResources().getString(R.string.answer6));
        listanswer.add(getResources().getString(R.string.answer7));
        listanswer.add(getResources().getString(R.string.answer8));
        listanswer.add(getResources().getString(R.string.answer9));
        listanswer.add(getResources().getString(R.string.answer10));

        // faqAnswers and faqQuestions1 get new list objects rather than being cleared, so a list
        // handed to an earlier adapter is not changed by this rebuild.
        faqAnswers = new ArrayList<>();
        faqQuestions1 = new ArrayList<>();
        faqQuestions1.add(new FaqQuestions(getResources().getString(R.string.question1) + "\n" + getResources().getString(R.string.question1_1)));
        FaqAnswer faqAnswer1 = new FaqAnswer(getResources().getString(R.string.answer1), faqQuestions1);
        faqAnswers.add(faqAnswer1);

        ArrayList<FaqQuestions> faqQuestions2 = new ArrayList<>();
        faqQuestions2.add(new FaqQuestions(getResources().getString(R.string.question2)));
        FaqAnswer faqAnswer2 = new FaqAnswer(getResources().getString(R.string.answer2), faqQuestions2);
        faqAnswers.add(faqAnswer2);

        ArrayList<FaqQuestions> faqQuestions3 = new ArrayList<>();
        faqQuestions3.add(new FaqQuestions(getResources().getString(R.string.question3)));
        FaqAnswer faqAnswer3 = new FaqAnswer(getResources().getString(R.string.answer3), faqQuestions3);
        faqAnswers.add(faqAnswer3);

        ArrayList<FaqQuestions> faqQuestions4 = new ArrayList<>();
        faqQuestions4.add(new FaqQuestions(getResources().getString(R.string.question4)));
        FaqAnswer faqAnswer4 = new FaqAnswer(getResources().getString(R.string.answer4), faqQuestions4);
        faqAnswers.add(faqAnswer4);

        ArrayList<FaqQuestions> faqQuestions5 = new ArrayList<>();
        faqQuestions5.add(new FaqQuestions(getResources().getString(R.string.question5)));
        FaqAnswer faqAnswer5 = new FaqAnswer(getResources().getString(R.string.answer5), faqQuestions5);
        faqAnswers.add(faqAnswer5);

        ArrayList<FaqQuestions> faqQuestions6 = new ArrayList<>();
        faqQuestions6.add(new FaqQuestions(getResources().getString(R.string.question6)));
        FaqAnswer faqAnswer6 = new FaqAnswer(getResources().getString(R.string.answer6), faqQuestions6);
        faqAnswers.add(faqAnswer6);

        ArrayList<FaqQuestions> faqQuestions7 = new ArrayList<>();
        faqQuestions7.add(new FaqQuestions(getResources().getString(R.string.question7)));
        FaqAnswer faqAnswer7 = new FaqAnswer(getResources().getString(R.string.answer7), faqQuestions7);
        faqAnswers.add(faqAnswer7);


        ArrayList<FaqQuestions> faqQuestions8 = new ArrayList<>();
        faqQuestions8.add(new FaqQuestions(getResources().getString(R.string.question8)));
        FaqAnswer faqAnswer8 = new FaqAnswer(getResources().getString(R.string.answer8), faqQuestions8);
        faqAnswers.add(faqAnswer8);

        ArrayList<FaqQuestions> faqQuestions_9 = new ArrayList<>();
        faqQuestions_9.add(new FaqQuestions(getResources().getString(R.string.question9)));
        FaqAnswer faqAnswer_9 = new FaqAnswer(getResources().getString(R.string.answer9), faqQuestions_9);
        faqAnswers.add(faqAnswer_9);

        ArrayList<FaqQuestions> faqQuestions_10 = new ArrayList<>();
        faqQuestions_10.add(new FaqQuestions(getResources().getString(R.string.question10)));
        FaqAnswer faqAnswer_10 = new FaqAnswer(getResources().getString(R.string.answer10), faqQuestions_10);
        faqAnswers.add(faqAnswer_10);

        // Questions receives each entry's FaqQuestions list in entry order, so Questions.get(i)
        // lines up with listanswer.get(i) in filterans.
        Questions.add(faqQuestions1);
        Questions.add(faqQuestions2);
        Questions.add(faqQuestions3);
        Questions.add(faqQuestions4);
        Questions.add(faqQuestions5);
        Questions.add(faqQuestions6);
        Questions.add(faqQuestions7);
        Questions.add(faqQuestions8);
        Questions.add(faqQuestions_9);
        Questions.add(faqQuestions_10);
        adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, this);
        rwFaq.setAdapter(adapterFAQ);
        adapterFAQ.notifyDataSetChanged();
    }

    /**
     * Full list built by initAll; the search-close and empty-text paths reinstall it without
     * rebuilding.
     */
    ArrayList<FaqAnswer> faqAnswers;
    /**
     * Entry 1's FaqQuestions list, passed to filterans from afterTextChanged.
     */
    ArrayList<FaqQuestions> faqQuestions1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFaqOfflineDictionary:
                if (isClicked) {
                    Log.d("ksdscdslc", "btnFaqOfflineDictionary if (isClicked");
                    setFocus(btn_unfocus, btn[0]);
                    initFaqOfflineDictionary();
                    // Cleared after setFocus, because setFocus has just set it to true.
                    isClicked =false;
                } else {
                    Log.d("ksdscdslc", "btnFaqOfflineDictionary else");
                    isClicked = true;
                    btnFaqOfflineDictionary.setTextColor(getResources().getColor(R.color.black));
                    btnFaqOfflineDictionary.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_false));
                    // btn_unfocus still points to this chip, so the next setFocus restyles it as
                    // unselected once more.
                    initAll();
                }
                break;
            case R.id.btnFaqGeneral:
                if (isClicked1) {
                    Log.d("ksdscdslc", "btnFaqGeneral if (isClicked1) ");
                    setFocus(btn_unfocus, btn[1]);
                    initFaqGeneral();
                    isClicked1 =false;
                } else {
                    Log.d("ksdscdslc", "btnFaqGeneral else");
                    isClicked1 = true;
                    btnFaqGeneral.setTextColor(getResources().getColor(R.color.black));
                    btnFaqGeneral.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_false));
                    initAll();
                }
                break;

            case R.id.btnFaqTranslation:
                if (isClicked2) {
                    setFocus(btn_unfocus, btn[2]);
                    initTranslation();
                    isClicked2 =false;
                }else{
                    isClicked2 = true;
                    btnFaqTranslation.setTextColor(getResources().getColor(R.color.black));
                    btnFaqTranslation.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_false));
                    initAll();
                }
                break;
            case R.id.btnFaqLearning:
                if (isClicked3) {
                    setFocus(btn_unfocus, btn[3]);
                    // The learning chip shows a toast and leaves the current list in place.
                    Toast.makeText(getApplicationContext(), "No Result", Toast.LENGTH_SHORT).show();
                    isClicked3 =false;
                } else {
                    isClicked3 = true;
                    btnFaqLearning.setTextColor(getResources().getColor(R.color.black));
                    btnFaqLearning.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_false));
                    initAll();
                }
                break;
            default:
                isClicked = true;
                isClicked1 = true;
                isClicked2 = true;
                isClicked3 = true;
        }

    }

    /**
     * Shows only entries 2, 3 and 6. The lists here are locals that shadow the fields, so
     * faqAnswers and the search lists stay complete and a later search still covers all ten
     * entries.
     */
    private void initTranslation() {
        ArrayList<FaqAnswer> faqAnswers = new ArrayList<>();

        ArrayList<FaqQuestions> faqQuestions2 = new ArrayList<>();
        faqQuestions2.add(new FaqQuestions(getResources().getString(R.string.question2)));
        FaqAnswer faqAnswer2 = new FaqAnswer(getResources().getString(R.string.answer2), faqQuestions2);
        faqAnswers.add(faqAnswer2);

        ArrayList<FaqQuestions> faqQuestions3 = new ArrayList<>();
        faqQuestions3.add(new FaqQuestions(getResources().getString(R.string.question3)));
        FaqAnswer faqAnswer3 = new FaqAnswer(getResources().getString(R.string.answer3), faqQuestions3);
        faqAnswers.add(faqAnswer3);

        ArrayList<FaqQuestions> faqQuestions6 = new ArrayList<>();
        faqQuestions6.add(new FaqQuestions(getResources().getString(R.string.question6)));
        FaqAnswer faqAnswer6 = new FaqAnswer(getResources().getString(R.string.answer6), faqQuestions6);
        faqAnswers.add(faqAnswer6);



        adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, this);
        rwFaq.setAdapter(adapterFAQ);
    }

    /**
     * Shows only entries 4 and 7, using local lists in the same way as initTranslation.
     */
    private void initFaqOfflineDictionary() {
        ArrayList<FaqAnswer> faqAnswers = new ArrayList<>();

        ArrayList<FaqQuestions> faqQuestions4 = new ArrayList<>();
        faqQuestions4.add(new FaqQuestions(getResources().getString(R.string.question4)));
        FaqAnswer faqAnswer4 = new FaqAnswer(getResources().getString(R.string.answer4), faqQuestions4);
        faqAnswers.add(faqAnswer4);

        ArrayList<FaqQuestions> faqQuestions7 = new ArrayList<>();
        faqQuestions7.add(new FaqQuestions(getResources().getString(R.string.question7)));
        FaqAnswer faqAnswer7 = new FaqAnswer(getResources().getString(R.string.answer7), faqQuestions7);
        faqAnswers.add(faqAnswer7);

        adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, this);
        rwFaq.setAdapter(adapterFAQ);
    }

    /**
     * Shows entries 1 and 5; entry 1 gets the same two-line question text as in initAll.
     */
    private void initFaqGeneral() {
        ArrayList<FaqAnswer> faqAnswers = new ArrayList<>();
        ArrayList<FaqQuestions> faqQuestions1 = new ArrayList<>();
        faqQuestions1.add(new FaqQuestions(getResources().getString(R.string.question1) + "\n" + getResources().getString(R.string.question1_1)));
        FaqAnswer faqAnswer1 = new FaqAnswer(getResources().getString(R.string.answer1), faqQuestions1);
        faqAnswers.add(faqAnswer1);

        ArrayList<FaqQuestions> faqQuestions5 = new ArrayList<>();
        faqQuestions5.add(new FaqQuestions(getResources().getString(R.string.question5)));
        FaqAnswer faqAnswer5 = new FaqAnswer(getResources().getString(R.string.answer5), faqQuestions5);
        faqAnswers.add(faqAnswer5);

        adapterFAQ = new ExpanebleRecyclerAdapterFAQ(faqAnswers, this);
        rwFaq.setAdapter(adapterFAQ);
    }

    /**
     * Moves the selected style from the last chosen chip to btn_focus and records btn_focus as the
     * new btn_unfocus field. All four flags are reset to true, so any chip, including the one just
     * unstyled, treats its next tap as a selection; callers then set their own flag false.
     */
    private void setFocus(TextView btn_unfocus, TextView btn_focus) {
        btn_unfocus.setTextColor(getResources().getColor(R.color.black));
        btn_unfocus.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_false));

        btn_focus.setTextColor(getResources().getColor(R.color.white));
        btn_focus.setBackground(getResources().getDrawable(R.drawable.faq_btn_ispresed_true));

        this.btn_unfocus = btn_focus;

        isClicked = true;
        isClicked1 = true;
        isClicked2 = true;
        isClicked3 = true;
    }
    /**
     * Searches the entries for text and installs an adapter over the matches only when there is at
     * least one; with no match, the list shown before stays. Input with a lowercase a-z letter is
     * compared case-insensitively against answersEH, the English question sentences. Other input,
     * including text with only capital letters, is compared against answers. In both branches a
     * match at index i becomes FaqAnswer(answers.get(i), Questions.get(i)).
     */
    public void filterans(String text, ArrayList<FaqQuestions> faqquestions,ArrayList<String> questions,ArrayList<String> answers,ArrayList<String> questionsEH,ArrayList<String> answersEH) {
       // matches must fit the whole string, so the .* on both sides turns this into a test for at
       // least one lowercase ASCII letter; for example "Pay" qualifies but "PAY" does not.
       if(text.matches(".*[a-z].*")){
            Log.e("contain english","true");
           ArrayList<FaqAnswer> listq = new ArrayList<FaqAnswer>();
           listq.clear();
            for (int i = 0; i < answersEH.size(); i++) {
                if (answersEH.get(i).toLowerCase().contains(text.toLowerCase())) {
                    // afterTextChanged sets throwfromhere false right before calling here, so on
                    // that path each match is added.
                    if (!throwfromhere){
                       Log.e("inside1",text+" "+answersEH.get(i));
                       listq.add(new FaqAnswer(answers.get(i),Questions.get(i)));
                       Log.e("size__",""+listq.size());
                       Log.e("qes", answers.get(i)+" "+answersEH.get(i));
                    }

                }
            }
            Log.e("inside2",text+" "+answersEH);
            if (listq.size()!=0) {
                adapterFAQ = new ExpanebleRecyclerAdapterFAQ(listq, FAQsActivity.this);
                rwFaq.setAdapter(adapterFAQ);
                adapterFAQ.notifyDataSetChanged();
            }
           throwfromhere =true;
        }
        else{
            // Non-English branch: matches against the localized answer strings; an empty text
            // matches all of them, because every string contains "".
            FaqAnswer f1 = null;
            ArrayList<FaqAnswer> listf = new ArrayList<FaqAnswer>();
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).toLowerCase().contains(text.toLowerCase())) {
                    f1 = new FaqAnswer(answers.get(i),Questions.get(i));
                    listf.add(f1);
                    Log.e("qes", answers.get(i));
                }
            }
            if (listf.size()!=0) {
                adapterFAQ = new ExpanebleRecyclerAdapterFAQ(listf, this);
                rwFaq.setAdapter(adapterFAQ);
                adapterFAQ.notifyDataSetChanged();
            }
        }
    }
    /**
     * Hides the soft keyboard for the given activity using the window token of its focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        EditText edt = findViewById(R.id.searchFQ);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view is read before clearFocus, and its window token is later used to
            // hide the keyboard.
            View v1 = getCurrentFocus();

            if (edt.isFocused()) {
                Rect outRect = new Rect();
                edt.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    edt.clearFocus();
                    InputMethodManager imm = (InputMethodManager) v1.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    softKeyboard=false;
                    imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
