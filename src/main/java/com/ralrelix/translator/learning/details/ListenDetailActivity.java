/*
 * Shows one learning item from a list handed over by the previous screen, with its English and
 * Hindi texts in two web views, lets the user show English, Hindi or both, step to neighbouring
 * items, and hear either text read aloud. onCreate reads the list and start index from the intent,
 * creates the TextToSpeech engine and wires every listener. CURRENT_POSITION is the shared index
 * that setEasyDetail, the next/prev buttons and both speak methods read, so whatever is spoken
 * always matches the item on screen. The options menu opens a feedback dialog that saves text as a
 * Parse object when online, otherwise a no-internet dialog, and a plain-text share action. Speech
 * is stopped in onStop, and the engine is shut down in onDestroy.
 */
package com.ralrelix.translator.learning.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.LollipopFixedWebView;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.parse.ParseObject;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ListenDetailActivity extends BaseActivity {
    @BindView(R.id.ibSpeek1)
    ImageView ibSpeek_hindi;

    @BindView(R.id.ibSpeek)
    ImageView ibSpeek_english;


    @BindView(R.id.tvEnglish)
    TextView tvEnglish;

    @BindView(R.id.tvBoth)
    TextView tvBoth;

    @BindView(R.id.tvHindi)
    TextView tvHindi;

    @BindView(R.id.en_card)
    CardView en_card;

    @BindView(R.id.hi_card)
    CardView hi_card;

    @BindView(R.id.v1)
    View v1;

    @BindView(R.id.v2)
    View v2;

    @BindView(R.id.v3)
    View v3;

    @BindView(R.id.en_Detail)
    LollipopFixedWebView en_Detail;

    @BindView(R.id.hi_Detail)
    LollipopFixedWebView hi_Detail;

    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.btnPrev)
    Button btnPrev;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created in onCreate and used by both speak buttons; the locale left on it after the last
     * speak call tells each button which text was playing.
     */
    private TextToSpeech tts;

    View noInternetView, feedbackDialogView;
    AlertDialog noInternetDialog, alertDialog2, feedbackDialog;
    Animation clicked;
    /**
     * Only the start index from the "POST" extra; later navigation changes CURRENT_POSITION
     * instead.
     */
    int Position;
    /**
     * Index into data of the item currently shown; moved by next/prev and read by speakHindi and
     * speakEnglish.
     */
    int CURRENT_POSITION;

    private List<DataModel> data;
    /**
     * Read once in onCreate from MY_PREFS; 0 when no DB_VERSION was ever stored, and it picks how
     * the offline button opens the dictionary.
     */
    private int db_version;
    private SharedPreferences sharedPref;
    /**
     * Blocks repeat share taps from starting several share intents; onResume sets it back to true.
     */
    private boolean isShareClick = true;
    ProgressBar progressBar;
    /**
     * Set by the feedback text watcher: true while the trimmed feedback text is non-empty.
     */
    boolean btnActive = false;
    String en_Detail_String, hi_Detail_String;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_detail);

        // Must run before any @BindView field is touched, since binding is what fills those fields
        // from the layout.
        ButterKnife.bind(this);

        MySingleton.getInstance().setIsShowingAds("go");
        MySingleton.getInstance().setExitAdsIsShowing(null);

        //retrieve db_version
        sharedPref = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        db_version = sharedPref.getInt("DB_VERSION", 0);

        // Language comes from the inherited prefs under ENG_HI, default "en", and decides the
        // toolbar title and the engine's first locale.
        final String language = prefs.getString("ENG_HI", "en");

        MySingleton.getInstance().setAdsIsSubMenu("GO");
        clicked = AnimationUtils.loadAnimation(this, R.anim.click); //loading click animation

        progressBar = findViewById(R.id.progress);


        try {
            // onInit is called later, once the engine is ready, so the locale is set there rather
            // than right after construction; the third argument asks for a particular engine
            // package.
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = tts.setLanguage(new Locale(language));
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            installVoiceData();
                        }
                    }
                }
            }, "com.google.android.tts");
        } catch (Exception e) {

        }
        // 0.9 is a little slower than the normal rate of 1.0.
        tts.setSpeechRate((float) 0.9);


        data = new ArrayList<>();

        //for getting data from previous activity
        Intent intent = getIntent();
        // Bundle.getInt yields 0 when "POST" is absent, so a missing extra opens the first item.
        Position = intent.getExtras().getInt("POST");
        // The progress bar is hidden only when a list actually arrives in the intent.
        if (intent.getSerializableExtra("CAT_LIST") != null) {
            data = (List<DataModel>) intent.getSerializableExtra("CAT_LIST");
            progressBar.setVisibility(View.GONE);
        }


        //setting toolbar
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));

        if ("en".equals(language)) {
            mToolbar.setTitle(data.get(Position).getEn_Title());
        } else {
            mToolbar.setTitle(data.get(Position).getHi_Title());
        }

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        //calling setEasyDetail() method for loading data into webview
        setEasyDetail(Position);
        // From here on CURRENT_POSITION, not Position, tracks which item is shown.
        CURRENT_POSITION = Position;

        //setting active color to tab layout
        v1.setVisibility(View.INVISIBLE);

        v2.setVisibility(View.VISIBLE);

        v3.setVisibility(View.INVISIBLE);

        tvEnglish.setTextColor(getResources().getColor(R.color.transparent));

        tvHindi.setTextColor(getResources().getColor(R.color.transparent));

        tvBoth.setTextColor(getResources().getColor(R.color.white));

        en_card.setVisibility(View.VISIBLE);
        hi_card.setVisibility(View.VISIBLE);

        //disable left right button

        if (CURRENT_POSITION < 1) {
            btnPrev.setVisibility(View.INVISIBLE);
        }

        // Last item: with 5 items and Position 4, 4 >= 5 - 1 hides Next; a one-item list hides
        // both buttons.
        if (CURRENT_POSITION >= data.size() - 1) {
            btnNext.setVisibility(View.INVISIBLE);
        }


        //click listeners for tab

        tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);


                tvEnglish.setTextColor(getResources().getColor(R.color.white));

                tvHindi.setTextColor(getResources().getColor(R.color.transparent));

                tvBoth.setTextColor(getResources().getColor(R.color.transparent));

                // English-only tab: GONE rather than INVISIBLE so the Hindi card gives up its
                // space.
                en_card.setVisibility(View.VISIBLE);
                hi_card.setVisibility(View.GONE);
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                // Switching tabs stops any speech and resets both icons to the voice icon, since
                // nothing plays afterwards.
                if (tts != null) {
                    tts.stop();
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
                }


            }
        });
        tvBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                v3.setVisibility(View.INVISIBLE);


                tvEnglish.setTextColor(getResources().getColor(R.color.transparent));

                tvHindi.setTextColor(getResources().getColor(R.color.transparent));

                tvBoth.setTextColor(getResources().getColor(R.color.white));

                en_card.setVisibility(View.VISIBLE);
                hi_card.setVisibility(View.VISIBLE);
                if (tts != null) {
                    tts.stop();
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);

                }

            }
        });
        tvHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v1.setVisibility(View.INVISIBLE);

                v2.setVisibility(View.INVISIBLE);

                v3.setVisibility(View.VISIBLE);


                tvEnglish.setTextColor(getResources().getColor(R.color.transparent));

                tvHindi.setTextColor(getResources().getColor(R.color.white));

                tvBoth.setTextColor(getResources().getColor(R.color.transparent));

                // Hindi-only tab: the English card is removed from the layout.
                en_card.setVisibility(View.GONE);
                hi_card.setVisibility(View.VISIBLE);
                if (tts != null) {
                    tts.stop();
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
                }

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Already on the last item: just keep Next hidden.
                if (CURRENT_POSITION >= data.size() - 1) {
                    // Disable Next Button
                    btnNext.setVisibility(View.INVISIBLE);
                } else {
                    // Advance one item; both buttons are shown first because leaving an end
                    // re-enables the other direction, then Next is hidden again if the new index
                    // is the last (size 3, index 1 to 2 equals 2).
                    CURRENT_POSITION += 1;
                    setEasyDetail(CURRENT_POSITION);
                    btnNext.setVisibility(View.VISIBLE);
                    btnPrev.setVisibility(View.VISIBLE);
                    if (CURRENT_POSITION == data.size() - 1) {
                        // Disable Next Button
                        btnNext.setVisibility(View.INVISIBLE);
                    }
                }


            }
        });


        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CURRENT_POSITION <= 0) {
                    // Disable Prev Button
                    btnPrev.setVisibility(View.INVISIBLE);
                } else {
                    // Step back one item; Prev is hidden again when the new index reaches 0.
                    CURRENT_POSITION -= 1;
                    setEasyDetail(CURRENT_POSITION);
                    btnPrev.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    if (CURRENT_POSITION == 0) {
                        // Disable Prev Button
                        btnPrev.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
        ibSpeek_english.setOnClickListener(v -> {
            // Speaking state is captured before stop() because stop ends it. If Hindi was playing
            // (locale string starts with "hi") the tap switches to English; if English was playing
            // the tap only stops and resets icons; if nothing was playing, English starts. A
            // locale matching neither prefix leaves the icons unchanged.
            boolean speaking = tts.isSpeaking();
            tts.stop();
            if (speaking) {
                if (String.valueOf(tts.getLanguage()).startsWith("hi")) {
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    Log.e("______language", String.valueOf(tts.getLanguage()));
                    ibSpeek_english.setImageResource(R.drawable.ic_audio_stop);
                    speakEnglish();
                } else if (String.valueOf(tts.getLanguage()).startsWith("en")) {
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
                }
            } else {

                speakEnglish();

            }
        });
        // Mirror of the English button: switches from English to Hindi, stops Hindi if Hindi was
        // playing, or starts Hindi when idle.
        ibSpeek_hindi.setOnClickListener(v -> {
            boolean speaking = tts.isSpeaking();
            tts.stop();
            if (speaking) {
                if (String.valueOf(tts.getLanguage()).startsWith("en")) {
                    ibSpeek_hindi.setImageResource(R.drawable.ic_audio_stop);
                    Log.e("______language", String.valueOf(tts.getLanguage()));
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
                    speakHindi();
                } else if (String.valueOf(tts.getLanguage()).startsWith("hi")) {
                    ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
                    ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
                }
            } else {


                speakHindi();
            }
        });


    }

    private void installVoiceData() {

    }


    /**
     * Sets the hi_IN locale and, if the voice is available, converts the item's Hindi HTML to
     * plain text with Html.fromHtml and speaks it with QUEUE_FLUSH, dropping anything already
     * queued.
     */
    private void speakHindi() {
        ibSpeek_english.setImageResource(R.drawable.ic_new_voice_icon);
        int result = tts.setLanguage(new Locale("hi", "IN"));
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTS", "This Language is not supported");


            // Unlike speakEnglish, the Hindi path also tells the user by toast that the language
            // is unsupported.
            Toast.makeText(ListenDetailActivity.this, getString(R.string.toast_language_is_not_supported), Toast.LENGTH_SHORT).show();
            installVoiceData();

        } else {
            String myUtterance = "" + this.hashCode();
            String Detail = String.valueOf(Html.fromHtml(data.get(CURRENT_POSITION).getHi_Detail()));
            // The four-argument speak with an utterance id exists from API 21; older devices pass
            // the id through the params map instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.speak(Detail, TextToSpeech.QUEUE_FLUSH, null, myUtterance);
            } else {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");

                tts.speak(Detail, TextToSpeech.QUEUE_FLUSH, params);
            }

            Toast.makeText(ListenDetailActivity.this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        }

        // The stop icon is set whether or not speech actually started.
        ibSpeek_hindi.setImageResource(R.drawable.ic_audio_stop);
    }

    /**
     * Same flow as speakHindi with a plain "en" locale and the English detail; an unsupported
     * language is only logged, with no toast.
     */
    private void speakEnglish() {
        ibSpeek_hindi.setImageResource(R.drawable.ic_new_voice_icon);
        int result = tts.setLanguage(new Locale("en"));
        Log.e("______language", String.valueOf(tts.getLanguage()));
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTS", "This Language is not supported");

            installVoiceData();

        } else {

            String Detail = String.valueOf(Html.fromHtml(data.get(CURRENT_POSITION).getEnDetail()));
            String myUtterance = "" + this.hashCode();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.speak(Detail, TextToSpeech.QUEUE_FLUSH, null, myUtterance);
            } else {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");

                tts.speak(Detail, TextToSpeech.QUEUE_FLUSH, params);
            }

            Toast.makeText(ListenDetailActivity.this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        }
        ibSpeek_english.setImageResource(R.drawable.ic_audio_stop);
    }


    //main method for loading data into webView
    private void setEasyDetail(int current_position) {
        // Language is read again on each call, so a changed preference shows on the next
        // navigation; speech stops because the text on screen is about to change.
        final String language = prefs.getString("ENG_HI", "en");
        tts.stop();
        if ("en".equals(language)) {

            mToolbar.setTitle(data.get(current_position).getEn_Title());
        } else {
            mToolbar.setTitle(data.get(current_position).getHi_Title());
        }

        //heading
        TextView t = findViewById(R.id.header);
        // header2 gets the Hindi title and header the English title, whichever language the
        // toolbar uses.
        TextView t2 = findViewById(R.id.header2);
        t2.setText(data.get(current_position).getHi_Title());
        t.setText(data.get(current_position).getEn_Title());


        //FOR ENGLISH
        en_Detail_String = "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "body{color: #5C5F67; background-color: #FFFFFF;}" +
                "div {\n" +
                "  text-align: justify;\n" +
                "  text-justify: inter-word;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div>\n\n" + data.get(current_position).getEnDetail() + "\n" +
                "</div></html>";
        // The item's HTML is inserted as-is into a small page whose style sets justified text;
        // with a null base URL, WebView loads it as a standalone document. The English page is
        // grey on white.
        en_Detail.loadDataWithBaseURL(null, en_Detail_String, "text/html", "UTF-8", null);


        //FOR HINDI
        hi_Detail_String = "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "body{color: #ffffff; background-color: #2E077F;}" +
                "div {\n" +
                "  text-align: justify;\n" +
                "  text-justify: inter-word;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div>\n\n" + data.get(current_position).getHi_Detail() + "\n" +
                "</div></html>";
        // Hindi page, same wrapper but white text on a purple background.
        hi_Detail.loadDataWithBaseURL(null, hi_Detail_String, "text/html", "UTF-8", null);

        // Resets scroll so a newly loaded item does not open at the previous item's scroll offset.
        en_Detail.scrollTo(0, 0);
        hi_Detail.scrollTo(0, 0);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_listen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                ListenDetailActivity.this.finish();
                return true;

            // Speech stops before a dialog opens; the connection check picks the feedback dialog
            // or the no-internet dialog.
            case R.id.action_rate: {
                if (tts.isSpeaking()) {
                    tts.stop();
                }
                if (!InternetConnection.checkConnection(this)) {
                    NoInternetConnection();
                } else
                    FeedBackDialog();
            }
            return true;
            case R.id.action_share:
                // The first tap clears the flag so further taps do nothing until onResume runs
                // again.
                if (isShareClick) {
                    isShareClick = false;
                    requestStoragePermission();
                }
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends an ACTION_SEND text/plain intent with the app name, a string resource and a store
     * listing address built from getPackageName().
     */
    private void requestStoragePermission() {

        String appname = getString(R.string.app_name);
        String app_tgl = getString(R.string.String);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                appname + "\n" + app_tgl + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        this.startActivity(sendIntent);

    }


    @Override
    protected void onStop() {
        // Stops speech when the screen leaves view so it does not keep playing in the background.
        if (tts.isSpeaking()) {
            tts.stop();

        }
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        if (tts.isSpeaking()) {
            tts.stop();
        }
        // shutdown releases the engine; tts must not be used after this.
        tts.shutdown();
        super.onDestroy();

    }

    /**
     * Builds the feedback dialog from feedback_dialog; submit starts disabled and is enabled only
     * while the text box holds non-blank text.
     */
    public void FeedBackDialog() {

        Rect displayRectangle = new Rect();
        Window window = ListenDetailActivity.this.getWindow();

        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(this);
        feedbackDialogView = inflater.inflate(R.layout.feedback_dialog, viewGroup, false);
        builder.setView(feedbackDialogView);
        feedbackDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(feedbackDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = (float) 0.6;
        CardView yes_btn = feedbackDialogView.findViewById(R.id.submitbtn);
        yes_btn.setClickable(false);
        yes_btn.setEnabled(false);

        EditText discrip = feedbackDialogView.findViewById(R.id.editexprience);
        ImageView closeIcon = feedbackDialogView.findViewById(R.id.closebtn);

        // trim().matches("") treats whitespace-only input as empty: "  " greys out and disables
        // submit, while "ok" colours and enables it.
        discrip.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit first makes submit unclickable; onTextChanged then restores it only
                // for non-blank text.
                yes_btn.setClickable(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (discrip.getText().toString().trim().matches("")) {
                    int color = getResources().getColor(R.color.graylight);
                    yes_btn.setCardBackgroundColor(color);
                    yes_btn.setEnabled(false);

                    btnActive = false;

                } else {

                    int color = getResources().getColor(R.color.colorPrimary1);
                    yes_btn.setCardBackgroundColor(color);
                    yes_btn.setEnabled(true);
                    yes_btn.setClickable(true);
                    btnActive = true;
                }
            }
        });

        // The click animation plays first and the save happens in onAnimationEnd. clicked is one
        // Animation shared with the close icon, so each tap replaces its listener and the last
        // listener set decides what runs at the end.
        yes_btn.setOnClickListener(view -> {
            yes_btn.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Common.setShowAddBack(true);


                    // Saves a "Feedback" object with the typed text in the background; on success
                    // (e == null) the dialog closes with a thank-you, on failure only a short
                    // toast shows and the dialog stays open.
                    ParseObject testObject = new ParseObject("Feedback");
                    testObject.put("text", discrip.getText().toString());
                    testObject.saveInBackground(e -> {
                        if (e == null) {
                            feedbackDialog.dismiss();

                            Toast.makeText(ListenDetailActivity.this, getResources().getString(R.string.Thank_you_for_the_Feedback), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Exaption", Toast.LENGTH_SHORT).show();
                        }
                    });


                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        });

        closeIcon.setOnClickListener(view -> {
            closeIcon.startAnimation(clicked);
            clicked.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    feedbackDialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        // Size, dim and transparent background are applied to the window after show();
        // setCancelable(false) means back does not close it, only the close icon or a successful
        // save.
        feedbackDialog.show();
        feedbackDialog.getWindow().setAttributes(lp);
        feedbackDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        feedbackDialog.setCancelable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables sharing when the user comes back from the share target.
        isShareClick = true;
    }

    /**
     * Shows a dialog offering retry, opening wireless settings, or opening the dictionary offline.
     */
    public void NoInternetConnection() {


        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(this);
        noInternetView = inflater.inflate(R.layout.no_internent_conneection, viewGroup, false);
        builder.setView(noInternetView);
        noInternetDialog = builder.create();
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finishAffinity();
            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInternetDialog.getWindow().getAttributes());
        // Dialog width is 90% of the visible display frame, e.g. 1080 px wide gives 972 px.
        lp.width = (int) (displayRectangle.width() *
                0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = (float) 0.6;

        ElasticButton buttonOK = noInternetView.findViewById(R.id.internetok);
        ImageView refreshIcon = noInternetView.findViewById(R.id.retrynetwork);

        refreshIcon.setOnClickListener(view -> {

            Animation rotAnim = AnimationUtils.loadAnimation(this, R.anim
                    .rotate);
            refreshIcon.startAnimation(rotAnim);
            // The rotate animation plays on every tap, but the dialog closes only if the
            // connection is now up.
            if (InternetConnection.checkConnection(this)) {
                Toast.makeText(this, R.string.connected_to_the_internet,
                        Toast.LENGTH_SHORT).show();
                noInternetDialog.dismiss();
            } else {
                Toast.makeText(this, R.string.no_internet_connection,
                        Toast.LENGTH_SHORT).show();
            }
        });
        // Closes the dialog and opens the system wireless settings screen.
        buttonOK.setOnClickListener(view -> {
            noInternetDialog.dismiss();
            Intent intent = new Intent(
                    Settings.ACTION_WIRELESS_SETTINGS);
            startActivity(intent);

        });
        ElasticButton buttonOfllie = noInternetView.findViewById(R.id.internetretry);
        buttonOfllie.setOnClickListener(view -> {

            // db_version is 0 when no DB_VERSION was ever stored. In that case
            // DictionaryActivity.start is used and the dialog content is hidden; otherwise a plain
            // intent opens the dictionary. Either way the dialog then closes.
            if (db_version == 0) {
                DictionaryActivity.start(this);
                noInternetView.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(getApplicationContext(), DictionaryActivity.class));
            }
            noInternetDialog.dismiss();
        });
        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(lp);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside touches do not cancel it; cancelling by back calls finishAffinity, closing this
        // task's activities.
        noInternetDialog.setCanceledOnTouchOutside(false);
        noInternetDialog.setOnCancelListener(dialog -> finishAffinity());

    }

}
