/*
 * Binds the content_trending_words layout, rooted at a RelativeLayout, to its ProgressBar and
 * RecyclerView. inflate creates the views and calls bind. bind looks up both IDs and returns a
 * binding only when both exist, or throws a NullPointerException naming the first missing ID.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ContentTrendingWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the resource ID progress_bar, so the field name and the layout ID differ in form.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTrendingWords;

  private ContentTrendingWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewTrendingWords) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewTrendingWords = recyclerViewTrendingWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTrendingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attachment, so the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTrendingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below performs attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_trending_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTrendingWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // progress_bar is checked before recyclerViewTrendingWords. If both are missing, only
    // progress_bar is reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrendingWords;
      RecyclerView recyclerViewTrendingWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrendingWords == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ContentTrendingWordsBinding((RelativeLayout) rootView, progressBar,
          recyclerViewTrendingWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
