/*
 * Binds the inflated activity_scrabble layout to typed references, so callers reach each of its
 * child views without their own findViewById calls. A caller gets an instance through inflate,
 * which builds the view tree and hands its root to bind, or through bind directly when the tree
 * already exists. bind looks up each child by resource id beneath the root and stops at the first
 * one it cannot find. If it finds all of them, it passes them with the root to the private
 * constructor. The instance holds only final references, so its views are fixed once bind returns.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

public final class ActivityScrabbleBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out by getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top-level element must be one or bind fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views from here on are public and final. Each is non-null because bind refuses to
   * build an instance while any of them is absent, so callers can use them without null checks.
   */
  @NonNull
  public final ProgressBar adLoading;

  @NonNull
  public final TextView adLoadingText;

  @NonNull
  public final GGAdview adView;

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView btCheckAnswer;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btTryAgain;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FlexboxLayout enteredLettersContainer;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FlexboxLayout lettersContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProgressBar pbQuestionLoading;

  @NonNull
  public final CardView questionContainer;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnswerHint;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionsCounter;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, which is what guarantees the non-null arguments.
   * Parameters follow the field order and are stored without further checks.
   */
  private ActivityScrabbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar adLoading, @NonNull TextView adLoadingText, @NonNull GGAdview adView,
      @NonNull ConstraintLayout answerContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bottom, @NonNull TextView btCheckAnswer, @NonNull TextView btNext,
      @NonNull TextView btTryAgain, @NonNull ConstraintLayout container,
      @NonNull FlexboxLayout enteredLettersContainer, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeedback, @NonNull ImageView ivShare,
      @NonNull FlexboxLayout lettersContainer, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout linearLayout6, @NonNull ProgressBar pbQuestionLoading,
      @NonNull CardView questionContainer, @NonNull TextView textView4, @NonNull Toolbar toolbar,
      @NonNull TextView tvAnswerHint, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionsCounter, @NonNull View view) {
    this.rootView = rootView;
    this.adLoading = adLoading;
    this.adLoadingText = adLoadingText;
    this.adView = adView;
    this.answerContainer = answerContainer;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.btCheckAnswer = btCheckAnswer;
    this.btNext = btNext;
    this.btTryAgain = btTryAgain;
    this.container = container;
    this.enteredLettersContainer = enteredLettersContainer;
    this.ivAnswer = ivAnswer;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivShare = ivShare;
    this.lettersContainer = lettersContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout6 = linearLayout6;
    this.pbQuestionLoading = pbQuestionLoading;
    this.questionContainer = questionContainer;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvAnswerHint = tvAnswerHint;
    this.tvQuestion = tvQuestion;
    this.tvQuestionsCounter = tvQuestionsCounter;
    this.view = view;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, with the ViewBinding return type
   * narrowed so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ActivityScrabbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the code calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityScrabbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build the root's layout
    // parameters from the parent's type without attaching it. The return value is then the layout
    // root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_scrabble, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, before bind runs; if bind then throws, the view stays
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a ConstraintLayout holding the expected child
   * ids. Lookups run in field order, so when several views are absent the error names the earliest
   * one in that order.
   */
  @NonNull
  public static ActivityScrabbleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so at a break it still holds
      // the id that failed. ViewBindings.findChildViewById searches the root's descendants, not
      // the root itself.
      id = R.id.adLoading;
      ProgressBar adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.adLoadingText;
      TextView adLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingText == null) {
        break missingId;
      }

      id = R.id.adView;
      GGAdview adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.answerContainer;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btCheckAnswer;
      TextView btCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btCheckAnswer == null) {
        break missingId;
      }

      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btTryAgain;
      TextView btTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btTryAgain == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enteredLettersContainer;
      FlexboxLayout enteredLettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (enteredLettersContainer == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lettersContainer;
      FlexboxLayout lettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (lettersContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pbQuestionLoading;
      ProgressBar pbQuestionLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbQuestionLoading == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      CardView questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnswerHint;
      TextView tvAnswerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerHint == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionsCounter;
      TextView tvQuestionsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsCounter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast runs last, so if the root has the
      // wrong type and a child is also absent, the error reports the absent child.
      return new ActivityScrabbleBinding((ConstraintLayout) rootView, adLoading, adLoadingText,
          adView, answerContainer, appBarLayout, bottom, btCheckAnswer, btNext, btTryAgain,
          container, enteredLettersContainer, ivAnswer, ivBack, ivFeedback, ivShare,
          lettersContainer, line1, line2, linearLayout6, pbQuestionLoading, questionContainer,
          textView4, toolbar, tvAnswerHint, tvQuestion, tvQuestionsCounter, view);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a layout lacking
    // btNext gives a message ending in :id/btNext. NullPointerException is the only type this
    // method throws for an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
