/*
 * Gives typed access to the letter_layout layout: a FrameLayout root, exposed both as getRoot()
 * and as letterContainer, and a TextView named tvLetter. The inflate overloads build the tree and
 * pass it to bind, which looks up tvLetter and throws if it is absent.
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

public final class LetterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout letterContainer;

  @NonNull
  public final TextView tvLetter;

  private LetterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout letterContainer, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.letterContainer = letterContainer;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself, since attachToRoot is false. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.letter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // letterContainer is the root, so it is cast rather than found with findChildViewById, which
      // searches only below rootView. A root that is not a FrameLayout throws ClassCastException
      // here, before any lookup runs.
      FrameLayout letterContainer = (FrameLayout) rootView;

      id = R.id.tvLetter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new LetterLayoutBinding((FrameLayout) rootView, letterContainer, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
