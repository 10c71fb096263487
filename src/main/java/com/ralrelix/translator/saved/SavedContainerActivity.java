/*
 * Hosts the saved-words list, a FavoriteFragment placed in the container, under a toolbar with an
 * up arrow, and decides what leaving the screen does. Both the up arrow and the back key first
 * notify the registered OnSomeEventListener, then read the saved words once from SavedViewModel.
 * With no saved words, or once Savedbackrate holds false, they return to MainWrapperActivity.
 * Otherwise a chain of rating dialogs runs that ends in the feedback dialog, a no-connection
 * dialog or the Play Store page. A TextToSpeech engine is created shortly after start, handed to
 * the shared SavedAdapter and shut down in onDestroy.
 */
package com.ralrelix.translator.saved;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Model.Word;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.util.SharedPreference;
import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.elasticviews.ElasticButton;

import java.util.List;

/**
 * Implements SavedAdapter.SavedAdapterCallback so it can be passed to savedAdapter as its
 * callback; the item callbacks at the end have empty bodies.
 */
public class SavedContainerActivity extends BaseActivity implements SavedAdapter.SavedAdapterCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Stays null until the delayed run in initTTSLazy creates it.
     */
    private TextToSpeech tts;

    private SharedPreferences prefs;
    /**
     * One adapter instance for the activity's lifetime, created with this activity as its
     * callback; it receives the TextToSpeech engine once initTTSLazy runs, and is given this
     * callback again on back, pause and stop.
     */
    SavedAdapter savedAdapter = new SavedAdapter("SavedContainerActivity", this);
    boolean btnActive = false;
    private SavedViewModel savedViewModel;
    AlertDialog alertDialog1;
    AlertDialog dawenloadDialog;
    AlertDialog alertDialog2;
    View dialogView2;
    /**
     * Debounce flag for showFeedbackDialog: set when a feedback dialog opens and cleared 500 ms
     * later through handler.
     */
    boolean showFeedbackClicked = false;
    boolean showContactClicked = false;
    /**
     * One press animation shared by every dialog button; each click replaces its listener, so only
     * the button pressed last reacts when the animation ends.
     */
    Animation clicked;
    AlertDialog noInternetDialog;
    View dawenloadDialogView;
    View noInternetView;
    AlertDialog alertDialogPlaystore;
    View dialogViewPlaystore;
    private SharedPreferences sharedPref;
    /**
     * Read once in onCreate from MY_PREFS under DB_VERSION, defaulting to 0; it chooses how the
     * no-connection dialog opens the dictionary.
     */
    private int db_version;
    View dialogView;
    AlertDialog feedbackDialog;
    View feedbackDialogView;


    /**
     * Launches this screen from any context with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SavedContainerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Notified first on every up or back press; it must be registered through setCallback
     * beforehand, since both paths call it without a null check.
     */
    OnSomeEventListener onSomeEventListener;
    /**
     * Created with the activity, so it runs on the main thread; it is used only to clear
     * showFeedbackClicked after its delay.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_container);
        ButterKnife.bind(this);
        // Mode 0 is MODE_PRIVATE; initTTSLazy opens the same MY_PREFS file again.
        sharedPref = getSharedPreferences("MY_PREFS", 0);
        db_version = sharedPref.getInt("DB_VERSION", 0);
        setSupportActionBar(toolbar);
        clicked = AnimationUtils.loadAnimation(SavedContainerActivity.this, R.anim.click);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        MySingleton.getInstance().setExitAdsIsShowing(null);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.saved);
        }
        // replace() removes whatever is already in the container, so a recreated activity does not
        // stack a second fragment over one restored from saved state.
        FavoriteFragment savedFragment = FavoriteFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, savedFragment);
        fragmentTransaction.commit();
        initTTSLazy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_saved, menu);
        return true;
    }

    /**
     * Creates the TextToSpeech engine 600 ms after onCreate by posting to the toolbar. The run is
     * skipped if the activity is already finishing or destroyed, and in that case tts stays null
     * for onDestroy.
     */
    private void initTTSLazy() {
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                SharedPreferences prefs = SavedContainerActivity.this.getSharedPreferences("MY_PREFS", MODE_PRIVATE);
                String language = prefs.getString("ENG_HI", "en");
                // Binds explicitly to the engine with package com.google.android.tts; a rate of
                // 0.9 speaks a little slower than the normal 1.0.
                tts = new TextToSpeech(SavedContainerActivity.this, (TextToSpeech.OnInitListener) i -> {
                }, "com.google.android.tts");
                tts.setSpeechRate(0.9f);
                savedAdapter.setTts(tts);
            }
        }, 600);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled here; it takes the same path as the back key and
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {

            onSomeEventListener.someEvent();
            backbutttonshowdailogeisempty();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onSomeEventListener.someEvent();
        savedAdapter.setCallback(SavedContainerActivity.this);
        backbutttonshowdailogeisempty();
        savedAdapter.setCallback(SavedContainerActivity.this);
    }

    /**
     * Each call adds a lifecycle-bound observer that removes itself after its first delivery, so
     * the decision runs once per call. ViewModelProviders.of(this) returns
     * the same SavedViewModel on repeated calls.
     */
    public void backbutttonshowdailogeisempty() {
        savedViewModel = ViewModelProviders.of(this).get(SavedViewModel.class);
        final LiveData<List<Word>> savedLiveData = savedViewModel.getSavedLiveData();
        savedLiveData.observe(this, new Observer<List<Word>>() {
            @Override
            public void onChanged(List<Word> savedWords) {
                // Removed before anything else, so later changes to the saved list do not reopen
                // dialogs or start MainWrapperActivity a second time.
                savedLiveData.removeObserver(this);
                // The five-star path in dialogSetting2 stores false under this key, and from then
                // on back goes straight to MainWrapperActivity.
                String settingsBool = new SharedPreference().getValueWithKey(getApplication(), "Savedbackrate");
                // Example: three saved words and no stored false leads to the rating dialog; zero
                // saved words always leads straight to MainWrapperActivity with key 1, whatever
                // the preference holds.
                if (savedWords.size() > 0) {

                    if (!settingsBool.equals("false")) {
                        showRateDialog();

                    } else {
                        Intent intent = new Intent(SavedContainerActivity.this, MainWrapperActivity.class);
                        // finish() right after the launch removes this activity, so back from
                        // MainWrapperActivity does not return here.
                        intent.putExtra("key", 1);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(SavedContainerActivity.this, MainWrapperActivity.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);
                    finish();

                }
            }
        });
    }

    /**
     * First rating step. "Not rate" leads to feedback, or to the no-connection dialog when
     * offline; "rate it" opens dialogSetting2. setCancelable(false) means neither back nor an
     * outside touch closes it, so one of the two buttons must be pressed.
     */
    public void showRateDialog() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView = LayoutInflater.from(this).inflate(R.layout.rate_dialoge, viewGroup, false);
        builder.setView(dialogView);
        alertDialog1 = builder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog1.getWindow().getAttributes());
        // Width is 90% of the visible window frame: a 1080 px frame gives (int)(1080 * 0.9) = 972
        // px. Height wraps the content.
        params.width = (int) (displayRectangle.width() * 0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.6f;

        CardView no_btn = dialogView.findViewById(R.id.NotRate);
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                no_btn.startAnimation(clicked);
                // The listener is attached in the same click handler, before the animation can
                // end, so onAnimationEnd still runs this button's action.
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Dismissed before the next dialog is chosen;
                        // InternetConnection.checkConnection picks between feedback and the
                        // no-connection dialog.
                        alertDialog1.dismiss();
                        if (InternetConnection.checkConnection(SavedContainerActivity.this)) {
                            showFeedbackDialog();
                        } else {
                            NoInternetConnection();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }
        });
        CardView yes_btn = dialogView.findViewById(R.id.btnRateit);
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yes_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        dialogSetting2();
                        alertDialog1.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
        // Showing Alert Message
        alertDialog1.show();
        // Layout parameters are applied after show(), once the dialog's window exists. The
        // transparent background drops the default window frame so only the inflated layout is
        // drawn.
        alertDialog1.getWindow().setAttributes(params);
        alertDialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog1.setCancelable(false);
    }

    /**
     * Second rating step. "Not now" behaves like "not rate" in showRateDialog. "Five stars" shows
     * the Play Store notice, then after 2 s stores Savedbackrate=false, opens the store page and
     * finishes.
     */
    public void dialogSetting2() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogView2 = LayoutInflater.from(this).inflate(R.layout.rate_dialoge2, viewGroup, false);
        builder.setView(dialogView2);
        alertDialog2 = builder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog2.getWindow().getAttributes());
        params.width = (int) (displayRectangle.width() * 0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.6f;
        CardView no_btn = dialogView2.findViewById(R.id.NotnowRate);
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                no_btn.startAnimation(clicked);

                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        alertDialog2.dismiss();
                        if (InternetConnection.checkConnection(SavedContainerActivity.this)) {
                            showFeedbackDialog();
                        } else {
                            NoInternetConnection();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        CardView yes_btn = dialogView2.findViewById(R.id.fiveStars);
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                yes_btn.startAnimation(clicked);
                clicked.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                        leading_you_to_play_store();
                        alertDialog2.dismiss();
                        // Posted from onAnimationEnd on the main thread, so the preference write,
                        // the store launch and finish() all run 2000 ms later while the notice
                        // dialog stays on screen.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                SharedPreference.saveValueWithKey(SavedContainerActivity.this, "Savedbackrate", "false");
                                // Opens the listing for this app's own package through
                                // ACTION_VIEW; whichever installed app handles that URL receives
                                // it.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                startActivity(browserIntent);
                                finish();
                            }
                        }, 2000);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
        // Showing Alert Message
        alertDialog2.show();
        alertDialog2.getWindow().setAttributes(params);
        alertDialog2.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog2.setCancelable(false);
    }

    /**
     * A notice with no buttons that cannot be cancelled, shown before the store opens; it is
     * dismissed only in onResume, when the user comes back to this activity.
     */
    public void leading_you_to_play_store() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        dialogViewPlaystore = LayoutInflater.from(this).inflate(R.layout.leading_to_playstore, viewGroup, false);
        builder.setView(dialogViewPlaystore);
        alertDialogPlaystore = builder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialogPlaystore.getWindow().getAttributes());
        params.width = (int) (displayRectangle.width() * 0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.6f;
        alertDialogPlaystore.show();
        alertDialogPlaystore.getWindow().setAttributes(params);
        alertDialogPlaystore.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialogPlaystore.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogPlaystore.setCancelable(false);
    }


    /**
     * Empty: asking this activity to close speech has no effect; the engine is released only in
     * onDestroy.
     */
    @Override
    public void closetts() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Gives the adapter this activity as its callback again whenever the activity leaves the
        // foreground, as onPause and onBackPressed also do.
        savedAdapter.setCallback(SavedContainerActivity.this);
    }

    @Override
    protected void onDestroy() {
        // tts is still null if the activity is destroyed before the 600 ms post runs. stop() halts
        // current speech and shutdown() releases the engine binding.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        savedAdapter.setCallback(SavedContainerActivity.this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the Play Store notice on return; the field stays null until
        // leading_you_to_play_store has run at least once.
        if (alertDialogPlaystore != null) {
            alertDialogPlaystore.dismiss();
        }
    }

    /**
     * Implemented by whoever must hear about up and back presses on this screen before the exit
     * decision runs.
     */
    public interface OnSomeEventListener {
        void someEvent();
    }


    public void setCallback(OnSomeEventListener callback) {
        onSomeEventListener = callback;
    }


    /**
     * No-connection dialog with three actions. The retry icon checks the connection again and
     * closes the dialog once online. The settings button opens the wireless settings, and the
     * dictionary button opens DictionaryActivity.
     */
    public void NoInternetConnection() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        noInternetView = LayoutInflater.from(this).inflate(R.layout.no_internent_conneection, viewGroup, false);
        builder.setView(noInternetView);
        noInternetDialog = builder.create();
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finishAffinity();
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(noInternetDialog.getWindow().getAttributes());
        params.width = (int) (displayRectangle.width() * 0.9f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.6f;

        ElasticButton Exit_Btn = noInternetView.findViewById(R.id.internetok);
        ImageView reload_image = noInternetView.findViewById(R.id.retrynetwork);
        reload_image.setOnClickListener(view -> {
            // The icon rotates on every tap; the dialog stays open, with a toast, until a check
            // returns true.
            reload_image.startAnimation(AnimationUtils.loadAnimation(SavedContainerActivity.this, R.anim.rotate));
            if (InternetConnection.checkConnection(this)) {
                Toast.makeText(this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                noInternetDialog.dismiss();
            } else {
                android.widget.Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }


        });
        Exit_Btn.setOnClickListener(view -> {
            noInternetDialog.dismiss();
            // Dismisses first, then opens the system wireless settings screen with this activity
            // left underneath.
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
        ElasticButton openDictionary = noInternetView.findViewById(R.id.internetretry);
        openDictionary.setOnClickListener(view -> {
            // With DB_VERSION at 0 (also the default for a missing key), the dictionary opens via
            // DictionaryActivity.start() and the dialog content is hidden. Otherwise a plain intent
            // from the application context is used. Either way the dialog then closes.
            if (db_version == 0) {
                DictionaryActivity.start(SavedContainerActivity.this);
                noInternetView.setVisibility(View.GONE);

            } else {
                startActivity(new Intent(getApplicationContext(), DictionaryActivity.class));
            }
            noInternetDialog.dismiss();
        });
        // Showing Alert Message
        noInternetDialog.show();
        noInternetDialog.getWindow().setAttributes(params);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setCanceledOnTouchOutside(false);
        // Outside touches are disabled just above, so cancel here means the back key;
        // finishAffinity then closes this activity and the ones below it in the task that share
        // its affinity.
        noInternetDialog.setOnCancelListener(dialog -> {
            finishAffinity();
        });
    }

    /**
     * Shows nothing if the activity is finishing or destroyed, or if a dialog opened less than 500
     * ms ago; for example, two taps 200 ms apart show one FeedbackDialog.
     */
    private void showFeedbackDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (showFeedbackClicked) return;
        showFeedbackClicked = true;
        FeedbackDialog feedbackDialog = FeedbackDialog.Companion.newInstance();
        // Passes Savedbackrate as its origin, the same key read in backbutttonshowdailogeisempty.
        feedbackDialog.setOpenedFrom("Savedbackrate");
        feedbackDialog.show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> {
            showFeedbackClicked = false;
        }, 500);
    }


    /**
     * No-op: the adapter's item click, delete and favourite callbacks have no effect when they
     * reach this activity.
     */
    @Override
    public void onItemClick(Word word) {

    }

    @Override
    public void toggleDelete(Word word, int position) {

    }

    @Override
    public void toggleFavorite(Word word) {

    }
}
