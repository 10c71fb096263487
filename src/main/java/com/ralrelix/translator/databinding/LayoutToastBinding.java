/*
 * Exposes the layout_toast layout's LinearLayout root and its TextView named text. bind finds the
 * TextView, reuses the root as toastLayoutRoot, and builds an instance whose fields never change
 * afterwards.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * This is the same view as rootView; both getRoot() and this field return it.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives. Attaching to parent is a separate addView step so
    // that it can be skipped.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is only one lookup, so a break here leaves id at R.id.text and the message can name
      // only that view.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the root is not among the views findChildViewById
      // searches.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new LayoutToastBinding((LinearLayout) rootView, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
