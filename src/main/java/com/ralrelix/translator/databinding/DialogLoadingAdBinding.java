/*
 * Binds the dialog_loading_ad layout, which exposes no child views: only its LinearLayout root is
 * kept and returned by getRoot. The inflate overloads inflate the layout and then call bind, which
 * does nothing but null-check and cast the root.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.translator.R;

public final class DialogLoadingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoadingAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" here, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new DialogLoadingAdBinding((LinearLayout) rootView);
  }
}
