/*
 * Holds typed references to the views of the view_learning_header layout: a heading text and a
 * show-more text inside a LinearLayout root. Either inflate method passes the new root to bind,
 * which checks both children by id before building the binding. If a child is missing, bind throws
 * with the resource name of that id. The root is stored twice, as rootView and as container.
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

public final class ViewLearningHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvShowMore;

  private ViewLearningHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvHeader, @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.container = container;
    this.tvHeader = tvHeader;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLearningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_learning_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearningHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before either child is looked
      // up.
      LinearLayout container = (LinearLayout) rootView;

      // tvHeader is checked before tvShowMore, so if both are missing the exception names
      // tvHeader.
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      return new ViewLearningHeaderBinding((LinearLayout) rootView, container, tvHeader,
          tvShowMore);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
