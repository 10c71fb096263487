/*
 * Binds the leading_to_playstore layout, a CardView root with one TextView, to typed fields.
 * Either inflate overload creates the tree and calls bind, which finds textView or throws a
 * NullPointerException naming its id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class LeadingToPlaystoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textView;

  private LeadingToPlaystoreBinding(@NonNull CardView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadingToPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadingToPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself. A parent, when
    // present, only lends layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.leading_to_playstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadingToPlaystoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // textView is non-null here. The cast throws ClassCastException if the root is not a
      // CardView.
      return new LeadingToPlaystoreBinding((CardView) rootView, textView);
    }
    // This is reached only through the break above, so id is R.id.textView and getResourceName
    // gives its full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
