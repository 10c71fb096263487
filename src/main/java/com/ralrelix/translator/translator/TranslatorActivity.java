/*
 * Lets the user type text, guesses from its letters whether it is English or Hindi, and asks
 * TranslatorViewModel for a translation when the go card is tapped. onCreate prefills text from
 * the intent, binds the views and observes the view model's translation LiveData. A successful
 * result is shown, packed into a RESULT_OK intent, and then the screen finishes; a failure shows a
 * toast instead. The counter field is shared by both click paths and the observer, and it keeps a
 * second request from starting until the first one fails. mainLang is rewritten by the text
 * watcher and the observer, and read by setLanguageHint and the translate calls.
 */
package com.ralrelix.translator.translator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Model.YandexModel.YandexModel;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;

public class TranslatorActivity extends BaseActivity {

    public static final String MAIN_LANG = "main_lang";

    /**
     * Launches without prefill text, so onCreate finds no "text_main" extra and leaves the field
     * empty. The parameter shadows the MAIN_LANG constant, which is why the key is qualified with
     * the class name.
     */
    public static void start(Context context, String MAIN_LANG) {
        Intent starter = new Intent(context, TranslatorActivity.class);
        starter.putExtra(TranslatorActivity.MAIN_LANG, MAIN_LANG);
        context.startActivity(starter);
    }

    /**
     * For startActivityForResult (request 101): the text to prefill travels as "text_main", and
     * the result comes back under key_translation, key_translated and key_main_lang.
     */
    public static Intent intentFor(Context context, String mainLang, String text) {
        return new Intent(context, TranslatorActivity.class)
                .putExtra(TranslatorActivity.MAIN_LANG, mainLang)
                .putExtra("text_main", text);
    }

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tvTranslated)
    TextView tvTranslated;
    @BindView(R.id.btGO)
    CardView btGO;
    @BindView(R.id.frameLayout2)
    LinearLayout frameLayout2;
    @BindView(R.id.rvSuggestions)
    RecyclerView rvSuggestions;

    @BindView(R.id.pbTranslation)
    ProgressBar pbTranslation;


    private TranslatorViewModel viewModel;

    /**
     * Counts translate requests, so only one request runs at a time; a failed request resets it.
     */
    private int counter = 0;
    /**
     * Language of the input, "en" or "hi" once detected. It starts as whatever the caller passed,
     * and it decides both the hint shown and the direction sent to translate.
     */
    private String mainLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_translator);
        ButterKnife.bind(this);

        // getString on a missing key gives null, which TextUtils.isEmpty treats as empty, so a
        // plain start() launch skips the prefill.
        String text = getIntent().getExtras().getString("text_main");
        if (!TextUtils.isEmpty(text)) {
            etSearch.setText(text);
            // The text watcher is attached further down, so setting the text here does not reveal
            // the go card by itself; it has to be shown explicitly.
            btGO.setVisibility(View.VISIBLE);
        }

        MySingleton.getInstance().setExitAdsIsShowing(null);
        mainLang = getIntent().getStringExtra(MAIN_LANG);

        // The ViewModel is scoped to this activity, so it outlives configuration changes while a
        // request is in flight.
        viewModel = ViewModelProviders.of(this).get(TranslatorViewModel.class);
        viewModel.getTranslationLiveData().observe(this, data -> {
            if (data != null) {
                YandexModel model = data.getData();
                // Success needs state 1 and a non-empty text list. Anything else, including a null
                // model, falls to the toast branch, which resets counter so the user can retry.
                if (data.getState() == 1 && model != null && model.getText() != null && model.getText().size() > 0) {
                    if (model.getText() != null && (model.getText().size()) > 0) {
                        pbTranslation.setVisibility(View.GONE);
                        btGO.setVisibility(View.VISIBLE);
                        tvTranslated.setText(model.getText().get(0), TextView.BufferType.SPANNABLE);

                        // The direction for the result is recomputed from the source text. "hello"
                        // has 5 ASCII letters, more than 2, so key_main_lang becomes "en";
                        // Devanagari text has none and gives "hi".
                        if (TranslatorViewModel.containsEnglishLetters(etSearch.getText().toString().toString())) {
                            mainLang = "en";
                        } else {
                            mainLang = "hi";
                        }

                        //Set results
                        Intent intent = new Intent();
                        intent.putExtra("key_translation", etSearch.getText().toString().toString())
                                .putExtra("key_translated", model.getText().get(0))
                                .putExtra("key_main_lang", mainLang);
                        // The result has to be set before finish() so that the caller that used
                        // intentFor receives it.
                        setResult(RESULT_OK, intent);
                        // Replaces the click listener that the binding class attached with one
                        // running the same counter-guarded request.
                        btGO.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (counter == 0) {
                                    btGO.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.faden));
                                    pbTranslation.setVisibility(View.VISIBLE);
                                    viewModel.translate(etSearch.getText().toString(), mainLang);
                                    counter = counter + 1;
                                }
                            }
                        });
                        // Closes the screen as soon as the first translation arrives; the result
                        // intent set above carries it back to the caller.
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_translate, Toast.LENGTH_SHORT).show();
                    pbTranslation.setVisibility(View.GONE);
                    counter = 0;
                }
            }

        });

        etSearch.requestFocus();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    ivClose.setVisibility(View.VISIBLE);
                    btGO.setVisibility(View.VISIBLE);
                    // Language is only re-guessed from the third character on, since
                    // containsEnglishLetters needs at least three ASCII letters to answer true.
                    // Below that, the previous guess stays.
                    if (charSequence.length() > 2) {
                        if (TranslatorViewModel.containsEnglishLetters(etSearch.getText().toString().toString())) {
                            mainLang = "en";
                        } else {
                            mainLang = "hi";
                        }
                        // setLanguageHint writes into tvTranslated, so typing replaces any shown
                        // text with the hint for the detected language.
                        setLanguageHint();
                    }
                } else {
                    ivClose.setVisibility(View.INVISIBLE);
                    btGO.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Shows the hint for the language the caller passed in, before any typing.
        setLanguageHint();
    }

    private void setLanguageHint() {
        // Values other than "en" and "hi" match no case and leave tvTranslated unchanged.
        switch (mainLang) {
            case "en":
                tvTranslated.setText(R.string.hint_translation_en);
                break;
            case "hi":
                tvTranslated.setText(R.string.hint_translation_hi);
                break;
        }
    }


    @OnClick(R.id.ivClose)
    void onClear(View v) {
        // Emptying the field fires onTextChanged, which hides both the clear icon and the go card.
        etSearch.setText("");
    }

    @OnClick(R.id.btGO)
    void onTranslateClicked(View v){
        // counter is 0 only before the first request or after a failed one, so repeated taps while
        // a request is pending do nothing.
        if (counter == 0) {
            btGO.startAnimation(AnimationUtils.loadAnimation(this, R.anim.faden));
            pbTranslation.setVisibility(View.VISIBLE);
            viewModel.translate(etSearch.getText().toString(), mainLang);
            counter = counter + 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
