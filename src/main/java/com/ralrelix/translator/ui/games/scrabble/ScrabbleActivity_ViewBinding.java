/*
 * Fills twenty-seven view fields of ScrabbleActivity by id lookups, on either the activity's
 * window or a given view. They cover letter containers, answer and question cards, the toolbar,
 * buttons and an ad area. unbind sets each field back to null.
 */
package com.ralrelix.translator.ui.games.scrabble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

/**
 * Binds the views of a ScrabbleActivity to its fields by resource id. One instance serves one
 * binding; after unbind it cannot be reused.
 */
public class ScrabbleActivity_ViewBinding implements Unbinder {
  private ScrabbleActivity target;

  public ScrabbleActivity_ViewBinding(ScrabbleActivity target) {
    // The decor view spans the whole window, so this constructor must run after setContentView or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ScrabbleActivity_ViewBinding(ScrabbleActivity target, View source) {
    // source must contain every id below. A missing id throws, and the message names the field
    // from the description string.
    this.target = target;
    // Both letter containers must be FlexboxLayout in the layout, or the typed lookup throws.
    target.lettersContainer = Utils.findRequiredViewAsType(source, R.id.lettersContainer, "field 'lettersContainer'", FlexboxLayout.class);
    target.enteredLettersContainer = Utils.findRequiredViewAsType(source, R.id.enteredLettersContainer, "field 'enteredLettersContainer'", FlexboxLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.pbQuestionLoading = Utils.findRequiredViewAsType(source, R.id.pbQuestionLoading, "field 'pbQuestionLoading'", ProgressBar.class);
    // btCheckAnswer, btTryAgain and btNext are typed as TextView, so the layout may use any
    // TextView subclass for them, such as Button.
    target.btCheckAnswer = Utils.findRequiredViewAsType(source, R.id.btCheckAnswer, "field 'btCheckAnswer'", TextView.class);
    target.btTryAgain = Utils.findRequiredViewAsType(source, R.id.btTryAgain, "field 'btTryAgain'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ConstraintLayout.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answerContainer, "field 'answerContainer'", ConstraintLayout.class);
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.questionContainer, "field 'questionContainer'", CardView.class);
    // view, line1 and line2 use the untyped lookup, so any View class with these ids is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.ivAnswer, "field 'ivAnswer'", ImageView.class);
    // Fields such as textView4 and linearLayout6 follow the layout's ids exactly. Renaming an id
    // in the layout makes its lookup fail.
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvAnswerHint = Utils.findRequiredViewAsType(source, R.id.tvAnswerHint, "field 'tvAnswerHint'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvQuestionsCounter = Utils.findRequiredViewAsType(source, R.id.tvQuestionsCounter, "field 'tvQuestionsCounter'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
    target.adLoading = Utils.findRequiredViewAsType(source, R.id.adLoading, "field 'adLoading'", ProgressBar.class);
    target.adLoadingText = Utils.findRequiredViewAsType(source, R.id.adLoadingText, "field 'adLoadingText'", TextView.class);
    // adView must be a GGAdview. A plain placeholder view with this id would make the typed lookup
    // throw.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", GGAdview.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", TextView.class);
  }

  @Override
  public void unbind() {
    ScrabbleActivity target = this.target;
    // target is nulled first, so a repeat unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same twenty-seven fields as in the constructor are cleared here. Keep both lists in step
    // whenever a view is added or removed.
    target.lettersContainer = null;
    target.enteredLettersContainer = null;
    target.container = null;
    target.pbQuestionLoading = null;
    target.btCheckAnswer = null;
    target.btTryAgain = null;
    target.bottom = null;
    target.linearLayout6 = null;
    target.answerContainer = null;
    target.questionContainer = null;
    target.view = null;
    target.ivAnswer = null;
    target.textView4 = null;
    target.tvAnswerHint = null;
    target.line1 = null;
    target.line2 = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvQuestionsCounter = null;
    target.ivShare = null;
    target.ivFeedback = null;
    target.adLoading = null;
    target.adLoadingText = null;
    target.adView = null;
    target.tvQuestion = null;
    target.btNext = null;
  }
}
