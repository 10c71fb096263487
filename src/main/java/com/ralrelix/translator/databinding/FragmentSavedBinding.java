/*
 * Holds typed references into the fragment_saved layout: a ConstraintLayout screen with a close
 * icon, a search field, a RecyclerView and an empty-list label. The inflate overloads produce the
 * view tree and defer to bind. bind casts the root, resolves each remaining child by id in turn,
 * and throws naming the first id it cannot find.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHistory, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull RecyclerView rvSaved, @NonNull EditText search,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.fragmentHistory = fragmentHistory;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rvSaved = rvSaved;
    this.search = search;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills fragmentHistory, so it gets no lookup or null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout fragmentHistory = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // ViewBindings.findChildViewById searches the root's children rather than the root, which is
      // why the root-backed field above is not found this way.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvSaved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new FragmentSavedBinding((ConstraintLayout) rootView, fragmentHistory, ivClose, layout,
          rvSaved, search, tvEmptyList);
    }
    // id holds whichever lookup ran last. For example, it is R.id.rvSaved when ivClose and layout
    // resolve but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
