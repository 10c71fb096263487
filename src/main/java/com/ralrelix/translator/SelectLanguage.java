/*
 * First-run language picker. The Hindi and English click handlers highlight the tapped row, record
 * a locale code and an index, then reveal and shake the start button. getStartOnclick saves both
 * with LANGUAGE_CHOSEN and opens SplaceActivity. The saved ENG_HI takes effect because
 * BaseActivity reads it when the next screen attaches its context.
 */
package com.ralrelix.translator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrelix.translator.Activity.BaseActivity;
import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.HelperUtils.Common;

public class SelectLanguage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        get_started = findViewById(R.id.started);
        hinditext = findViewById(R.id.hinditext);
        englishtext = findViewById(R.id.englishtext);
        // Private field hiding BaseActivity's prefs, pointed at the same MY_PREFS store.
        prefs = this.getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        // One editor for the screen's life; edits only land when getStartOnclick applies them.
        editor = prefs.edit();
        startMain = new Intent(this, SplaceActivity.class);
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    // 0 - English
    // 1 - Hindi
    String lang = "en";
    /**
     * Defaults used if start is tapped with no choice: LANGUAGE -1 and ENG_HI en. BaseActivity's
     * switch matches no case for -1, so en stays.
     */
    int language = -1;
    Intent startMain;
    TextView hinditext, englishtext;

    public void hondiOnClick(View view) {
        RelativeLayout hindi = findViewById(R.id.hindi);
        RelativeLayout engli = findViewById(R.id.english);
        RelativeLayout hinditcheck = findViewById(R.id.hindiCheck);
        RelativeLayout englichechk = findViewById(R.id.englishCheck);
        get_started.setVisibility(View.VISIBLE);
        hinditcheck.setVisibility(View.VISIBLE);
        englichechk.setVisibility(View.GONE);
        hindi.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
        engli.setBackground(getResources().getDrawable(R.drawable.language_button_border));
        hinditext.setTextColor(getResources().getColor(R.color.white));
        englishtext.setTextColor(getResources().getColor(R.color.darkblue));
        lang = "hi";
        // Index 1 is what BaseActivity maps back to hi.
        language = 1;
        animateStartButton();

    }
    RelativeLayout get_started;
    private Animation shakeAnim;

    private void animateStartButton() {
        get_started.startAnimation(shakeAnim);
    }

    public void englishOnClick(View view) {

        RelativeLayout engli = findViewById(R.id.english);
        RelativeLayout hindi = findViewById(R.id.hindi);
        RelativeLayout englichechk = findViewById(R.id.englishCheck);
        RelativeLayout hinditcheck = findViewById(R.id.hindiCheck);
        get_started.setVisibility(View.VISIBLE);
        englichechk.setVisibility(View.VISIBLE);
        hinditcheck.setVisibility(View.GONE);
        engli.setBackground(getResources().getDrawable(R.drawable.language_button_round_fill));
        hindi.setBackground(getResources().getDrawable(R.drawable.language_button_border));
        hinditext.setTextColor(getResources().getColor(R.color.darkblue));
        englishtext.setTextColor(getResources().getColor(R.color.white));
        lang = "en";
        language = 0;
        animateStartButton();
    }

    private SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public void getStartOnclick(View view) {
        Common.setShowAdd(true);
        editor.putInt("LANGUAGE", language);
        editor.putString("ENG_HI", lang);
        editor.putBoolean("LANGUAGE_CHOSEN", true);
        // apply writes to disk later but updates the in-memory preferences at once, so
        // SplaceActivity, created next, already reads the choice.
        editor.apply();

        startActivity(startMain);
        // Finishing keeps back navigation from returning to the picker.
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also finishes the activities below this one in the task that share its affinity.
        finishAffinity();
    }
}
