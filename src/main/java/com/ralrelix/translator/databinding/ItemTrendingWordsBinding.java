/*
 * Binds the item_trending_words layout, a RelativeLayout holding one ImageView and three
 * TextViews, to final typed fields. The inflate overloads create the tree and hand it to bind.
 * bind looks up each child in a fixed order and builds the instance only when all four are found.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemTrendingWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvWord;

  private ItemTrendingWordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpeaker,
      @NonNull TextView tvMeaning, @NonNull TextView tvPronunciation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivSpeaker = ivSpeaker;
    this.tvMeaning = tvMeaning;
    this.tvPronunciation = tvPronunciation;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. Adding it to
    // parent happens next, only when requested, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_trending_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so after a break it holds the first id that was not
    // found. For example, with iv_speaker and tv_meaning present and tv_pronunciation absent, the
    // block stops at the third check and tv_word is never searched.
    missingId: {
      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_meaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_pronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemTrendingWordsBinding((RelativeLayout) rootView, ivSpeaker, tvMeaning,
          tvPronunciation, tvWord);
    }
    // getResourceName turns the numeric id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
