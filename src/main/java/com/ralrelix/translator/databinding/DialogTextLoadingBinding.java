/*
 * Binds the dialog_text_loading layout: a FrameLayout root with one ImageView and two TextViews,
 * stored as final fields. inflate builds the view detached, attaches it by hand if asked, and
 * hands the root to bind. bind finds the three children in order and throws on the first one that
 * is missing.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class DialogTextLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  private DialogTextLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView15,
      @NonNull TextView textView16, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.textView16 = textView16;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind later casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_text_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is imageView15, textView16, textView5, and id is set before each search. If
    // only textView5 is absent, the message names textView5 after the first two were found.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new DialogTextLoadingBinding((FrameLayout) rootView, imageView15, textView16, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
