/*
 * Wraps the loading_progressbar layout, a ConstraintLayout root holding one ProgressBar, in final
 * typed fields. The inflate overloads build the tree and call bind. bind resolves
 * translattionProgressbar by id and either returns a new instance or throws if the view is absent.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class LoadingProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar translattionProgressbar;

  private LoadingProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar translattionProgressbar) {
    this.rootView = rootView;
    this.translattionProgressbar = translattionProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The single id is stored before the lookup so the shared throw below can name it. A layout
      // lacking this ProgressBar fails with "Missing required view with ID:" followed by the
      // resource name.
      id = R.id.translattionProgressbar;
      ProgressBar translattionProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (translattionProgressbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LoadingProgressbarBinding((ConstraintLayout) rootView, translattionProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
