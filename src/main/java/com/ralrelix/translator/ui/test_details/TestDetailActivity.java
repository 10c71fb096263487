/*
 * Runs a timed multiple-choice word quiz with five lives. The question list comes from
 * TestDetailsViewModel for the language in the start intent. The LiveData observer stores it in
 * dataList and shows a random question. Each question gets a tap listener from setTest that leads
 * to rightClick or wrongClick; both of these schedule the next random question, and wrongClick
 * also removes a heart. Losing the fifth heart opens a dialog whose try-again path ends in
 * startNewTest. A connectivity receiver, live only between onResume and onPause, shows the
 * no-connection dialog and fetches once on reconnect when the first fetch was skipped. An opening
 * counter drives a chain of rating dialogs.
 */
package com.ralrelix.translator.ui.test_details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.HelperUtils.StartNewTest;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dialogs.NoConnectionDialog;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.ralrelix.translator.util.SharedPreference;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;

import java.util.List;
import java.util.Locale;

/**
 * Quiz screen that registers itself with PrepareDatabase as its finish callback in onCreate. Of
 * the overridden callbacks, startSpeechRecognizer, closeSpeechRecognizer and finishDownload have
 * empty bodies, while cancelNewTest closes the screen.
 */
public class TestDetailActivity extends BaseActivity implements StartNewTest,TranslatorInterfaces {

    /**
     * The four answer options are bound by ButterKnife in onCreate. Option n matches the value n
     * returned by getCorrect_answer, for n from 1 to 4.
     */
    @BindView(R.id.tv_var_1)
    TextView tvVar1;
    @BindView(R.id.tv_var_2)
    TextView tvVar2;
    @BindView(R.id.tv_var_3)
    TextView tvVar3;
    @BindView(R.id.tv_var_4)
    TextView tvVar4;
    /**
     * These views are looked up with findViewById after ButterKnife.bind, so they are only valid
     * once onCreate has run.
     */
    TextView tvAnswer;
    TextView tvQuestion;
    Button btnPrev;
    Button btnNext;
    ProgressBar pbScore;
    /**
     * Stays null until the observer gets a state-1 result, and getNextTest returns early while it
     * is null.
     */
    private List<DataModel> dataList;
    private int db_version;
    private int current_version;
    /**
     * Wrong answers since the last reset, from 0 to 5. minusOneHeart sets it back to 0 when it
     * reaches 5.
     */
    private int tries = 0;
    /**
     * Correct answers in the current round. minusOneHeart clears only the displayed score when
     * lives run out, so the lost-lives dialog still shows this count until startNewTest sets it to
     * 0.
     */
    private int score = 0;
    /**
     * Index in dataList of the question on screen. prevPosition holds the index that the Prev
     * button returns to.
     */
    private int currentPosition = 0;
    private int prevPosition = 0;
    int counter2=0;
    /**
     * Opening count loaded from and saved to the Test_OPEN_COUNTER preference by countertest.
     */
    long counter;

    /**
     * countertest increments the opening counter only while this is 0, which is its default value.
     */
    int code;
    private SharedPreferences sharedPref;
    ImageView closeBtn;
    Animation animationFromLeft;
    ProgressBar progressBar;
    RelativeLayout loading;
    RelativeLayout  nativeAdMobLayout;
    DataModel dataModel;
    private IntentFilter intentFilter;
    Toast t;
    /**
     * isShareClick blocks a repeated share tap until onResume sets it back to true. shareClicked
     * records that a share was started.
     */
    private boolean isShareClick = true;
    private boolean shareClicked = false;
    /**
     * Remaining lives shown in scoretext, computed as 5 - tries.
     */
    int lives;
    /**
     * Heart icons. The heart at position n breaks on the n-th wrong answer, and startNewTest
     * restores all five.
     */
    ImageView img1,img2,img3,img4,img5;
    ConstraintLayout container;
    TextView scoretext,scoreshow;
    ImageView ivAudio;
    AlertDialog dawenloadDialog;
    View dawenloadDialogView;
    View dialogView,dialogView1,dialogView2,dialogViewPlaystore;
    /**
     * Blocks a second feedback dialog for 500 ms after one is shown.
     */
    boolean showFeedbackClicked=false;
    boolean showContactClicked=false;
    PrepareDatabase prepareDatabase;
    AlertDialog alertDialog1;
    AlertDialog alertDialog2;
    AlertDialog  alertDialog11;
    AlertDialog  alertDialogPlaystore;
    /**
     * Created when the activity is constructed on the main thread, so its delayed tasks run on the
     * UI thread.
     */
    private Handler handler = new Handler();
    /**
     * The try-again path shows nativeAdMobLayout only when this is non-null; otherwise it calls
     * startNewTest directly.
     */
    private GGAdview admobNativeAd=null;
    /**
     * The current no-connection dialog, kept so that a new one is created only when this one is
     * missing or not visible.
     */
    private NoConnectionDialog dialog = null;
   @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private TextToSpeech tts;
    @BindView(R.id.ad_view)
    GGAdview mAdView;
    /**
     * Intent extra for the quiz language. mainLang defaults to 0, and the value 1 switches speech
     * to a Hindi locale.
     */
    public static final String KEY_MAIN_LANG = "main_lang";
    private int mainLang;
    /**
     * Stays 0 when the intent has no startedFrom extra. Only the value MAIN sends Back to
     * LearningActivity.
     */
    private int startedFrom=0;
    /**
     * Set when onCreate finds no connection, so the receiver can make the skipped fetch once the
     * device is back online.
     */
    private boolean fetchOnReconnect = false;
    public static final int MAIN = 901;
    /**
     * Runs on each connectivity broadcast while registered, which is from onResume to onPause.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!InternetConnection.checkConnection(getApplicationContext())) {
                showNoInternetConnection();
            }else{
               if(dialog!=null) dialog.dismiss();
               // The flag is cleared before fetching, so later connectivity broadcasts do not
               // fetch the list again.
               if(fetchOnReconnect){
                   fetchOnReconnect = false;
                   viewModel.fetchTests(mainLang);
               }
            }
        }
    };
    private TestDetailsViewModel viewModel;
    private static final String TAG = "TestDetailActivity";
    /**
     * Starts the quiz for a language and marks it as launched from GAMES, so Back uses the default
     * behaviour instead of opening LearningActivity.
     */
    public static void start(Context context, int mainLanguage) {
        Intent starter = new Intent(context, TestDetailActivity.class);
        starter.putExtra(KEY_MAIN_LANG, mainLanguage);
        starter.putExtra("startedFrom", GAMES);
        context.startActivity(starter);
    }
    /**
     * Builds an intent without a language extra, so mainLang stays 0 in the started activity.
     */
    public static Intent intentFor(Context context, int startedFrom) {
        Intent starter = new Intent(context, TestDetailActivity.class);
        starter.putExtra("startedFrom",startedFrom);
      return starter;
    }

    /**
     * Any startedFrom value other than MAIN, including this one, leads to super.onBackPressed.
     */
    public static final int GAMES = 902;
    /**
     * Binds the views and reads the extras. It loads ads and the speech engine, wires the controls
     * and observes the view model, then fetches right away or waits for a connection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_detail);
        ButterKnife.bind(this);
        prepareDatabase = PrepareDatabase.getInstance(getApplicationContext(), getSharedPreferences("MY_PREFS", MODE_PRIVATE).getInt("CURRENT_VERSION", 0));
        intentFilter = new IntentFilter();
        // Listens for the platform connectivity broadcast that the receiver handles. The filter is
        // registered in onResume.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Intent intent = getIntent();
        if(intent !=null && intent.hasExtra(KEY_MAIN_LANG)){
            mainLang = intent.getIntExtra(KEY_MAIN_LANG,0);
        }
        if(intent !=null && intent.hasExtra("startedFrom")){
            // The MAIN default applies only if the extra exists but cannot be read as an int. With
            // no extra at all, startedFrom keeps 0.
            startedFrom = intent.getIntExtra("startedFrom",MAIN);
        }

        prepareDatabase.setOnFinishCallback(this);
        sharedPref = getSharedPreferences("MY_PREFS",MODE_PRIVATE);
        // One click animation is shared by all dialog buttons, and each button replaces its
        // listener before the animation ends, so the last button tapped decides what runs.
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);
        MySingleton.getInstance().setExitAdsIsShowing(null);
        MySingleton.getInstance().setIsShowingAdsExit(null);


        db_version = sharedPref.getInt("DB_VERSION",0);
        current_version =  sharedPref.getInt("CURRENT_VERSION",0);

        MySingleton.getInstance().setIsShowingAds("go");
        MySingleton.getInstance().setAdsIsSubMenu("GO");

        animationFromLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left);

        // Banner ad load. Its callbacks only write to the log and do not change screen state.
        mAdView.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Called when the ad is successfully loaded.
                Log.i(TAG, "Ad loaded");
            }

            @Override
            public void onAdLoadFailed(@NonNull AdErrors errors) {
                // Called when the ad is not successfully loaded.
                Log.w(TAG, String.format("Could not load AD for the screen. Error: %s", errors));
            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {

            }

            @Override
            public void onReadyForRefresh() {

            }
        });


        btnPrev   = findViewById(R.id.btnPrev_test);
        btnNext   = findViewById(R.id.btnNext_test);
        ivAudio   = findViewById(R.id.ivAudio);
        tvAnswer  = findViewById(R.id.tvAnswer);
        container = findViewById(R.id.container);
        closeBtn  = findViewById(R.id.closeBtn);
        tvQuestion = findViewById(R.id.tv_question);
        progressBar   = findViewById(R.id.progress);
        scoretext  = findViewById(R.id.scoretext);
        scoreshow  = findViewById(R.id.scoreshowtext);
        pbScore    = findViewById(R.id.pbScore);
        img1       = findViewById(R.id.heartbase1);
        img2       = findViewById(R.id.heartbase2);
        img3       = findViewById(R.id.heartbase3);
        img4       = findViewById(R.id.heartbase4);
        img5       = findViewById(R.id.heartbase5);
        loading    = findViewById(R.id.loading);
        nativeAdMobLayout = findViewById(R.id.nativeAdMobLayout);
        sharedPref = getSharedPreferences("MY_PREFS",MODE_PRIVATE);
        // The view model is scoped to this activity, and its LiveData is observed further down in
        // onCreate.
        viewModel = ViewModelProviders.of(this).get(TestDetailsViewModel.class);

        // The engine starts asynchronously. onInit sets US English and only logs when the language
        // or the engine is unavailable, so speak calls made before init finishes may produce no
        // sound.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(new Locale("en","us"));
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", getString(R.string.try_again));
                    }

                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }
        },"com.google.android.tts");

        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setTitle(R.string.test);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        // Prev starts hidden. It becomes visible after Next and hides itself when used, which
        // allows a single step back.
        btnPrev.setVisibility(View.INVISIBLE);

        // Saves the current index so that Prev can return to it, then shows a new random question.
        btnNext.setOnClickListener(view -> {
            prevPosition = currentPosition;
            getNextTest();
            btnPrev.setVisibility(View.VISIBLE);

        });
        // Runs once per onCreate, so every creation of this screen counts as one opening for the
        // rate prompt.
        countertest();
        // setTest alone leaves the option backgrounds and text colours as the last answer left
        // them. Only getNextTest resets them.
        btnPrev.setOnClickListener(view -> {
            btnPrev.setVisibility(View.INVISIBLE);
            setTest(prevPosition);
        });

        // A tap while speech is playing stops it and restores the icon. Otherwise the tap speaks
        // the current word. When mainLang is 1 the locale is switched to Hindi before either path.
        ivAudio.setOnClickListener(view -> {
            if(mainLang==1){
                tts.setLanguage(new Locale("hi","US"));
            }
            if(tts.isSpeaking()){
                tts.stop();
                ivAudio.setImageResource(R.drawable.ic_new_voice_icon);
                return;
            }
            if (dataModel == null) return;
            ivAudio.setImageResource(R.drawable.ic_audio_stop);

            // The word itself is used as the utterance id that the progress listener receives.
            Bundle bundle = new Bundle();
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,dataModel.getTest_word());

            if (dataModel == null || dataModel.getTest_word()==null) return;
            if(mainLang==1){
                 tts.speak(dataModel.getTest_word(), TextToSpeech.QUEUE_ADD,
                         bundle, dataModel.getTest_word());
            }else{
                 tts.speak(dataModel.getTest_word(), TextToSpeech.QUEUE_ADD,
                         bundle, dataModel.getTest_word());
            }

            // Progress callbacks come on the engine's thread, so onStart and onDone post the icon
            // change to the UI thread.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    runOnUiThread(() -> ivAudio.setImageResource(R.drawable.ic_audio_stop));
                }

                @Override
                public void onDone(String utteranceId) {
                    runOnUiThread(() -> ivAudio.setImageResource(R.drawable.ic_new_voice_icon));
                }

                @Override
                public void onError(String utteranceId) {
                    Log.e("TestDetailActivity", "error on " + utteranceId);
                }
            });

        });

        // State 1 carries the list, which becomes dataList. The progress bar maximum becomes its
        // size and a question is shown. State 0 only shows a toast, and any other state is
        // ignored.
        viewModel.getLiveData().observe(this, data->{
            if(data==null) return;
           if(data.getState()==1){
               dataList = data.getData();
               // With 20 questions the bar's maximum is 20, so a score of 5 fills a quarter of it.
               pbScore.setMax(dataList.size());
               getNextTest();
           }else if(data.getState()==0 ){
               Toast.makeText(this, R.string.internet_check, Toast.LENGTH_SHORT).show();
           }
        });
        // Starts the lives display at 5, matching tries = 0.
        scoretext.setText("5");
        loading.setVisibility(View.GONE);

        // Puts a freshly inflated native ad view into the placeholder inside nativeAdMobLayout.
        loadAdMobNativeAd();
        // Closing the ad panel starts a new round, just as Back does while the panel is visible.
        closeBtn.setOnClickListener(view->{
            if (nativeAdMobLayout != null) {
                nativeAdMobLayout.setVisibility(View.GONE);
                startNewTest();
            }
        });

        // The first fetch happens only when a connection is present. Otherwise the dialog is shown
        // and the receiver fetches once after reconnecting.
        if(InternetConnection.checkConnection(this) ){
            if(!shareClicked)viewModel.fetchTests(mainLang);
        }else{
            showNoInternetConnection();
            fetchOnReconnect = true;
        }


    }



    /**
     * Shows question pos from dataList and rewires the option taps. Any exception, such as
     * dataList being null or pos being out of range, is caught, printed and reported with a toast
     * instead of crashing.
     */
    private void setTest(int pos) {
        // Resets the audio icon because a new question replaces the word being spoken.
        ivAudio.setImageResource(R.drawable.ic_new_voice_icon);
        try {
            dataModel = dataList.get(pos);
            tvAnswer.setVisibility(View.GONE);
            container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.bg_test_normal));
            tvQuestion.setText(dataModel.getTest_word());
            tvVar1.setText(dataModel.getVar_1());
            tvVar2.setText(dataModel.getVar_2());
            tvVar3.setText(dataModel.getVar_3());
            tvVar4.setText(dataModel.getVar_4());

            tvVar1.setVisibility(View.VISIBLE);
            tvVar2.setVisibility(View.VISIBLE);
            tvVar3.setVisibility(View.VISIBLE);
            tvVar4.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            tvVar1.setEnabled(true);
            tvVar2.setEnabled(true);
            tvVar3.setEnabled(true);
            tvVar4.setEnabled(true);
            // All four options first get wrongClick. The switch below replaces the listener of the
            // correct one, since a view holds a single click listener.
            tvVar1.setOnClickListener(view -> {
                wrongClick(tvVar1);
            });
            tvVar2.setOnClickListener(view -> {
                wrongClick(tvVar2);
            });
            tvVar3.setOnClickListener(view -> {
                wrongClick(tvVar3);
            });
            tvVar4.setOnClickListener(view -> {
                wrongClick(tvVar4);
            });
            // If getCorrect_answer returns a value outside 1 to 4, no listener is replaced and
            // every option counts as wrong.
            switch (dataModel.getCorrect_answer()) {
                case 1:
                    tvVar1.setOnClickListener(view -> {
                        rightClick(tvVar1);
                    });
                    break;
                case 2:
                    tvVar2.setOnClickListener(view -> {
                        rightClick(tvVar2);
                    });
                    break;
                case 3:
                    tvVar3.setOnClickListener(view -> {
                        rightClick(tvVar3);
                    });
                    break;
                case 4:
                    tvVar4.setOnClickListener(view -> {
                        rightClick(tvVar4);
                    });
                    break;
                default:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,getString(R.string.error_try_again),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a wrong tap. It locks all options and blinks the tapped one. After 250 ms it reveals
     * the correct option through viewRightText, which loads the next question 2000 ms later, so
     * the next question appears about 2250 ms after the tap. It also costs one heart.
     */
    private void wrongClick(TextView textView) {
        tvVar1.setEnabled(false);
        tvVar2.setEnabled(false);
        tvVar3.setEnabled(false);
        tvVar4.setEnabled(false);
        textView.setEnabled(false);
        // Alpha from 0 to 1 over 250 ms with a 20 ms offset, repeated twice in reverse, so the
        // option fades in, out and in again over roughly 770 ms.
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(250);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(2);
        textView.startAnimation(mAnimation);
        // Picks the view of the correct option. If the value is outside 1 to 4, nothing is
        // revealed and no next question is scheduled here.
        switch (dataModel.getCorrect_answer()) {
            case 1:
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewRightText(tvVar1);

                    }
                }, 250);
                break;
            case 2:
                final Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewRightText(tvVar2);
                    }
                }, 250);
                break;
            case 3:
                final Handler handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewRightText(tvVar3);
                    }
                }, 250);
                break;
            case 4:
                final Handler handler4 = new Handler();
                handler4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewRightText(tvVar4);

                    }
                }, 250);
                break;
            default:
                break;

        }
            // The wrong styling is applied at once, while the reveal of the correct option waits
            // 250 ms.
            textView.setClickable(false);
            textView.setEnabled(false);
            textView.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_wrong));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.bg_test_wrong));
            final Handler handler = new Handler();
            // After 500 ms the tapped text is copied into tvAnswer and the view becomes clickable
            // again. The options stay disabled until setTest enables them.
            handler.postDelayed(() -> {
                tvAnswer.setText(textView.getText());
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
                textView.setClickable(true);
            }, 500);

            // Runs after the wrong styling, so on the fifth miss the score reset and the dialog
            // follow the visible error.
            minusOneHeart();
        }


    /**
     * Marks the correct option with a four-pass blink (repeat count 3) and disables all options.
     * It copies the text into tvAnswer after 500 ms and calls getNextTest after 2000 ms. The next
     * question still loads behind the dialog when that was the last life.
     */
    void viewRightText(TextView view){
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(250);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(3);
        view.startAnimation(mAnimation);
        view.setClickable(false);
        view.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_correct));
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        tvVar1.setEnabled(false);
        tvVar2.setEnabled(false);
        tvVar3.setEnabled(false);
        tvVar4.setEnabled(false);
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            tvAnswer.setText(view.getText());
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            view.setClickable(true);
        }, 500);
        final Handler handler1y = new Handler();
        handler1y.postDelayed(this::getNextTest, 2000);

    }

    /**
     * Handles a correct tap. It styles the option and the container as correct and raises the
     * score. It records the index for Prev and shows the next random question after 1000 ms.
     */
    private void rightClick(TextView textView) {
        textView.setClickable(false);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_correct));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        container.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.bg_test_correct));
        tvVar1.setEnabled(false);
        tvVar2.setEnabled(false);
        tvVar3.setEnabled(false);
        tvVar4.setEnabled(false);
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            tvAnswer.setText(textView.getText());
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setClickable(true);
        }, 500);

        // Pre-increment passes the new value. A score of 2 becomes 3, and both the text and the
        // bar show 3.
        updateScore(++score);
        prevPosition = currentPosition;
        final Handler handler1y = new Handler();
        handler1y.postDelayed(this::getNextTest, 1000);

    }

    /**
     * Counts a miss. The third miss, for example, gives tries 3 and lives 2 and breaks the third
     * heart. On the fifth miss the score display is zeroed and tries and lives are reset. The
     * lost-lives dialog is posted for 1 s later, and it is skipped if the activity is finishing or
     * destroyed by then.
     */
    private void minusOneHeart() {
        tries++;
        lives = 5 - tries;
        scoretext.setText(String.valueOf(lives));
        switch (tries){
            case 1:
                img1.setImageDrawable(getResources().getDrawable(R.drawable.ic_broken_heart));
                break;
            case 2:
                img2.setImageDrawable(getResources().getDrawable(R.drawable.ic_broken_heart));
                break;
            case 3:
                img3.setImageDrawable(getResources().getDrawable(R.drawable.ic_broken_heart));
                break;
            case 4:
                img4.setImageDrawable(getResources().getDrawable(R.drawable.ic_broken_heart));
                break;
            case 5:
                img5.setImageDrawable(getResources().getDrawable(R.drawable.ic_broken_heart));
                break;
        }

        // The hearts stay broken after this reset until startNewTest restores them.
        if (tries == 5) {
            updateScore(0);
            tries = 0;
            lives=5;
            scoretext.setText(String.valueOf(lives));
            
            new Handler().postDelayed(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showNewTestDialog();
            }, 1000);
        }
    }

    /**
     * Updates only the display and the bar, never the score field. ProgressBar clamps the progress
     * to its maximum.
     */
    private void updateScore(int score) {
        scoreshow.setText(String.valueOf(score));
        pbScore.setProgress(score);
    }


    private void getNextTest() {
        // Picks a random index in [0, size). For example, with 10 items, 0.37 gives 3 and 0.999
        // gives 9. The same question can come up again. This does nothing until the observer has
        // set dataList.
        if (dataList == null) return;
        currentPosition = (int) (Math.random()*dataList.size());
        setTest(currentPosition);
        // setTest leaves the right or wrong styling from the last answer on the option views, so
        // it is cleared here after each new question.
        tvVar1.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_normal));
        tvVar2.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_normal));
        tvVar3.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_normal));
        tvVar4.setBackground(getResources().getDrawable(R.drawable.bg_test_answer_normal));
        tvVar1.setTextColor(ContextCompat.getColor(tvVar1.getContext(), R.color.text_darker));
        tvVar2.setTextColor(ContextCompat.getColor(tvVar2.getContext(), R.color.text_darker));
        tvVar3.setTextColor(ContextCompat.getColor(tvVar3.getContext(), R.color.text_darker));
        tvVar4.setTextColor(ContextCompat.getColor(tvVar4.getContext(), R.color.text_darker));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    /**
     * Home behaves like Back. Rate opens the feedback dialog. Share runs once until onResume
     * re-arms isShareClick.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_rate:
                showFeedbackDialog();
                return true;
            case R.id.action_share:
                if (isShareClick){
                    isShareClick = false;
                    shareClicked = true;
                    requestStoragePermission();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Sends a plain-text ACTION_SEND built from the app name, a string resource and this package's
     * store link, started without a chooser.
     */
    private void requestStoragePermission() {
        String heading = getString(R.string.app_name);
        String body = getString(R.string.String);
        Intent theIntent = new Intent();
        theIntent.setAction(Intent.ACTION_SEND);
        theIntent.putExtra(android.content.Intent.EXTRA_TEXT, heading+"\n"+body+"\nhttps://play.google.com/store/apps/details?id="+ getPackageName());
        theIntent.setType("text/plain");
        startActivity(theIntent);
    }







    /**
     * Starts a new round. It zeroes the score and its display and shows a random question, and it
     * resets Prev and Next and restores all five hearts. It does not touch tries or lives; on the
     * lost-lives path minusOneHeart has already reset them.
     */
    @Override
    public void startNewTest() {
        currentPosition = 0;
        score = 0;
        counter2=0;
        updateScore(score);
        getNextTest();
        btnPrev.setVisibility(View.INVISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        img1.setImageDrawable(getResources().getDrawable(R.drawable.ic_fine_heart));
        img2.setImageDrawable(getResources().getDrawable(R.drawable.ic_fine_heart));
        img3.setImageDrawable(getResources().getDrawable(R.drawable.ic_fine_heart));
        img4.setImageDrawable(getResources().getDrawable(R.drawable.ic_fine_heart));
        img5.setImageDrawable(getResources().getDrawable(R.drawable.ic_fine_heart));

    }
    @Override
    public void startSpeechRecognizer() {
        // Not required for this activity
    }

    @Override
    public void closeSpeechRecognizer() {
        // Not required for this activity
    }

    @Override
    public void finishDownload() {

    }
    /**
     * Leaves the quiz screen.
     */
    @Override
    public void cancelNewTest() {
        finish();
    }


    /**
     * Stops and shuts down the speech engine so its connection is released with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Shows the non-cancelable lost-lives dialog at 90 percent of the visible frame width, so a
     * 1080-pixel frame gives 972. The window attributes are applied after show(). Try-again leads
     * to a new round, and exit closes the screen.
     */
    public void showNewTestDialog() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) ((displayRectangle.width()) * 0.9f);

        AlertDialog.Builder builder = new AlertDialog.Builder(TestDetailActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dawenloadDialogView = LayoutInflater.from(this).inflate(R.layout.no_more_lives, viewGroup, false);
        builder.setView(dawenloadDialogView);
        dawenloadDialog = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dawenloadDialog.getWindow().getAttributes());
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        layoutParams.dimAmount = 0.6f;

        TextView scoretext = dawenloadDialogView.findViewById(R.id.scoretext);
        // Uses the score field, which still holds this round's count because minusOneHeart cleared
        // only the display.
        scoretext.setText(getResources().getString(R.string.you_scored)+" "+score+ " "+ getResources().getString(R.string.points));
        CardView tryAgainTest = dawenloadDialogView.findViewById(R.id.tryAgainTest);
        // After the click animation, the try-again button shows the interim dialog and closes this
        // one. At 1000 ms it shows the ad panel or starts a new round, and at 1100 ms it closes
        // the interim dialog. alertDialog11 is always created by dialogBeforeFacebookAds before
        // the 1100 ms check runs.
        tryAgainTest.setOnClickListener(v -> {
            tryAgainTest.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {



                    dialogBeforeFacebookAds();
                    if (dawenloadDialog !=null)  {
                        dawenloadDialog.dismiss();

                    }
                    new Handler().postDelayed(() -> {
                        if (admobNativeAd != null) {
                            nativeAdMobLayout.setVisibility(View.VISIBLE);
                        }else {
                            startNewTest();
                        }
                    }, 1000);


                    new Handler().postDelayed(() -> {
                        if (alertDialog11.isShowing()) {
                            alertDialog11.dismiss();
                        }
                    }, 1100);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });
        CardView exitTest = dawenloadDialogView.findViewById(R.id.exitTest);
        // Exit closes the screen once the click animation ends.
        exitTest.setOnClickListener(v -> {
            exitTest.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    TestDetailActivity.this.finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        dawenloadDialog.show();
        dawenloadDialog.getWindow().setAttributes(layoutParams);
        dawenloadDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dawenloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dawenloadDialog.setCancelable(false);
    }

    /**
     * Registers the receiver for the visible period. It closes the store-leading dialog left open
     * when the user returns, and it re-arms the share action.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(networkChangeReceiver, intentFilter);
        if (alertDialogPlaystore!=null){
            alertDialogPlaystore.dismiss();
        }
        isShareClick = true;
    }

    /**
     * Unregisters here, matching the registration in onResume, so the receiver is never left
     * registered while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Click animation loaded in onCreate and reused by every dialog button.
     */
    Animation clicked;

    /**
     * Loads the opening count, adds one while code is 0, and saves it. When the stored rating flag
     * is not "false" and the count has reached 5, it resets the count to 0 and shows the like
     * dialog. For example, a stored 4 becomes 5, the dialog appears, and 0 is saved.
     */
    public void countertest(){


        counter = sharedPref.getLong("Test_OPEN_COUNTER",0);

        SharedPreference sharedPreference =new SharedPreference();
        String chlorine = sharedPreference.getValueWithKey(getApplication(),"testrateusdailoge");

        if (code==0){
            counter = counter + 1;}

        sharedPref.edit().putLong("Test_OPEN_COUNTER", counter).apply();
        // The rate dialog shows every fifth opening until the user has rated
        if (!chlorine.equals("false") && counter== 5 ) {
            counter=0;
            sharedPref.edit().putLong("Test_OPEN_COUNTER", 0).apply();
            showLikeDialog();

        }
    }

    /**
     * Non-cancelable first rating prompt at 90 percent of the visible width. Declining opens
     * feedback when online, or else the no-connection dialog. Accepting opens showRateUsDialog.
     */
    public void showLikeDialog() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) ((displayRectangle.width()) * 0.9f);

        AlertDialog.Builder builder = new AlertDialog.Builder(TestDetailActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        dialogView = LayoutInflater.from(this).inflate(R.layout.rate_dialoge, viewGroup, false);
        builder.setView(dialogView);
        alertDialog1 = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog1.getWindow().getAttributes());
        layoutParams.width =width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;

        CardView no_btn = dialogView.findViewById(R.id.NotRate);
        no_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                no_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The prompt is dismissed first, so the feedback or no-connection dialog
                        // is not stacked on top of it.
                        alertDialog1.dismiss();
                        if (InternetConnection.checkConnection(TestDetailActivity.this)){
                            showFeedbackDialog();
                        } else{
                            showNoInternetConnection();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        CardView btnRate = dialogView.findViewById(R.id.btnRateit);
        btnRate.setOnClickListener(v -> {
            btnRate.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Opens the second rating dialog, then closes this one.
                    showRateUsDialog();
                    alertDialog1.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });
        alertDialog1.show();
        alertDialog1.getWindow().setAttributes(layoutParams);
        alertDialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog1.setCancelable(false);
    }

    /**
     * Shows a non-cancelable dialog with no buttons wired. The try-again handler in
     * showNewTestDialog closes it 1100 ms after the click.
     */
    public void dialogBeforeFacebookAds() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) ((displayRectangle.width()) * 0.9f);
        AlertDialog.Builder builder = new AlertDialog.Builder(TestDetailActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView1 = LayoutInflater.from(this).inflate(R.layout.alert_dialog_before_facebook_ads, viewGroup, false);
        builder.setView(dialogView1);
        alertDialog11 = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog11.getWindow().getAttributes());
        layoutParams.width =width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;

        alertDialog11.show();
        alertDialog11.getWindow().setAttributes(layoutParams);
        alertDialog11.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog11.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog11.setCancelable(false);
    }


    /**
     * Non-cancelable second rating dialog. Not now leads to feedback or the no-connection dialog.
     * Five stars shows the store-leading dialog and, after 2000 ms, saves "false" under
     * testrateusdailoge, which stops countertest from prompting again, then opens the store page
     * with ACTION_VIEW.
     */
    public void showRateUsDialog() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) ((displayRectangle.width()) * 0.9f);
        AlertDialog.Builder builder = new AlertDialog.Builder(TestDetailActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        dialogView2 = LayoutInflater.from(this).inflate(R.layout.rate_dialoge2, viewGroup, false);
        builder.setView(dialogView2);

        alertDialog2 = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog2.getWindow().getAttributes());
        layoutParams.width =width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;
        CardView no_btn = dialogView2.findViewById(R.id.NotnowRate);
        no_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                no_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        alertDialog2.dismiss();
                        if (InternetConnection.checkConnection(TestDetailActivity.this)){
                            showFeedbackDialog();
                        } else{
                            showNoInternetConnection();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        CardView fiveStars = dialogView2.findViewById(R.id.fiveStars);
        fiveStars.setOnClickListener(v -> {
            fiveStars.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    leading_you_to_play_store();
                    alertDialog2.dismiss();
                    new Handler().postDelayed(() -> {
                        // The flag is saved before leaving for the store page, so later openings
                        // skip the rate prompt.
                        SharedPreference.saveValueWithKey(TestDetailActivity.this, "testrateusdailoge", "false");
                        Intent intent3 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent3);


                    }, 2000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        alertDialog2.show();
        alertDialog2.getWindow().setAttributes(layoutParams);
        alertDialog2.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog2.setCancelable(false);
    }


    /**
     * Skips the dialog when the activity is finishing or destroyed. It also ignores repeat calls
     * for 500 ms through showFeedbackClicked, which the main-thread handler clears.
     */
    private void showFeedbackDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(showFeedbackClicked) return;
        showFeedbackClicked = true;
        FeedbackDialog dialog = FeedbackDialog.Companion.newInstance();
        dialog.setOpenedFrom("testrateusdailoge");
        dialog.show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(()->showFeedbackClicked = false,500);
    }


    /**
     * A visible ad panel is closed and a new round starts. Otherwise a MAIN launch opens
     * LearningActivity and finishes, and any other launch uses the default Back.
     */
    @Override
    public void onBackPressed() {
        if (nativeAdMobLayout.getVisibility() == View.VISIBLE) {
            nativeAdMobLayout.setVisibility(View.GONE);
            startNewTest();
        } else if(startedFrom==MAIN){
            Intent completeStart = new Intent(TestDetailActivity.this, LearningActivity.class);
            startActivity(completeStart);
            TestDetailActivity.this.finish();
        }else {
           super.onBackPressed();
        }
    }



    /**
     * Non-cancelable notice with no buttons, shown before the store page opens. onResume dismisses
     * it when the user comes back.
     */
    public void leading_you_to_play_store() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        int width = (int) ((displayRectangle.width()) * 0.9f);
        AlertDialog.Builder builder = new AlertDialog.Builder(TestDetailActivity.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        dialogViewPlaystore = LayoutInflater.from(this).inflate(R.layout.leading_to_playstore, viewGroup, false);
        builder.setView(dialogViewPlaystore);
        alertDialogPlaystore = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialogPlaystore.getWindow().getAttributes());
        layoutParams.width =width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;

        alertDialogPlaystore.show();
        alertDialogPlaystore.getWindow().setAttributes(layoutParams);
        alertDialogPlaystore.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialogPlaystore.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogPlaystore.setCancelable(false);

    }


    /**
     * Creates a new dialog only when none exists or the current one is not visible, so repeated
     * broadcasts do not stack copies.
     */
    private void showNoInternetConnection(){
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(dialog == null || !dialog.isVisible()){
            dialog = NoConnectionDialog.Companion.newInstance();
            dialog.setCallback(new NoConnectionDialog.NoConnectionDialogCallback() {
                @Override
                public void onConnectionRetry() {
                    // Retry closes the dialog only when a connection is now present, and otherwise
                    // shows a toast and keeps it open.
                    if(InternetConnection.checkConnection(TestDetailActivity.this)){
                        Toast.makeText(TestDetailActivity.this, R.string.connected_to_the_internet , Toast.LENGTH_SHORT).show();

                        dialog.dismissAllowingStateLoss();
                    }else{
                        Toast.makeText(TestDetailActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onGoToOffline() {
                   dialog.dismissAllowingStateLoss();
                }
                @Override
                public void onAccept() {

                }
            });
            // Any exception from show(), such as one thrown after the state is saved, is only
            // printed.
            try {
                dialog.show(getSupportFragmentManager(),"no_connection_dialog");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates the ad_unified layout as an ad view and starts its load with callbacks that do
     * nothing. It then replaces whatever the placeholder held with this view, without assigning
     * admobNativeAd.
     */
    public void loadAdMobNativeAd() {
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        final GGAdview adView = (GGAdview) getLayoutInflater().inflate(R.layout.ad_unified, null);
        adView.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Invoked when Ad loads successfully
            }

            @Override
            public void onAdLoadFailed(@NonNull AdErrors adErrors) {
                // Invoked when Ad fails to load
            }

            @Override
            public void onUiiOpened() {

            }

            @Override
            public void onUiiClosed() {

            }

            @Override
            public void onReadyForRefresh() {

            }
        });

        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
