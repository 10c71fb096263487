/*
 * Binds the activity_select_language layout, whose root is a LinearLayout, to its seven named
 * child views. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id and builds the binding only if it finds all of them; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind's final cast requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is non-null, since bind never constructs an instance after a lookup has
   * returned null.
   */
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

  private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout english, @NonNull RelativeLayout englishCheck,
      @NonNull TextView englishtext, @NonNull RelativeLayout hindi, @NonNull RelativeLayout hindiCheck,
      @NonNull TextView hinditext, @NonNull RelativeLayout started) {
    this.rootView = rootView;
    this.english = english;
    this.englishCheck = englishCheck;
    this.englishtext = englishtext;
    this.hindi = hindi;
    this.hindiCheck = hindiCheck;
    this.hinditext = hinditext;
    this.started = started;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's layout parameters during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order, from english through started. If englishtext and started are both
   * absent, the message names englishtext, because the break happens at the first failure.
   */
  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      return new ActivitySelectLanguageBinding((LinearLayout) rootView, english, englishCheck,
          englishtext, hindi, hindiCheck, hinditext, started);
    }
    // The resource name reads as package:id/entry, so an absent started view ends the message with
    // :id/started.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
