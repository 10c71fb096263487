/*
 * Runs a word-arrangement game screen. A ScrabbleViewModel supplies the current word, the pool of
 * available letters and a graded answer through LiveData, and the activity redraws its tile rows
 * whenever one of these changes. Tapping a free tile calls the view model's addLetter and tapping
 * a placed tile calls removeWordAtIndex, so game state lives in the view model and the activity
 * renders it. Check grades a full answer, Try Again resets the round, and Next advances a word
 * index stored in SharedPrefs before requesting a new word; onPause also advances it after a
 * correct answer, and two flags keep the same word from being counted twice. While the screen is
 * in the foreground, a connectivity receiver shows or dismisses a no-internet dialog, and a banner
 * ad loads at start and again after reconnecting.
 */
package com.ralrelix.translator.ui.games.scrabble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.Model.AnswerWrapper;
import com.ralrelix.translator.Model.CharacterWrapper;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.Constants;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.dialogs.FeedbackDialog;
import com.ralrelix.translator.ui.dictionary.DictionaryActivity;
import com.ralrelix.translator.util.CorrectUtils;
import com.ralrelix.translator.util.DebouncingOnClickListener;
import com.ralrelix.translator.util.LetterHelper;
import com.ralrelix.translator.util.SharedPrefs;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.skydoves.elasticviews.ElasticButton;

import java.util.ArrayList;
import java.util.List;

public class ScrabbleActivity extends BaseActivity {

    private static final String TAG = "ScrabbleActivity";
    /**
     * Launches the screen with a plain explicit intent that carries no extras, so nothing about
     * the round is passed in from the caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ScrabbleActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.lettersContainer)
    FlexboxLayout lettersContainer;
    @BindView(R.id.enteredLettersContainer)
    FlexboxLayout enteredLettersContainer;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.pbQuestionLoading)
    ProgressBar pbQuestionLoading;
    @BindView(R.id.btCheckAnswer)
    TextView btCheckAnswer;
    @BindView(R.id.btTryAgain)
    TextView btTryAgain;
    @BindView(R.id.bottom)
    ConstraintLayout bottom;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.answerContainer)
    ConstraintLayout answerContainer;
    @BindView(R.id.questionContainer)
    CardView questionContainer;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivAnswer)
    ImageView ivAnswer;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tvAnswerHint)
    TextView tvAnswerHint;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvQuestionsCounter)
    TextView tvQuestionsCounter;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivFeedback)
    ImageView ivFeedback;
    @BindView(R.id.adLoading)
    ProgressBar adLoading;
    @BindView(R.id.adLoadingText)
    TextView adLoadingText;
    @BindView(R.id.adView)
    GGAdview adView;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.btNext)
    TextView btNext;

    /**
     * Holds the most recently built no-internet dialog. Each call to showNoInternetConnection
     * replaces it, and it stays null until the first one is shown, which is why the receiver
     * checks it before dismissing.
     */
    private AlertDialog noInternetDialog;
    private View noInternetView;
    /**
     * Stores the selected word index that setCurrentWordsCounter reads and bumpCurrentWord
     * advances; a stored -1 is treated as the first word by both.
     */
    private SharedPrefs preffs;
    /**
     * Read once in onCreate from MY_PREFS with a default of 0; the dictionary button in the
     * no-internet dialog chooses how to open DictionaryActivity by whether it is 0.
     */
    private int db_version;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, which
     * is the main thread; it is used to clear showFeedbackClicked after 500 ms.
     */
    private Handler handler = new Handler();
    Animation clicked;
    /**
     * Shake animation that nudges the player toward Check once every letter is placed; most
     * handlers cancel it first so the shake stops when the player does anything else.
     */
    private Animation anim;
    /**
     * Matches the connectivity change broadcast; it is registered in onResume and unregistered in
     * onPause, so network changes are handled only while the screen is in the foreground.
     */
    private IntentFilter intentFilter;
    private ScrabbleViewModel viewModel;
    /**
     * Set when a graded answer has no wrong letter, and cleared by clearUI and onPause; onPause
     * uses it to count the word as done when the player leaves after solving it.
     */
    private boolean answeredCorrectly = false;
    /**
     * Set by onPause once it has advanced the word index, so the Next handler skips its own
     * advance; Next and the reconnect retry clear it again.
     */
    private boolean wordBumpedOnPause = false;
    /**
     * Debounce flag for sharing, cleared 500 ms after each share; the menu share item checks it,
     * so a quick second tap opens only one chooser.
     */
    private boolean shareClicked = false;
    /**
     * True while no shake is running. startCheckHighlightAnimation clears it before it starts the
     * shake and the animation listener sets it again at the end, so overlapping delayed calls
     * start at most one shake.
     */
    private boolean animationStopped = true;
    /**
     * Debounce flag for showFeedbackDialog, cleared by handler 500 ms after each opening.
     */
    boolean showFeedbackClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrabble);
        ButterKnife.bind(this);

        // ViewModelProviders returns one ScrabbleViewModel per activity scope, so it survives
        // configuration changes, and each observer below receives the latest value as soon as it
        // is attached.
        viewModel = ViewModelProviders.of(this).get(ScrabbleViewModel.class);
        db_version = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getInt("DB_VERSION", 0);
        clicked = AnimationUtils.loadAnimation(this, R.anim.click);
        anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        preffs = SharedPrefs.Companion.getInstance(getApplication());
        intentFilter = new IntentFilter();
        // The action is given as a raw string; onReceive ignores the intent's contents and queries
        // the connection itself.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle(R.string.scrabble_game);
        toolbar.setNavigationIcon(R.drawable.ic_mdi_keyboard_arrow_left_24dp);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A new word resets the screen: the counter is redrawn from prefs, the answer row is
        // cleared, and the empty list only schedules the delayed highlight check, because it adds
        // no slots. A null word blanks the question. In both cases the spinner that Next showed is
        // hidden and Check comes back.
        viewModel.getCurrentWordLiveData().observe(this, word -> {
            if (word != null) {
                setCurrentWordsCounter();
                tvQuestion.setText(word);
                enteredLettersContainer.removeAllViews();
                inflateSelectedCharacters(new ArrayList<>());
            } else {
                tvQuestion.setText(null);
                enteredLettersContainer.removeAllViews();

            }
            pbQuestionLoading.setVisibility(View.GONE);
            btCheckAnswer.setVisibility(View.VISIBLE);
        });
        // Each new letter pool redraws both rows: the free tiles in pool order, and the answer row
        // from LetterHelper.sortBySelected, which reorders the pool using the view model's index
        // pool.
        viewModel.getAvailableCharactersLiveData().observe(this, wrappers -> {
            // Undoes the INVISIBLE that the Next handler set, now that fresh letters have arrived.
            enteredLettersContainer.setVisibility(View.VISIBLE);
            tvQuestion.setVisibility(View.VISIBLE);

            if (wrappers != null) {
                lettersContainer.removeAllViews();
                inflateAvailableCharacters(wrappers);
                List<CharacterWrapper> characterWrappers = LetterHelper.INSTANCE.sortBySelected(wrappers, viewModel.getIndexPool());
                inflateSelectedCharacters(characterWrappers);

            } else {
                lettersContainer.removeAllViews();
            }

        });

        // A graded answer replaces the answer row with coloured result tiles and shows the verdict
        // panel.
        viewModel.getAnswerLiveData().observe(this, this::inflateAnswerLetters);

        // Grading is requested only when CorrectUtils reports that every letter is placed;
        // otherwise a toast asks for an answer. Hiding the free tiles after grading stops further
        // edits. Next is revealed on every tap, whether grading ran or not.
        btCheckAnswer.setOnClickListener(view -> {
            btCheckAnswer.clearAnimation();
            if (anim != null) {
                anim.cancel();
            }

            if (viewModel.getAvailableCharactersLiveData().getValue() != null) {
                boolean enabled = CorrectUtils.INSTANCE.allAnswered(viewModel.getAvailableCharactersLiveData().getValue());
                if (enabled) {
                    viewModel.checkAnswer();
                    lettersContainer.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, R.string.err_no_answer, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, R.string.err_no_answer, Toast.LENGTH_SHORT).show();

            }
            enableNextButton();
        });


        // Clears the verdict, shows the free tiles again through clearUI and asks the view model
        // to reset the current round; the stored word index is not advanced, so the same word is
        // replayed.
        btTryAgain.setOnClickListener(view -> {
            btCheckAnswer.clearAnimation();
            if (anim != null) {
                anim.cancel();
            }
            clearUI();
            viewModel.resetCurrentGame();
            btTryAgain.setVisibility(View.GONE);
            btCheckAnswer.setVisibility(View.VISIBLE);
        });
        // The banner starts loading as soon as the views are bound; its callbacks only hide the
        // loading indicator.
        loadBanner();
        ivBack.setOnClickListener(view -> {
            btCheckAnswer.clearAnimation();
            if (anim != null) {
                anim.cancel();
            }
            finish();
        });

        // Sets shareClicked for 500 ms, so a menu share tapped right after this one is ignored.
        ivShare.setOnClickListener(view -> {
            btCheckAnswer.clearAnimation();
            if (anim != null) {
                anim.cancel();
            }
            shareClicked = true;
            shareText();
            ivShare.postDelayed(() -> shareClicked = false, 500);
        });
        // The tap is wrapped in DebouncingOnClickListener. Common.setShowAddBack(true) is set
        // before either dialog opens. Without a connection, the no-internet dialog appears instead
        // of the feedback form.
        ivFeedback.setOnClickListener(new DebouncingOnClickListener() {
                                          @Override
                                          public void doClick(View v) {
                                              btCheckAnswer.clearAnimation();
                                              if(anim != null) {
                                                  anim.cancel();
                                              }
                                              Common.setShowAddBack(true);
                                              if (InternetConnection.checkConnection(v.getContext())) {
                                                   showFeedbackDialog();
                                              } else {
                                                  showNoInternetConnection(0);
                                              }
                                          }
                                      }
        );
        // Next stays hidden until the first Check tap; INVISIBLE rather than GONE keeps its space
        // in the layout, so the bottom row does not shift when it appears.
        btNext.setVisibility(View.INVISIBLE);
        btNext.setOnClickListener(view -> {
            // Hides the question and the answer row and shows the spinner until the current-word
            // observer receives the next word.
            btNext.setVisibility(View.INVISIBLE);
            enteredLettersContainer.setVisibility(View.INVISIBLE);
            tvQuestion.setVisibility(View.INVISIBLE);
            pbQuestionLoading.setVisibility(View.VISIBLE);
            btCheckAnswer.clearAnimation();
            if(anim != null) {
                anim.cancel();
            }
            // Bump before generateWord, unless onPause already did, so that the counter, which is
            // read from prefs when the new word arrives, shows the advanced value. clearUI must
            // follow the bump so answeredCorrectly is false and onPause does not bump again.
            if (!wordBumpedOnPause) {
                bumpCurrentWord();
            }
            wordBumpedOnPause = false;
            clearUI();
            viewModel.generateWord();
            // Check is hidden while the word loads; the word observer shows it again on arrival.
            btCheckAnswer.setVisibility(View.GONE);
            btTryAgain.setVisibility(View.GONE);

        });
        // First word of the session; the observers above are already attached, so they receive it.
        viewModel.generateWord();

    }


    /**
     * Advances the stored word index, wrapping so the game cycles through 531 words. For example,
     * a stored 5 becomes 6, 530 becomes 0, and both -1 and 0 become 1.
     */
    private void bumpCurrentWord() {
        int total = Constants.TOTAL_WORDS;
        int selectedWord = preffs.getSelectedWord();
        if (selectedWord == -1) {
            selectedWord = 0;
        }


        // wrap around after the last word
        preffs.setSelectedWord((selectedWord + 1) % total);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; the receiver is registered for as long as the
        // activity is resumed.
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror onResume, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver);

        // Leaving the screen after a correct answer counts the word as done, once. The flag is
        // reset here, and Next skips its own bump when this already counted the word.
        if(answeredCorrectly) {
            bumpCurrentWord();
            answeredCorrectly = false;
            wordBumpedOnPause = true;
        }
    }

    /**
     * Returns the screen to the unanswered state. It clears the correct flag so onPause will not
     * count the word, shows the free tiles, hides the verdict, shows Check and restores the
     * neutral background. The answer row is left for the observers to redraw.
     */
    private void clearUI() {
        answeredCorrectly = false;
        lettersContainer.setVisibility(View.VISIBLE);
        answerContainer.setVisibility(View.GONE);
        btCheckAnswer.setVisibility(View.VISIBLE);
        container.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_test_normal));
    }


    /**
     * Shows the stored index as a one-based position out of Constants.TOTAL_WORDS, with a negative
     * stored value shown as the first word; for example, a stored 5 shows 6 and a stored -1 shows
     * 1.
     */
    private void setCurrentWordsCounter() {
        int selectedWord = preffs.getSelectedWord();
        int counterStartValue2 = selectedWord < 0 ? 0 : selectedWord;
        tvQuestionsCounter.setText(String.format(getString(R.string.total_questions_placeholder), counterStartValue2 + 1, Constants.TOTAL_WORDS));
    }


    /**
     * Load success and load failure both hide the spinner and its label, so the placeholder goes
     * away once the request ends; the remaining callbacks take no action here.
     */
    private void loadBanner() {
        adView.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (adLoading != null) {
                    adLoading.setVisibility(View.GONE);
                    adLoadingText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) {
                if (adLoading != null) {
                    adLoading.setVisibility(View.GONE);
                    adLoadingText.setVisibility(View.GONE);
                }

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
    }

    /**
     * Draws the graded answer with one tile per AnswerWrapper: correct letters in green, wrong
     * letters in the wrong colour, and spaces as flat white gaps. A single wrong letter marks the
     * whole answer incorrect. A null or empty list leaves the screen unchanged.
     */
    private void inflateAnswerLetters(List<AnswerWrapper> answerWrappers) {
        if (answerWrappers != null && answerWrappers.size() > 0) {
            enteredLettersContainer.removeAllViews();
            boolean incorrect = false;
            for (int i = 0; i < answerWrappers.size(); i++) {
                AnswerWrapper answerWrapper = answerWrappers.get(i);

                LayoutInflater layoutInflater = getLayoutInflater();
                // Inflated with a null parent, so the root's layout_ attributes are dropped and
                // FlexboxLayout applies its default params when the view is added.
                View inflatedLayout = layoutInflater.inflate(R.layout.selected_letter_layout, null);
                TextView tvLetter = inflatedLayout.findViewById(R.id.tvLetter);
                CardView cardView = inflatedLayout.findViewById(R.id.cardView);
                tvLetter.setText(String.valueOf(answerWrapper.getCharacter()));
                // Spaces carry no correctness, so they neither colour a tile nor mark the answer
                // wrong.
                if (answerWrapper.getCharacter() != ' ') {
                    if (answerWrapper.isCorrect()) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green));
                    } else {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.wrong));
                        incorrect = true;
                    }
                    cardView.setElevation(2f);
                } else {
                    cardView.setElevation(0);
                    cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                }
                enteredLettersContainer.addView(inflatedLayout);
            }
            btCheckAnswer.setVisibility(View.GONE);
            answerContainer.setVisibility(View.VISIBLE);

            // A wrong answer offers Try Again; Next was already shown by the Check handler.
            if (incorrect) {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.incorrect));
                ivAnswer.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_black_24dp));
                ImageViewCompat.setImageTintList(ivAnswer, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                tvAnswerHint.setText(R.string.incorrect);
                tvAnswerHint.setTextColor(ContextCompat.getColor(this, R.color.wrong));
                container.setBackground(ContextCompat.getDrawable(this, R.drawable.container_wrong));
                btTryAgain.setVisibility(View.VISIBLE);
            } else {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.correct));
                ivAnswer.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check));
                ImageViewCompat.setImageTintList(ivAnswer, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                tvAnswerHint.setText(R.string.correct);
                tvAnswerHint.setTextColor(ContextCompat.getColor(this, R.color.green));
                container.setBackground(ContextCompat.getDrawable(this, R.drawable.container_correct));
                // Recorded so that onPause counts the word if the player leaves before pressing
                // Next.
                answeredCorrectly = true;
            }


        }
    }


    /**
     * Rebuilds the answer row in answer order. Placed letters become tiles that remove themselves
     * when tapped, spaces become space slots whether used or not, and unfilled non-space positions
     * become outlined blanks. A null list only clears the row and schedules no highlight check.
     */
    private void inflateSelectedCharacters(List<CharacterWrapper> selectedWords) {
        if (selectedWords == null) {
            enteredLettersContainer.removeAllViews();
            return;
        }
        enteredLettersContainer.removeAllViews();
        for (int i = 0; i < selectedWords.size(); i++) {

            if (selectedWords.get(i).isUsed()) {
                if (selectedWords.get(i).getCharacter() == ' ') {
                    char character = selectedWords.get(i).getCharacter();
                    boolean empty = character == ' ';
                    View selectedCharacterView = inflateEmptySelectedCharacter(empty);
                    enteredLettersContainer.addView(selectedCharacterView);
                } else {
                    // Passes both the position in this list and the letter's getIndex value to
                    // removeWordAtIndex when tapped.
                    View inflatedSelectedChar = inflateSelectedCharacter(selectedWords.get(i), i);
                    enteredLettersContainer.addView(inflatedSelectedChar);
                }
            } else {
                boolean empty = selectedWords.get(i).getCharacter() == ' ';
                View selectedCharacterView = inflateEmptySelectedCharacter(empty);
                enteredLettersContainer.addView(selectedCharacterView);
            }

        }
        // Each redraw schedules one highlight check 3 seconds later. The check reads the current
        // state when it runs, so a call left over from an earlier redraw shakes only if the answer
        // is full and ungraded at that moment.
        enteredLettersContainer.postDelayed(this::startCheckHighlightAnimation, 3000);
    }

    /**
     * Shakes Check only when every letter is placed, no shake is already running and the verdict
     * panel is hidden, meaning the player has a full answer that is not yet graded.
     */
    private void startCheckHighlightAnimation() {
        if (viewModel.getAvailableCharactersLiveData().getValue() != null &&
                CorrectUtils.INSTANCE.allAnswered(viewModel.getAvailableCharactersLiveData().getValue()) &&
                animationStopped &&
                answerContainer.getVisibility() == View.GONE) {
            animationStopped = false;
            btCheckAnswer.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Ending the shake lets the next delayed check start another one.
                    ScrabbleActivity.this.animationStopped = true;

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Shows Next; it is called after every Check tap.
     */
    private void enableNextButton() {
        btNext.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the free-tile row in pool order. Unused letters become tappable tiles, used letters
     * leave a blank of the same layout so the other tiles keep their places, and spaces add
     * nothing. For example, a pool of A, B (used), space, C shows A, a blank, then C.
     */
    private void inflateAvailableCharacters(List<CharacterWrapper> characters) {
        for (int i = 0; i < characters.size(); i++) {
            CharacterWrapper c = characters.get(i);
            if (!c.isUsed() && !c.getCharacter().equals(' ')) {
                // The pool position i is captured so that a tap tells the view model which slot
                // was taken.
                View inflatedChar = inflateCharacter(characters.get(i), i);
                TextView tvLetter = inflatedChar.findViewById(R.id.tvLetter);
                tvLetter.setBackground(ContextCompat.getDrawable(inflatedChar.getContext(), R.drawable.bg_test_normal));
                lettersContainer.addView(inflatedChar);
            } else if (!c.getCharacter().equals(' ')) {
                View inflatedEmptyChar = inflateEmptyCharacter();
                lettersContainer.addView(inflatedEmptyChar);
            }
        }
    }



    /**
     * Builds a blank tile with no text, no background and no click listener to hold the place of a
     * used letter.
     */
    private View inflateEmptyCharacter() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedLayout = layoutInflater.inflate(R.layout.letter_layout, null);

        TextView tvLetter = inflatedLayout.findViewById(R.id.tvLetter);
        tvLetter.setText("");
        tvLetter.setBackground(null);

        return inflatedLayout;
    }


    /**
     * Tile for a free letter. A tap forwards the letter and its pool position to addNewLetter; the
     * rows change only when the view model publishes a new pool to the observer.
     */
    private View inflateCharacter(CharacterWrapper character, int i) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedLayout = layoutInflater.inflate(R.layout.letter_layout, null);
        TextView tvLetter = inflatedLayout.findViewById(R.id.tvLetter);
        tvLetter.setText(String.valueOf(character.getCharacter()));
        tvLetter.setOnClickListener(view -> addNewLetter(character, i));
        return inflatedLayout;
    }

    /**
     * Tile for a placed letter; a tap asks the view model to remove it, and the redraw again comes
     * through the pool observer.
     */
    private View inflateSelectedCharacter(CharacterWrapper character, int i) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedLayout = layoutInflater.inflate(R.layout.selected_letter_layout, null);
        TextView tvLetter = inflatedLayout.findViewById(R.id.tvLetter);
        tvLetter.setText(String.valueOf(character.getCharacter()));
        tvLetter.setOnClickListener(view -> viewModel.removeWordAtIndex(i, character.getIndex()));
        return inflatedLayout;
    }

    /**
     * Produces one of two blanks for the answer row: when empty is true (a space in the word) the
     * dedicated empty-slot layout, otherwise a white card with a rounded outline that marks a
     * position still to fill.
     */
    private View inflateEmptySelectedCharacter(boolean empty) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflatedLayout;
        if (!empty) {
            inflatedLayout = layoutInflater.inflate(R.layout.selected_letter_layout, null);
            CardView cardView = inflatedLayout.findViewById(R.id.cardView);
            FrameLayout frameLayout = inflatedLayout.findViewById(R.id.letterContainer);
            cardView.setCardBackgroundColor(ContextCompat.getColor(ScrabbleActivity.this, R.color.white));
            frameLayout.setBackground(ContextCompat.getDrawable(ScrabbleActivity.this, R.drawable.outline_rounded));
            return inflatedLayout;
        } else {
            inflatedLayout = layoutInflater.inflate(R.layout.selected_empty_letter_layout, null);
        }
        return inflatedLayout;
    }


    /**
     * Only forwards to the view model; the activity keeps no record of the selection.
     */
    private void addNewLetter(CharacterWrapper character, int i) {
        viewModel.addLetter(character, i);
    }

    /**
     * Builds a new no-internet dialog on each call, stores it in noInternetDialog and shows it.
     * Retry rechecks the connection and, one second after success, requests a word, reloads the
     * banner and closes the dialog. The Wi-Fi button opens wireless settings, and the dictionary
     * button opens DictionaryActivity.
     */
    public void showNoInternetConnection(int from) {
        Rect displayRectangle = new Rect();
        Window window = getWindow();

        window
                .getDecorView()
                .getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        noInternetView =
                LayoutInflater
                        .from(this)
                        .inflate(
                                R.layout.no_internent_conneection,
                                viewGroup,
                                false);

        builder.setView(noInternetView);
        noInternetDialog = builder.create();
        builder.setOnCancelListener(dialog -> finishAffinity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(noInternetDialog.getWindow().getAttributes());
        // The dialog is 90 percent of the visible frame's width; for example, a 1080-pixel-wide
        // frame gives a 972-pixel dialog.
        layoutParams.width = (int) (displayRectangle.width() * 0.9f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.dimAmount = 0.6f;
        ElasticButton btnWifi = noInternetView.findViewById(R.id.internetok);
        ElasticButton btnDictionary = noInternetView.findViewById(R.id.internetretry);
        ImageView ivRefresh = noInternetView.findViewById(R.id.retrynetwork);
        ivRefresh.setOnClickListener(view -> {

            ivRefresh.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            if (InternetConnection.checkConnection(ScrabbleActivity.this)) {
                Toast.makeText(this, R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show();
                // The reconnect path requests a word without advancing the index, and clears
                // wordBumpedOnPause so that the next Next press advances the index normally.
                answerContainer.postDelayed(() -> {
                    wordBumpedOnPause = false;
                    viewModel.generateWord();
                    loadBanner();
                    noInternetDialog.dismiss();
                }, 1000);
            } else {

                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        btnWifi.setOnClickListener(view -> {
            noInternetDialog.dismiss();
            startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
        });
        btnDictionary.setOnClickListener(view -> {
            // With db_version 0, the dictionary opens through its start helper and this dialog's
            // view is hidden; otherwise an explicit intent built from the application context is
            // used.
            if (db_version == 0) {
                DictionaryActivity.start(ScrabbleActivity.this);
                noInternetView.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(getApplicationContext(),
                        DictionaryActivity.class));
            }
            noInternetDialog.dismiss();
        });
        // Width, gravity and dim are applied after show(), and the transparent window background
        // lets the inflated layout's own shape show through.
        noInternetDialog.show();
        noInternetDialog.setCancelable(false);
        noInternetDialog.getWindow().setAttributes(layoutParams);
        noInternetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setCanceledOnTouchOutside(false);
        // A cancel closes every activity in the task through finishAffinity.
        noInternetDialog.setOnCancelListener(dialog -> finishAffinity());
    }

    /**
     * Anonymous receiver kept in a field, so the same instance is passed to registerReceiver and
     * unregisterReceiver.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A disconnect broadcast builds and shows a dialog unless one is already showing.
            // Reconnecting dismisses the one currently held in noInternetDialog, which is null
            // until one has been shown.
            if (!InternetConnection.checkConnection(getApplicationContext())) {
                if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                    showNoInternetConnection(0);
                }
            } else {
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                }
            }
        }
    };


    /**
     * Shares the current word as plain text through the system chooser; any exception from
     * starting it is printed and swallowed, so a failed share leaves the game running.
     */
    void shareText() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, viewModel.getCurrentWordLiveData().getValue());
            startActivity(Intent.createChooser(intent, "Choose App"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates menu_post, whose rate and share items are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_rate:
                btCheckAnswer.clearAnimation();
                if(anim != null) {
                    anim.cancel();
                }
                Common.setShowAddBack(true);
                if (InternetConnection.checkConnection(ScrabbleActivity.this)) {
                    showFeedbackDialog();
                } else {
                    showNoInternetConnection(0);
                }
                return true;
            case R.id.action_share:
                if (!shareClicked) {
                    shareClicked = true;
                    shareText();
                    ivShare.postDelayed(() -> shareClicked = false, 500);
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Drops calls made within 500 ms of the previous one, so a quick double tap on the feedback
     * icon or the rate item adds only one FeedbackDialog under the feedback tag.
     */
    private void showFeedbackDialog() {
        if (showFeedbackClicked)
            return;
        showFeedbackClicked = true;

        FeedbackDialog.Companion.newInstance()
                .show(getSupportFragmentManager(), "feedback");
        handler.postDelayed(() -> showFeedbackClicked = false, 500);
    }


}
