/*
 * Shows one of several category lists in a RecyclerView, chosen by the integer POSITION extra.
 * Vocabulary and listen categories are fetched from Parse classes in the background and mapped
 * into DataModel rows. The test list gets an adapter over a still-empty list. The progress bar
 * stays visible until a list's adapter is set, on success or failure. The activity also owns the
 * toolbar menu (up to LearningActivity, share, feedback dialog) and registers itself as
 * PrepareDatabase's finish callback, which records the database version and offers to open the
 * dictionary.
 */
package com.ralrelix.translator.learning.category_list;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Adapter.Recycler_Test_Cat;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.HelperUtils.ShowRate5StarDialog;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the interface methods overridden here, only dismissRateDialog and finishDownload do any work;
 * the other three are empty.
 */
public class LearnCategoryActivity extends BaseActivity implements ShowRate5StarDialog, TranslatorInterfaces {
    SharedPreferences.Editor session;
    Toast t;
    ProgressBar progressBar;
    RecyclerView.Adapter adapter;
    @BindView(R.id.my_List_view)
    RecyclerView recyclerView;
    /**
     * Row list handed to whichever adapter is built; each Parse callback replaces it with a new
     * list rather than appending to it.
     */
    ArrayList<DataModel> data;
    View feedbackDialogView, readydictonaryview;
    AlertDialog feedbackDialog, readydailohge;
    /**
     * Mirrors whether the feedback text is non-blank; only the text watcher sets it.
     */
    boolean btnActive = false;
    /**
     * Copied from the POSITION extra: 2, 3 and 4 select the vocabulary, test and listen lists, and
     * any other value only shows a toast and leaves the list empty.
     */
    int position;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private int STORAGE_PERMISSION_CODE = 24;

    /**
     * Share guard: cleared on the first tap and set again in onResume, so repeated taps before
     * coming back to this screen start only one share intent.
     */
    private boolean isShareClick = true;

    private SharedPreferences sharedPref;
    /**
     * Versions read from MY_PREFS at creation; finishDownload copies current_version into
     * DB_VERSION both here and in the preferences.
     */
    private int db_version;
    private int current_version;
    private PrepareDatabase prepareDatabase;
    private boolean myHandlerStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary);
        ButterKnife.bind(this);
        // The database helper is built with the stored CURRENT_VERSION, or 0 if none is stored;
        // this activity is registered as its finish callback a few lines below.
        prepareDatabase = PrepareDatabase.getInstance(getApplicationContext(), getSharedPreferences("MY_PREFS", MODE_PRIVATE).getInt("CURRENT_VERSION", 0));
        progressBar = findViewById(R.id.progress_bar_learning);
        session =
                getApplicationContext().getSharedPreferences("Session", MODE_PRIVATE).edit();
        prepareDatabase.setOnFinishCallback(this);
        sharedPref = this.getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        current_version = sharedPref.getInt("CURRENT_VERSION", 0);
        MySingleton.getInstance().setIsShowingAdsExit(null);
        MySingleton.getInstance().setIsShowingAds("GO");
        MySingleton.getInstance().setAdsIsSubMenu("GO");
        MySingleton.getInstance().setExitAdsIsShowing(null);
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Bundle extras = getIntent().getExtras();
        // Callers must start this activity with an extras bundle; a bundle without POSITION reads
        // as 0, which reaches the default branch.
        position = extras.getInt("POSITION");
        mToolbar.setTitle(getResources().getString(R.string.app_name));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        // The up arrow is enabled only when the toolbar was installed as the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        switch (position) {
            case 2:
                getVocabularyCategoriesBack4app();
                break;
            case 3:
                // Nothing is loaded for case 3: the adapter gets the empty list created above, and
                // the progress bar is hidden at once.
                adapter = new Recycler_Test_Cat(data, this);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
                break;
            case 4:
                getListenCategoriesBack4app();
                break;
            default:
                Toast.makeText(this, R.string.toast_no_data_found, Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Up navigation starts LearningActivity as a new screen and finishes this one instead
            // of relying on the back stack.
            case android.R.id.home: {
                Log.d("home", "action_home");
                Intent intent = new Intent(getApplicationContext(), LearningActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
            case R.id.action_share: {
                Log.d("MYSHAREBUTTONCLICK", "action_share");
                // With the guard already cleared, further taps return true without doing anything
                // until onResume resets it.
                if (isShareClick) {
                    isShareClick = false;
                    requestStoragePermission();
                }
                return true;
            }

            case R.id.action_rate: {
                // The visible frame is measured but not used here; the dialog width below is
                // MATCH_PARENT instead.
                Rect displayRectangle = new Rect();
                Window window = LearnCategoryActivity.this.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                // Builds a full-width feedback dialog whose text is saved to the Parse Feedback
                // class.
                final AlertDialog.Builder factory = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                final ViewGroup viewGroup = findViewById(android.R.id.content);
                // Get the layout inflater
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflate and set the layout for the dialog
                feedbackDialogView = (View) inflater.inflate(R.layout.feedback_dialog, viewGroup, false);
                factory.setView(feedbackDialogView);
                feedbackDialog = factory.create();
                // This hold's the alert's layout parameters
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Starts from the dialog's current window attributes so that only width, height,
                // gravity and dim change.
                layoutParams.copyFrom(feedbackDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.dimAmount = 0.6f;
                final CardView yes_btn = feedbackDialogView.findViewById(R.id.submitbtn);
                // Submit starts disabled and only the text watcher turns it on.
                yes_btn.setClickable(false);
                yes_btn.setEnabled(false);
                final EditText discrip = feedbackDialogView.findViewById(R.id.editexprience);
                final ImageView closeButton = feedbackDialogView.findViewById(R.id.closebtn);

                discrip.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {
                    }

                    // Every edit first makes the card unclickable; onTextChanged turns it back on
                    // only when the text is non-blank.
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        yes_btn.setClickable(false);

                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The trimmed text is tested against the empty pattern: typing only spaces
                        // keeps the card gray and disabled, while " hi " trims to "hi" and enables
                        // it.
                        if (discrip.getText().toString().trim().matches("")) {
                            // editText is empty
                            int color = LearnCategoryActivity.this.getResources().getColor(R.color.graylight);
                            yes_btn.setCardBackgroundColor(color);
                            yes_btn.setEnabled(false);
                            btnActive = false;

                        } else {
                            int color = LearnCategoryActivity.this.getResources().getColor(R.color.colorPrimary1);
                            yes_btn.setCardBackgroundColor(color);
                            yes_btn.setEnabled(true);
                            yes_btn.setClickable(true);
                            btnActive = true;
                        }

                    }
                });

                yes_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The save runs only after the click animation ends, so the press effect
                        // plays before the network call.
                        Animation alphaAnimation = AnimationUtils.loadAnimation(LearnCategoryActivity.this, R.anim.click);
                        yes_btn.startAnimation(alphaAnimation);
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Common.setShowAddBack(true);
                                ParseObject person = new ParseObject("Feedback");
                                // Stores the text as typed, untrimmed.
                                person.put("text", discrip.getText().toString());
                                // On success the dialog closes with a thank-you toast; on failure
                                // it stays open with a short toast and the button still enabled,
                                // so the user can send again.
                                person.saveInBackground(e -> {
                                    if (e == null) {
                                        feedbackDialog.dismiss();
                                        Toast.makeText(LearnCategoryActivity.this, getResources().getString(R.string.Thank_you_for_the_Feedback), Toast.LENGTH_LONG).show();

                                    } else {
                                        Toast.makeText(getApplicationContext(), "Exaption", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                });
                // Closing waits for the same click animation before dismissing.
                closeButton.setOnClickListener(v -> {
                    Log.e("closebtn", "1");
                    Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.click);
                    closeButton.startAnimation(alphaAnimation);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Log.e("closebtn", "2");
                            feedbackDialog.dismiss();
                        }
                    });
                });


                // Set layout parameters to alert
                feedbackDialog.show();
                // The prepared width, height, gravity and 0.6 dim are applied once the dialog is
                // shown, together with dimming behind it.
                feedbackDialog.getWindow().setAttributes(layoutParams);
                feedbackDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // A transparent window background leaves only the inflated layout drawn.
                feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back and outside taps do not close it; only the close button or a successful
                // save dismisses it.
                feedbackDialog.setCancelable(false);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void dismissRateDialog() {
        // Same exit path as the up button: LearningActivity is started and this screen finishes.
        Intent intent = new Intent(getApplicationContext(), LearningActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void startSpeechRecognizer() {
    }

    @Override
    public void closeSpeechRecognizer() {
    }

    @Override
    public void showDialog() {

    }

    /**
     * Queries the Parse LearnCategory class in the background and maps name, meaning, categoryId
     * and imagePath of each result into a DataModel row.
     */
    private void getVocabularyCategoriesBack4app() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("LearnCategory");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A new list is built even on error, so a failed or empty query shows an empty
                // list and still hides the progress bar.
                data = new ArrayList<>();
                if (e == null && objects != null) {
                    for (int i = 0; i < objects.size(); i++) {
                        Log.e("getVocabularyC", String.valueOf(objects.size()));
                        ParseObject parseObject = objects.get(i);
                        DataModel datamodel = new DataModel();
                        datamodel.setCatName(parseObject.getString("name"));
                        datamodel.setVoc_meaning(parseObject.getString("meaning"));
                        datamodel.setCatId(parseObject.getInt("categoryId"));
                        datamodel.setImagePath(parseObject.getString("imagePath"));
                        data.add(datamodel);
                    }
                }
                //Creating our adapter
                adapter = new VocabularyCategoriesAdapter(data, (LearnCategoryActivity) LearnCategoryActivity.this);
                //Now adding the adapter to recyclerview
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as the vocabulary query, but reads the ListenCategory class and maps English and
     * Hindi titles and details plus the image path.
     */
    private void getListenCategoriesBack4app() {
        //  get the parse data
        ParseQuery<ParseObject> query = ParseQuery.getQuery("ListenCategory");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // Rebuilt on every result; errors fall through to an empty adapter.
                data = new ArrayList<>();
                if (e == null && objects != null) {
                    for (int i = 0; i < objects.size(); i++) {
                        ParseObject parseObject = objects.get(i);
                        DataModel datamodel = new DataModel();
                        datamodel.setEn_Title(parseObject.getString("title_en"));
                        datamodel.setEnDetail(parseObject.getString("en_detail"));
                        datamodel.setHi_Title(parseObject.getString("title_hi"));
                        datamodel.setHi_Detail(parseObject.getString("hi_detail"));
                        datamodel.setImagePath(parseObject.getString("imagePath"));
                        data.add(datamodel);
                    }
                }
                //Creating our adapter
                adapter = new ListenCategoryAdapter(data, (LearnCategoryActivity) LearnCategoryActivity.this);
                //Now adding the adapter to recyclerview
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts a plain-text ACTION_SEND intent whose text is the app name, a second string resource
     * and the store page address built from this package name, each on its own line.
     */
    private void requestStoragePermission() {
        String txt_Ad1 = getString(R.string.app_name);
        String txt_Ad2 = getString(R.string.String);
        Intent myIntent = new Intent();
        String appPackageLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        myIntent.setAction(android.content.Intent.ACTION_SEND);
        myIntent.putExtra(Intent.EXTRA_TEXT,txt_Ad1 + "\n"+txt_Ad2+"\n" + appPackageLink);
        myIntent.setType("text/plain");
        startActivity(myIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the share action once the user is back from the share target.
        isShareClick = true;
    }

    @Override
    public void finishDownload() {
        if (!isFinishing()) {
            // The field is updated at once; apply() writes the preference asynchronously.
            db_version = current_version;
            SharedPreferences.Editor editor1 = sharedPref.edit();
            editor1.putInt("DB_VERSION", current_version);
            editor1.apply();
            readudownloaddictory();


        }
    }

    /**
     * Shows a non-cancelable dialog offering to open the dictionary now that the download has
     * finished.
     */
    public void readudownloaddictory() {
        Rect displayRectangle = new Rect();
        Window window = this.getWindow();
        // The visible frame measured here sets the dialog width below: a frame 1080 pixels wide
        // gives 972.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        final AlertDialog.Builder factory = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate and set the layout for the dialog
        readydictonaryview = (View) inflater.inflate(R.layout.readydownloaddictory, viewGroup, false);
        factory.setView(readydictonaryview);
        readydailohge = factory.create();
        // This hold's the alert's layout parameters
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(readydailohge.getWindow().getAttributes());
        // Dialog width is 90% of the visible screen width
        layoutParams.width = (int) (displayRectangle.width() * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;

        ElasticButton yesbutton = readydictonaryview.findViewById(R.id.YesButton);
        yesbutton.setText(getResources().getString(R.string.open_dictionary));
        yesbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens DictionaryActivity without dismissing the dialog or finishing this screen.
                Intent translation = new Intent(LearnCategoryActivity.this, DictionaryActivity.class);
                startActivity(translation);
            }

        });

        ElasticButton nobutton = readydictonaryview.findViewById(R.id.NoButton);
        nobutton.setText(getResources().getString(R.string.no_thanks));
        nobutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The No button is the only control that dismisses this dialog.
                readydailohge.dismiss();
            }

        });

        // Set layout parameters to alert
        readydailohge.show();
        readydailohge.getWindow().setAttributes(layoutParams);
        readydailohge.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        readydailohge.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are ignored, so the user must pick one of the two buttons.
        readydailohge.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        // Only a started_from extra equal to "exit" routes to the main wrapper first; in every
        // case this screen then finishes.
        if (getIntent().getStringExtra("started_from") != null) {
            if ("exit".equals(getIntent().getStringExtra("started_from"))) {
                MainWrapperActivity.Companion.start(this);
            }
        }
        finish();
    }
}
