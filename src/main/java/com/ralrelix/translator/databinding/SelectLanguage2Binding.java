/*
 * Binds the select_language_2 layout, rooted in a RelativeLayout, to typed fields for its app bar,
 * toolbar and the English and Hindi rows with their check containers and labels, plus the view
 * with ID started. Inflation and binding are split: inflate produces the tree and always finishes
 * in bind, while bind can be used alone on a tree the caller already has. bind resolves the nine
 * IDs one after another, and the first absent one ends the search with an exception naming it.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SelectLanguage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final RelativeLayout englishCheck;

  @NonNull
  public final TextView englishtext;

  @NonNull
  public final RelativeLayout hindi;

  @NonNull
  public final RelativeLayout hindiCheck;

  @NonNull
  public final TextView hinditext;

  @NonNull
  public final RelativeLayout started;

  @NonNull
  public final Toolbar toolbar;

  private SelectLanguage2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout english,
      @NonNull RelativeLayout englishCheck, @NonNull TextView englishtext,
      @NonNull RelativeLayout hindi, @NonNull RelativeLayout hindiCheck,
      @NonNull TextView hinditext, @NonNull RelativeLayout started, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.english = english;
    this.englishCheck = englishCheck;
    this.englishtext = englishtext;
    this.hindi = hindi;
    this.hindiCheck = hindiCheck;
    this.hinditext = hinditext;
    this.started = started;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguage2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, which follows the field names alphabetically; with
    // englishCheck absent, appBarLayout and english resolve first, then the break leaves id at
    // R.id.englishCheck and the later six IDs are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.english;
      RelativeLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.englishCheck;
      RelativeLayout englishCheck = ViewBindings.findChildViewById(rootView, id);
      if (englishCheck == null) {
        break missingId;
      }

      id = R.id.englishtext;
      TextView englishtext = ViewBindings.findChildViewById(rootView, id);
      if (englishtext == null) {
        break missingId;
      }

      id = R.id.hindi;
      RelativeLayout hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.hindiCheck;
      RelativeLayout hindiCheck = ViewBindings.findChildViewById(rootView, id);
      if (hindiCheck == null) {
        break missingId;
      }

      id = R.id.hinditext;
      TextView hinditext = ViewBindings.findChildViewById(rootView, id);
      if (hinditext == null) {
        break missingId;
      }

      id = R.id.started;
      RelativeLayout started = ViewBindings.findChildViewById(rootView, id);
      if (started == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new SelectLanguage2Binding((RelativeLayout) rootView, appBarLayout, english,
          englishCheck, englishtext, hindi, hindiCheck, hinditext, started, toolbar);
    }
    // The integer ID is turned into its full resource name so the exception message is readable,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
