/*
 * Binds the drawer_layout layout: a ScrollView root holding thirteen TextView entries, each
 * exposed as a final field. Callers get an instance from inflate, which inflates without attaching
 * inside the inflater and then optionally adds the root to parent, or from bind given an existing
 * view. bind looks up all thirteen TextViews in declaration order and throws NullPointerException
 * with the resource name of the first one missing, so a returned instance never holds a null
 * field. The fields are fixed at construction, and the binding keeps no other state.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChooseLang;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHowToUseApp;

  @NonNull
  public final TextView tvListenRead;

  @NonNull
  public final TextView tvOfflineTranslation;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTests;

  @NonNull
  public final TextView tvWordSet;

  /**
   * Private, so its only caller is bind, after all thirteen lookups returned non-null.
   */
  private DrawerLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView tvAboutUs,
      @NonNull TextView tvChooseLang, @NonNull TextView tvContactUs, @NonNull TextView tvCourse,
      @NonNull TextView tvFAQ, @NonNull TextView tvFavorite, @NonNull TextView tvFeedback,
      @NonNull TextView tvHowToUseApp, @NonNull TextView tvListenRead,
      @NonNull TextView tvOfflineTranslation, @NonNull TextView tvShareApp, @NonNull TextView tvTests,
      @NonNull TextView tvWordSet) {
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvChooseLang = tvChooseLang;
    this.tvContactUs = tvContactUs;
    this.tvCourse = tvCourse;
    this.tvFAQ = tvFAQ;
    this.tvFavorite = tvFavorite;
    this.tvFeedback = tvFeedback;
    this.tvHowToUseApp = tvHowToUseApp;
    this.tvListenRead = tvListenRead;
    this.tvOfflineTranslation = tvOfflineTranslation;
    this.tvShareApp = tvShareApp;
    this.tvTests = tvTests;
    this.tvWordSet = tvWordSet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root itself, even when a parent is
    // supplied, so bind can cast it.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the thirteen steps sets id, looks up the TextView and breaks out on null. If
    // tvAboutUs through tvFeedback are found but tvHowToUseApp is not, id holds R.id.tvHowToUseApp
    // at the break, the message names it, and the five later lookups never run.
    missingId: {
      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvChooseLang;
      TextView tvChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLang == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHowToUseApp;
      TextView tvHowToUseApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseApp == null) {
        break missingId;
      }

      id = R.id.tvListenRead;
      TextView tvListenRead = ViewBindings.findChildViewById(rootView, id);
      if (tvListenRead == null) {
        break missingId;
      }

      id = R.id.tvOfflineTranslation;
      TextView tvOfflineTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTranslation == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTests;
      TextView tvTests = ViewBindings.findChildViewById(rootView, id);
      if (tvTests == null) {
        break missingId;
      }

      id = R.id.tvWordSet;
      TextView tvWordSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSet == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup succeeds, so a missing child is
      // reported before a root of the wrong type would fail the cast with ClassCastException.
      return new DrawerLayoutBinding((ScrollView) rootView, tvAboutUs, tvChooseLang, tvContactUs,
          tvCourse, tvFAQ, tvFavorite, tvFeedback, tvHowToUseApp, tvListenRead,
          tvOfflineTranslation, tvShareApp, tvTests, tvWordSet);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
