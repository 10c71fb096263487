/*
 * Gives callers typed access to the item_synonym_view layout, which has a FrameLayout root and one
 * TextView. Both inflate overloads build the view tree and pass it to bind, which finds tvSynonym
 * and stores both references in a new instance with final fields.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ItemSynonymViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSynonym;

  private ItemSynonymViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSynonym) {
    this.rootView = rootView;
    this.tvSynonym = tvSynonym;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynonymViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynonymViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind to use. A
    // given parent still supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_synonym_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynonymViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    TextView tvSynonym = ViewBindings.findChildViewById(rootView, R.id.tvSynonym);
    if (tvSynonym == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSynonym);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ItemSynonymViewBinding((FrameLayout) rootView, tvSynonym);
  }
}
