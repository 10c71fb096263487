/*
 * Shows the vocabulary entries of one category in a list and reads them aloud with text-to-speech,
 * either one entry when the list's controller calls speakTts or the whole list in order when the
 * play button is pressed. The launching intent supplies the category list (CAT_LIST) and the start
 * index (CAT_POST). The previous and next buttons move CURRENT_POSITION through that list and ask
 * VocabularyDetailViewModel for the new category's items, whose LiveData then fills the controller
 * and re-enables the buttons. Auto-play queues utterances from an AsyncTask on the shared tts
 * engine, and TtsPositionListener scrolls to and flashes each row as its title starts. The play
 * flag and autoPlayTask are shared by the buttons, the menu, speakTts and the lifecycle methods,
 * which cancel the task, stop the engine and put the button back to its play state.
 */
package com.ralrelix.translator.vocabulary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.StateData;
import com.ralrelix.translator.learning.view_models.VocabularyViewModel;
import com.ralrelix.translator.saved.SavedViewModel;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.util.WrapContentLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VocabularyDetailActivity extends BaseActivity implements SpeakTTSCallback,
        VocabularyPagerAdapter.VocabularyPagerCallback, callback {

    private static final String TAG = "VocabularyDetailA";
    /**
     * Silence between two entries during auto-play; a quarter of it (500 ms) is inserted between
     * an entry's title and its meaning.
     */
    public static final int SPEAK_PAUSE = 2000; // in ms
    /**
     * Index of the category the screen was opened on, taken from the CAT_POST extra.
     */
    int CAT_POST;
    /**
     * Index into data of the category now shown; only the previous/next handlers change it, one
     * step at a time.
     */
    int CURRENT_POSITION;
    @BindView(R.id.rvVocabulary)
    RecyclerView rvVocabulary;
    private VocabularyController vocabularyController;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    Animation clicked;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.cl_play)
    ConstraintLayout btnPlay;
    @BindView(R.id.btnNext)
    TextView btnNext;
    @BindView(R.id.btnPrev)
    TextView btnPrev;
    ProgressBar Progress;
    boolean showFeedbackClicked = false;
    /**
     * Cleared when play starts, when a single entry is spoken and when a row's title starts;
     * onDone restores the play button only while it is false.
     */
    boolean startSpeak = false;
    boolean beforeSpeak = true;
    boolean waitBeforeSpeak = true;
    AlertDialog noInternetDialog;
    View noInternetView;
    private TextToSpeech tts;
    /**
     * Copy of the current category's items made by autoPlayTTS; the auto-play loop reads it, and
     * onDone compares the listener's position with its size.
     */
    List<DataModel> list;
    Animation slideLeft, slideRight;
    public Activity con;
    /**
     * Created with the activity, so its delayed posts run on the main thread; used to re-arm the
     * feedback dialog guard.
     */
    private Handler handler = new Handler();
    /**
     * Running auto-play task, if any; the pause, navigation, speakTts and onStop paths cancel it
     * before speech is stopped.
     */
    private AsyncTask<Void, Void, Void> autoPlayTask;
    boolean naveItemClicked;
    /**
     * Set in onResume and cleared when share is chosen from the menu, so the share sheet opens at
     * most once per resume.
     */
    boolean shareclicked;
    /**
     * Read from the DB_VERSION preference with 0 as the default; the offline actions of both
     * no-connection dialogs branch on whether it is 0.
     */
    private int db_version;

    private FirebaseAnalytics mFirebaseAnalytics;
    private SharedPreferences sharedPref;
    private VocabularyViewModel vocabularyListViewModel;
    private SavedViewModel savedViewModel;
    private VocabularyDetailViewModel vocabularyViewModel;
    private List<DataModel> data;
    private int result;
    private GGAdview mAdView;
    private IntentFilter intentFilter;
    /**
     * Runs once the engine has finished its asynchronous start; only then does the language from
     * the ENG_HI preference take effect, and an unsupported or missing voice is only logged.
     */
    private TextToSpeech.OnInitListener onInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {

            if (status == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(new Locale(language));

                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This Language is not supported");
                }
            } else {
                Log.e("TTS", "Initilization Failed!");
            }
        }
    };
    /**
     * True while the button offers "play" and nothing is auto-playing; a click starts playback and
     * sets it false, and every stop path sets it back to true.
     */
    private boolean play = true;
    /**
     * Connectivity changes show the no-connection dialog while offline, unless one is already
     * shown, and dismiss it and the builder dialog once the connection is back.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(InternetConnection.checkConnection(getApplicationContext()))) {
                showNoInternetConnection();
            } else {
                if (noInternetDialog != null)
                    noInternetDialog.dismiss();
                // Looked up by the tag used in showNoInternetConnection; dismissAllowingStateLoss
                // avoids an exception if the fragment manager has already saved its state.
                NoConnectionDialog shown = (NoConnectionDialog) getSupportFragmentManager().findFragmentByTag("no_connection_dialog");
                if (shown != null)
                    shown.dismissAllowingStateLoss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_detail);
        ButterKnife.bind(this);
        con = this;

        // db_version is needed later only by the offline actions of the connection dialogs.
        sharedPref = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);

        MySingleton.getInstance().setIsShowingAds("GO");
        MySingleton.getInstance().setAdsIsSubMenu("GO");

        clicked = AnimationUtils.loadAnimation(this, R.anim.click);
        // Built here because onResume registers the connectivity receiver with it, which always
        // happens after onCreate.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mAdView = findViewById(R.id.adView);
        // Needs mAdView assigned on the line above, since the load callback shows it.
        loadBannerAd();

        setSupportActionBar(mToolbar);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        data = new ArrayList<>();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);

        vocabularyViewModel = ViewModelProviders.of(this).get(VocabularyDetailViewModel.class);
        vocabularyController = new VocabularyController();
        // Lets the list's controller call speakTts on this activity when a single entry is tapped
        // for speech.
        vocabularyController.setSpeakTTSCallback(this);
        Progress = findViewById(R.id.progress);


        // "en" selects the English "meaning is" phrasing in auto-play and speakTts; any other
        // value selects the Hindi connecting phrase.
        language = prefs.getString("ENG_HI", "en");

        // Uses a fixed engine package; initialisation is asynchronous, so onInitListener sets the
        // final language once it completes. A rate of 0.9 is slightly slower than normal speech.
        tts = new TextToSpeech(this, onInitListener, "com.google.android.tts");
        tts.setSpeechRate(0.9f);

        // Tries hi-IN first; only when that voice is neither missing nor unsupported is the engine
        // switched on to en-IN, and the last outcome is kept in result.
        result = tts.setLanguage(new Locale("hi", "IN"));
        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED)
            result = tts.setLanguage(new Locale("en", "IN"));

        slideLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
        slideRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
        rvVocabulary.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvVocabulary.setAdapter(vocabularyController.getAdapter());

        // get clicked item Position from last activity/page
        Intent intent = getIntent();
        // getExtras() must not be null here; a missing CAT_POST reads as 0 with getInt's default.
        final int cat_post = intent.getExtras().getInt("CAT_POST");
        CAT_POST = cat_post;

        String cat_name = intent.getExtras().getString("CAT_NAME");

        // Without CAT_LIST, data stays the empty list created above and no items are requested
        // below.
        if (intent.getSerializableExtra("CAT_LIST") != null)
            data = (List<DataModel>) intent.getSerializableExtra("CAT_LIST");

        CURRENT_POSITION = cat_post;
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setTitle(cat_name);
        // Set again after the title and colour are applied to the toolbar.
        setSupportActionBar(mToolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // cat_post must be a valid index into data: a CAT_LIST of 3 categories with CAT_POST 3
        // throws IndexOutOfBoundsException.
        if (data != null)
            if (data.size() > 0) {
                vocabularyViewModel.getCategoryItems(data.get(cat_post).getCatId());
            }

        vocabularyListViewModel = ViewModelProviders.of(this).get(VocabularyViewModel.class);


        // Initial arrow visibility: with 5 categories, position 0 hides prev and position 4 hides
        // next; with an empty list, size - 1 is -1, so next is hidden as well.
        if (CURRENT_POSITION < 1) {
            btnPrev.setVisibility(View.INVISIBLE);
        }

        if (CURRENT_POSITION >= data.size() - 1)
            btnNext.setVisibility(View.INVISIBLE);

        // Any speech or auto-play is stopped and the play button reset before moving, so the new
        // category starts silent.
        btnNext.setOnClickListener(view -> {

            Progress.setVisibility(View.VISIBLE);

            if (tts != null) {
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                tts.stop();
                if (autoPlayTask != null) autoPlayTask.cancel(true);

                play = true;
                tvPlay.setText(R.string.btn_play);
                ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
            }

            if (CURRENT_POSITION >= data.size() - 1)
                btnNext.setVisibility(View.INVISIBLE);
            else {
                // Steps one category forward and requests its items; the list itself changes only
                // when the LiveData observer receives them.
                CURRENT_POSITION = CURRENT_POSITION + 1;

                vocabularyViewModel.getCategoryItems(data.get(CURRENT_POSITION).getCatId());

                // On a Hindi device locale the toolbar shows the category's voc_meaning, otherwise
                // its cat name.
                if (Locale.getDefault().getLanguage().equals("hi")) {
                    String mH = data.get(CURRENT_POSITION).getVoc_meaning();
                    mToolbar.setTitle(mH);
                } else {
                    String mE = data.get(CURRENT_POSITION).getCatName();
                    mToolbar.setTitle(mE);
                }
                btnNext.setVisibility(View.VISIBLE);
                btnPrev.setVisibility(View.VISIBLE);

                // Both arrows stay disabled until the items observer re-enables them, so repeated
                // taps cannot skip categories while a load is pending.
                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);


                // Hides next once the move lands on the last index, e.g. going from 3 to 4 in a
                // list of 5.
                if (CURRENT_POSITION == data.size() - 1)
                    btnNext.setVisibility(View.INVISIBLE);
            }
        });

        // Mirror of the next handler: stops speech, steps back one category and keeps both arrows
        // disabled until the new items arrive.
        btnPrev.setOnClickListener(view -> {
            Progress.setVisibility(View.VISIBLE);

            if (tts != null) {
                tts.stop();
                if (autoPlayTask != null) autoPlayTask.cancel(true);

                play = true;
                tvPlay.setText(R.string.btn_play);
                ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
            }
            if (CURRENT_POSITION <= 0)
                btnPrev.setVisibility(View.INVISIBLE);
            else {
                CURRENT_POSITION = CURRENT_POSITION - 1;

                vocabularyViewModel.getCategoryItems(data.get(CURRENT_POSITION).getCatId());

                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                if (Locale.getDefault().getLanguage().equals("hi")) {
                    String mH = data.get(CURRENT_POSITION).getVoc_meaning();
                    mToolbar.setTitle(mH);
                } else {
                    String mE = data.get(CURRENT_POSITION).getCatName();
                    mToolbar.setTitle(mE);
                }

                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);

                // Reaching the first category hides prev, since there is nothing before index 0.
                if (CURRENT_POSITION == 0)
                    btnPrev.setVisibility(View.INVISIBLE);
            }
        });

        // Toggles between starting auto-play and pausing it, driven by play.
        btnPlay.setOnClickListener(view -> {
            if (play) {
                startSpeak = false;
                beforeSpeak = true;
                waitBeforeSpeak = true;

                // This spinner stays until the first title utterance starts, or until the Hindi
                // voice turns out to be unavailable.
                pb.setVisibility(View.VISIBLE);
                Bundle params = new Bundle();
                params.putString("play_vocab", "play_vocab");
                mFirebaseAnalytics.logEvent("play_vocab", params);

                play = false;
                // Playback always begins with entry 0, so the list is scrolled back to the top.
                rvVocabulary.smoothScrollToPosition(0);
                tvPlay.startAnimation(slideLeft);
                tvPlay.setText(R.string.btn_pause);

                ivPlay.startAnimation(slideRight);
                ivPlay.setImageResource(R.drawable.ic_pause_white_24dp);

                autoPlayTTS();

            } else {
                // Pause: stopping the engine empties its queue, and cancelling the task stops any
                // enqueuing still in progress.
                tts.stop();
                if (autoPlayTask != null) autoPlayTask.cancel(true);

                play = true;
                tvPlay.startAnimation(slideLeft);
                tvPlay.setText(R.string.btn_play);

                ivPlay.startAnimation(slideRight);
                ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
            }
        });

        // The lambda's data is the StateData of items, shadowing the category field; only a
        // non-null payload updates the list, hides the progress bar and re-enables the arrows
        // disabled by navigation.
        vocabularyViewModel.getLiveData().observe(this, data -> {
            if (data != null) {
                if (data.getData() != null) {

                    Progress.setVisibility(View.GONE);
                    vocabularyController.setList(data.getData());

                    btnNext.setEnabled(true);
                    btnPrev.setEnabled(true);
                    mToolbar.invalidate();
                    rvVocabulary.smoothScrollToPosition(0);
                }
            }
        });

        // Replaces the category list with the fetched one; arrows are only shown here, never
        // hidden, based on neighbours of CURRENT_POSITION.
        vocabularyListViewModel.getLiveData().observe(this, category -> {

            if (category != null) {
                if (category.getData() != null) {
                    data = category.getData();
                    if (CURRENT_POSITION > 0)
                        btnPrev.setVisibility(View.VISIBLE);

                    if (CURRENT_POSITION < data.size() - 1)
                        btnNext.setVisibility(View.VISIBLE);


                    Progress.setVisibility(View.GONE);

                }
            }
        });

        // When the intent supplied fewer than 4 categories, the full category list is requested so
        // navigation can reach the others.
        if (data != null && data.size() < 4)
            vocabularyListViewModel.fetchCategories(-1, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the arrows in case a load was pending when the activity left the screen, and
        // re-allows one share.
        btnNext.setEnabled(true);
        btnPrev.setEnabled(true);
        shareclicked = true;
        naveItemClicked = true;
        // Paired with the unregister in onPause; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay balanced.
        registerReceiver(networkChangeReceiver,
                intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Reads every entry of the current category in order: each title is spoken in en-IN, followed
     * by its meaning in hi-IN when that voice is available.
     */
    private void autoPlayTTS() {

        if (rvVocabulary == null) return;
        // Only one auto-play task may enqueue at a time.
        if (autoPlayTask != null) autoPlayTask.cancel(true);


        // TextToSpeech.SUCCESS is 0, so playback starts only when the engine reports a clean stop
        // and its queue starts empty.
        if (tts.stop() == 0) {


            // A fresh listener per run resets position to 0, matching the ids "0", "1", … given to
            // the title utterances below.
            tts.setOnUtteranceProgressListener(new TtsPositionListener());

            // Takes the items currently held by the LiveData; with no items, or a null value,
            // nothing is queued and the spinner shown by the play click stays visible.
            StateData<ArrayList<DataModel>> value = vocabularyViewModel.getLiveData().getValue();

            list = new ArrayList<>();
            if (value != null)
                if (value.getData() != null)
                    if (value.getData().size() > 0) {
                        list.clear();
                        list.addAll(value.getData());
                        // language also picks which of the two loops below is used.
                        if (language.equals("en")) {

                            // The loop only enqueues with QUEUE_ADD, so it returns almost at once;
                            // stopping speech later depends on tts.stop() in the pause paths, not
                            // on cancellation. For entries "apple" and "ball" the queue holds
                            // "apple meaning is" (id "0"), a 500 ms pause, the meaning, a 2000 ms
                            // pause, then "ball meaning is" (id "1").
                            autoPlayTask = new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    if (list.size() == 0) return null;

                                    for (int i = 0; i < list.size(); i++) {
                                        if (isCancelled()) {
                                            tts.stop();
                                            return null;
                                        }

                                        // Only this title utterance gets a numeric id; the pauses
                                        // and the meaning reuse the phrase text as their id, so
                                        // the listener advances once per entry.
                                        String phrase = list.get(i).getVoc_title() + " meaning is";
                                        tts.setLanguage(new Locale("en", "IN"));
                                        // No pause before the first entry, so playback starts at
                                        // once.
                                        if (i != 0) tts.playSilentUtterance(SPEAK_PAUSE, TextToSpeech.QUEUE_ADD, phrase);

                                        tts.speak(phrase, TextToSpeech.QUEUE_ADD, null, String.valueOf(i));
                                        Log.d("TtsPositionListener", "speak: 1 " + phrase);

                                        // When the Hindi voice is missing, only the titles are
                                        // spoken and the spinner is hidden on the UI thread.
                                        int result = tts.setLanguage(new Locale("hi", "IN"));
                                        if (result == TextToSpeech.LANG_MISSING_DATA
                                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                            runOnUiThread(() -> {
                                                if (pb != null)
                                                    pb.setVisibility(View.GONE);
                                            });
                                        } else {
                                            String meaning = list.get(i).getVoc_meaning();
                                            tts.playSilentUtterance(SPEAK_PAUSE / 4, TextToSpeech.QUEUE_ADD, phrase);

                                            tts.speak(meaning, TextToSpeech.QUEUE_ADD, null, phrase);
                                            Log.d("TtsPositionListener", "speak: 2 " + meaning);
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);

                                }
                            }.execute();

                        } else {
                            // Hindi variant: the bare title in en-IN, then the Hindi connecting
                            // phrase and the meaning in hi-IN, with the same pauses and ids as the
                            // English loop.
                            autoPlayTask = new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    if (list.size() == 0) return null;

                                    for (int i = 0; i < list.size(); i++) {
                                        if (isCancelled()) {
                                            tts.stop();
                                            return null;
                                        }
                                        // The title doubles as the id of the pauses and the
                                        // meaning, so only the numeric id below moves the
                                        // listener.
                                        String title = list.get(i).getVoc_title();
                                        if (i != 0) tts.playSilentUtterance(SPEAK_PAUSE, TextToSpeech.QUEUE_ADD, title);

                                        tts.setLanguage(new Locale("en", "IN"));
                                        tts.speak(title, TextToSpeech.QUEUE_ADD, null, String.valueOf(i));

                                        int result = tts.setLanguage(new Locale("hi", "IN"));
                                        if (result == TextToSpeech.LANG_MISSING_DATA
                                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                            runOnUiThread(() -> {
                                                if (pb != null)
                                                    pb.setVisibility(View.GONE);
                                            });
                                        } else {
                                            // The Hindi connecting phrase is put in front of the
                                            // meaning so the whole sentence is spoken in hi-IN.
                                            String meaning = " का मतलब है " + list.get(i).getVoc_meaning();
                                            tts.playSilentUtterance(SPEAK_PAUSE / 4, TextToSpeech.QUEUE_ADD, title);
                                            tts.speak(meaning, TextToSpeech.QUEUE_ADD, null, title);

                                        }
                                    }
                                    return null;
                                }
                            }.execute();
                        }
                    }
        }
    }

    @Override
    public void onShare(DataModel item) {
        // The item is not used; the same app-link share as the menu's share action is started.
        requestStoragePermission();
    }

    @Override
    public void onAction1(DataModel item) {

    }

    @Override
    public void onAction2(DataModel item) {
        // Stores the entry as an English-to-Hindi word, title as the word and meaning as its
        // translation.
        Word word = new Word();
        word.setSourceLanguage("en");
        word.setTargetLanguage("hi");
        word.setWord(item.getVoc_title());
        word.setTranslation(item.getVoc_meaning());
        savedViewModel.saveWord(word);
    }

    @Override
    public void adapcallback() {
        // Clicks the play button, so it starts or pauses auto-play depending on play.
        restorPlaybtn();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and rate both pause a running auto-play first, by clicking the play button while
        // play is false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                if (!play) {
                    btnPlay.performClick();

                }
                // Opens the share sheet only once per resume; later taps are consumed without
                // action.
                if (shareclicked) {
                    shareclicked = false;
                    requestStoragePermission();
                    return true;
                } else return true;
            case R.id.action_rate:
                if (!play) {
                    btnPlay.performClick();

                }
                // The feedback dialog needs a connection; offline, the custom no-connection dialog
                // is shown instead.
                if (InternetConnection.checkConnection(this))
                    showFeedbackDialog();
                else NoInternetConnection();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Despite its name, it only starts an ACTION_SEND chooser with plain text: the app name, a
     * string resource and the store page link for this package.
     */
    private void requestStoragePermission() {
        String app_name = getString(R.string.app_name);
        String p = getString(R.string.String);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The link is built from getPackageName(), so it follows the installed package.
        sendIntent.putExtra(Intent.EXTRA_TEXT, app_name + "\n" + p + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void speakTts(final String title, final String meaning) {

        // The literal string "null" marks the missing half: meaning "null" speaks only the title
        // in en-US, title "null" speaks only the meaning in hi-IN, and otherwise both are spoken.
        if (meaning.equals("null")) {
            if (tts != null) {
                if (autoPlayTask != null) {
                    autoPlayTask.cancel(true);
                    tts.stop();

                    play = true;
                    tvPlay.setText(R.string.btn_play);
                    ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
                }
                if (tts.isSpeaking())
                    tts.stop();
            }
            hashCode();

            // QUEUE_FLUSH drops anything still queued, including leftover auto-play utterances.
            tts.setLanguage(new Locale("en", "US"));
            tts.speak(title, TextToSpeech.QUEUE_FLUSH, null);
        } else if (title.equals("null")) {
            if (tts != null) {
                if (autoPlayTask != null) {
                    autoPlayTask.cancel(true);
                    tts.stop();

                    play = true;
                    tvPlay.setText(R.string.btn_play);
                    ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
                }
                if (tts.isSpeaking())
                    tts.stop();
            }
            hashCode();

            tts.setLanguage(new Locale("hi", "IN"));

            tts.speak(meaning, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            startSpeak = false;
            beforeSpeak = false;
            waitBeforeSpeak = false;

            if (tts != null) {
                if (autoPlayTask != null) {
                    autoPlayTask.cancel(true);
                    tts.stop();

                }
                if (tts.isSpeaking())
                    tts.stop();

                play = true;
                tvPlay.setText(R.string.btn_play);
                ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
            }
            // Both halves share the activity's hash code as their utterance id.
            final String str = "" + hashCode();
            if (language.equals("en")) {
                String phrase = title + " meaning is";
                tts.setLanguage(new Locale("en", "IN"));
                tts.speak(phrase, TextToSpeech.QUEUE_FLUSH, null, str);

                // In the English branch the meaning uses the hi-US locale; if that is unavailable
                // a toast is shown and only the title phrase is spoken.
                int result = tts.setLanguage(new Locale("hi", "US"));

                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this, R.string.toast_language_is_not_supported, Toast.LENGTH_LONG).show();
                } else {
                    tts.speak(meaning, TextToSpeech.QUEUE_ADD, null, str);
                }
            } else {

                // Title is flushed in first, then the Hindi phrase is appended with QUEUE_ADD so
                // the two play back to back.
                tts.setLanguage(new Locale("en", "IN"));
                tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, str);

                int result = tts.setLanguage(new Locale("hi", "IN"));
                String spokenMeaning = " का मतलब है " + meaning;

                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this, R.string.toast_language_is_not_supported, Toast.LENGTH_LONG).show();
                } else {
                    tts.speak(spokenMeaning, TextToSpeech.QUEUE_ADD, null, str);
                }
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Brings the button visuals back in line with play, which onStop resets to true.
        ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
        tvPlay.setText(R.string.btn_play);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Speech stops when the screen is no longer visible, and the next play click starts a new
        // run.
        if (autoPlayTask != null) autoPlayTask.cancel(true);
        if (tts != null)
            this.tts.stop();
        play = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // Releases the engine; tts must not be used after this.
            tts.shutdown();
        }
    }

    public void restorPlaybtn() {
        try {
            // A failure while toggling is only printed, so the adapter's callback never crashes
            // the screen.
            btnPlay.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MySingleton.getInstance().setAdsIsSubMenu("GO");
        finish();
    }

    /**
     * Loads the banner; on success the placeholder view is hidden and the ad shown, on failure
     * only a warning is logged and the placeholder stays.
     */
    void loadBannerAd() {
        mAdView.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                findViewById(R.id.shownig).setVisibility(View.GONE);
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {
                Log.w(TAG, String.format("Could not load AD for the screen. Error: %s", adErrors));
            }

            @Override
            public void onReadyForRefresh() {

            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {

            }
        });
    }

    public void NoInternetConnection() {

        // The visible display frame sets the dialog's width below.
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        AlertDialog.Builder alertName = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        noInternetView = LayoutInflater.from(this).inflate(R.layout.no_internent_conneection, viewGroup, false);
        alertName.setView(noInternetView);
        noInternetDialog = alertName.create();
        alertName.setOnCancelListener(dialog -> {
            finishAffinity();
        });

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(noInternetDialog.getWindow().getAttributes());
        // 90 % of the visible width, e.g. a 1080 px frame gives a 972 px dialog.
        layoutParams.width = (int) (displayRectangle.width() * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;

        ElasticButton btnVersion = noInternetView.findViewById(R.id.internetok);
        ImageView reload = noInternetView.findViewById(R.id.retrynetwork);

        reload.setOnClickListener(view -> {
                    // Retry rechecks the connection and closes the dialog only when online;
                    // otherwise a toast is shown and the dialog stays.
                    reload.startAnimation(AnimationUtils.loadAnimation(VocabularyDetailActivity.this, R.anim.rotate));
                    if (InternetConnection.checkConnection(VocabularyDetailActivity.this)) {

                        Toast.makeText(VocabularyDetailActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                        noInternetDialog.dismiss();

                    } else {
                        Toast.makeText(VocabularyDetailActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }
        );
        // Closes the dialog and opens the system wireless settings.
        btnVersion.setOnClickListener(view -> {
            noInternetDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

        });
        ElasticButton btnCancel = noInternetView.findViewById(R.id.internetretry);

        btnCancel.setOnClickListener(view -> {
            // Both branches open the main screen on the dictionary fragment; with db_version 0 the
            // dialog's view is also hidden before the dialog is dismissed.
            if (db_version == 0) {
                MainWrapperActivity.Companion.startWithId(VocabularyDetailActivity.this, R.id.dictionaryFragment2);
                noInternetView.setVisibility(View.GONE);
            } else MainWrapperActivity.Companion.startWithId(VocabularyDetailActivity.this, R.id.dictionaryFragment2);
            noInternetDialog.dismiss();
        });
        //finally show the dialog box
        noInternetDialog.show();

        noInternetDialog.getWindow().setAttributes(layoutParams);
        // The size, dim and transparent background are applied after show(), once the dialog
        // window has been set up.
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setCanceledOnTouchOutside(false);
        // Touching outside cannot close the dialog, but cancelling it with back closes every
        // activity in the task through finishAffinity.
        noInternetDialog.setOnCancelListener(dialog -> {
            finishAffinity();
        });
    }

    private void showFeedbackDialog() {
        // Ignores taps for 500 ms after opening, so a double tap cannot open two feedback dialogs.
        if (showFeedbackClicked) return;
        showFeedbackClicked = true;

        FeedbackDialog.Companion.newInstance().show(getSupportFragmentManager(), "feedback");

        handler.postDelayed(() -> showFeedbackClicked = false, 500);
    }

    private void showNoInternetConnection() {

        // Shown only while the activity is alive and no dialog with this tag exists, so repeated
        // connectivity broadcasts add at most one.
        if (!isFinishing() && !isDestroyed() && getSupportFragmentManager().findFragmentByTag("no_connection_dialog") == null) {
            NoConnectionDialog dialog = NoConnectionDialog.Companion.newInstance();
            dialog.setCallback(new NoConnectionDialog.NoConnectionDialogCallback() {
                @Override
                public void onAccept() {

                }

                @Override
                public void onConnectionRetry() {
                    if (InternetConnection.checkConnection(VocabularyDetailActivity.this)) {
                        Toast.makeText(VocabularyDetailActivity.this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                        dialog.dismissAllowingStateLoss();
                    } else {
                        Toast.makeText(VocabularyDetailActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onGoToOffline() {
                    // Both branches open the main screen on the dictionary fragment; the dialog is
                    // dismissed only when db_version is 0.
                    if (db_version == 0) {
                        MainWrapperActivity.Companion.startWithId(VocabularyDetailActivity.this, R.id.dictionaryFragment2);
                        dialog.dismissAllowingStateLoss();
                    } else {
                        MainWrapperActivity.Companion.startWithId(VocabularyDetailActivity.this, R.id.dictionaryFragment2);
                    }
                }
            });
            // A failing show, for example after the state has been saved, is only printed.
            try {
                dialog.show(getSupportFragmentManager(), "no_connection_dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Engine callbacks arrive off the main thread, so the view changes are posted to the UI
     * thread.
     */
    private class TtsPositionListener extends UtteranceProgressListener {
        /**
         * Number of entries whose title utterance has started; it is also the numeric id expected
         * next.
         */
        int position = 0;

        @Override
        public void onStart(final String utteranceId) {
            Log.d("TtsPositionListener", "onStart: utteranceId " + utteranceId);
            Log.d("TtsPositionListener", "onStart: position " + position);
            // With position 0, utterance "0" hides the spinner, raises position to 1, scrolls
            // toward row 1 and flashes row 0.
            if (utteranceId.equals(String.valueOf(position))) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setVisibility(View.GONE);
                        startSpeak = false;

                        // Fades the spoken row from 20 % to full opacity over one second.
                        AlphaAnimation animation = new AlphaAnimation(0.2f, 1);
                        animation.setDuration(1000);
                        animation.setFillBefore(true);
                        position++;
                        // Scrolls one row ahead so the coming entry is in view; the flashed holder
                        // is the row being spoken, and it is skipped when that row is not laid
                        // out.
                        rvVocabulary.smoothScrollToPosition(position);
                        RecyclerView.ViewHolder holder = rvVocabulary.findViewHolderForAdapterPosition(position - 1);
                        if (holder != null)
                            holder.itemView.startAnimation(animation);
                    }
                });
            }
        }

        @Override
        public void onDone(String utteranceId) {

            // Once the last title has started, position equals the list size, so the next
            // utterance to finish, even that title itself, returns the button to play.
            if (!startSpeak && position == list.size()) {
                runOnUiThread(() -> {
                    play = true;
                    tvPlay.startAnimation(slideLeft);
                    tvPlay.setText(R.string.btn_play);
                    ivPlay.startAnimation(slideRight);
                    ivPlay.setImageResource(R.drawable.ic_play_white_24dp);
                });
            }
        }

        @Override
        public void onError(String utteranceId) {
            // Errors are only logged; play state and the buttons are left as they are.
            Log.e(TAG, "onError: " + utteranceId);
        }
    }


}
