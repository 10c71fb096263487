/*
 * Binds the layout_main_loading layout to final typed references: plain Views, LinearLayouts and
 * the ConstraintLayout root itself. inflate creates the tree and passes it to bind. bind looks up
 * five children by id, reuses the root as constraintLayout, and throws on the first id it cannot
 * find.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class LayoutMainLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so callers get no subtype API without a cast.
   */
  @NonNull
  public final View appBarLayoutPlaceholder;

  @NonNull
  public final View bottomBar;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2Placeholder;

  @NonNull
  public final LinearLayout linearLayout7Placeholder;

  @NonNull
  public final View textToTranslate9Placeholder;

  private LayoutMainLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appBarLayoutPlaceholder, @NonNull View bottomBar,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout2Placeholder,
      @NonNull LinearLayout linearLayout7Placeholder,
      @NonNull View textToTranslate9Placeholder) {
    this.rootView = rootView;
    this.appBarLayoutPlaceholder = appBarLayoutPlaceholder;
    this.bottomBar = bottomBar;
    this.constraintLayout = constraintLayout;
    this.linearLayout2Placeholder = linearLayout2Placeholder;
    this.linearLayout7Placeholder = linearLayout7Placeholder;
    this.textToTranslate9Placeholder = textToTranslate9Placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the loading layout's root, which bind
    // depends on. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_main_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id at the lookup
    // that failed. If bottomBar is absent, appBarLayoutPlaceholder has already passed and the
    // three later ids are never checked.
    missingId: {
      id = R.id.appBarLayoutPlaceholder;
      View appBarLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, since findChildViewById looks only at
      // views below rootView. This cast sits between lookups, but a root of another type throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout2Placeholder;
      LinearLayout linearLayout2Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2Placeholder == null) {
        break missingId;
      }

      id = R.id.linearLayout7Placeholder;
      LinearLayout linearLayout7Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7Placeholder == null) {
        break missingId;
      }

      id = R.id.textToTranslate9Placeholder;
      View textToTranslate9Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (textToTranslate9Placeholder == null) {
        break missingId;
      }

      return new LayoutMainLoadingBinding((ConstraintLayout) rootView, appBarLayoutPlaceholder,
          bottomBar, constraintLayout, linearLayout2Placeholder, linearLayout7Placeholder,
          textToTranslate9Placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
