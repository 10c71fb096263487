/*
 * Binds the dialog_failed_loading_reward layout to a FrameLayout root plus six child views of four
 * types, each stored in a final field set once. Both inflate overloads inflate without attaching
 * inside the inflater and then call bind; bind can also take a view inflated elsewhere. bind looks
 * up the six children in declaration order and throws NullPointerException naming the first one it
 * cannot find, so every field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class DialogFailedLoadingRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btn1;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView31;

  private DialogFailedLoadingRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btn1, @NonNull CardView cardView1, @NonNull ImageView imageView15,
      @NonNull ImageView imageView4, @NonNull TextView textView16, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.cardView1 = cardView1;
    this.imageView15 = imageView15;
    this.imageView4 = imageView4;
    this.textView16 = textView16;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedLoadingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedLoadingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given,
    // and bind needs that root for its FrameLayout cast.
    View root = inflater.inflate(R.layout.dialog_failed_loading_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedLoadingRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the six lookups is preceded by setting id, and a null result leaves the labelled
    // block early. If btn1, cardView1 and imageView15 are present but imageView4 is absent, id is
    // R.id.imageView4 when the block ends, so the message names imageView4 and the last two
    // children are never looked up.
    missingId: {
      id = R.id.btn1;
      // The lookup result is typed to the declared variable, so a child of another type under this
      // id fails with ClassCastException here rather than at the null check.
      ConstraintLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      return new DialogFailedLoadingRewardBinding((FrameLayout) rootView, btn1, cardView1,
          imageView15, imageView4, textView16, textView31);
    }
    // Resolves the id left by the failed lookup to a resource name, which the exception message
    // carries after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
