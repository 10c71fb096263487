/*
 * Gives typed access to the fragment_history layout, whose root is a RelativeLayout that is also
 * stored as fragmentHistory. The inflate overloads create the tree and hand it to bind. bind looks
 * up five children by id in order and builds the binding through the private constructor. The
 * first missing child makes bind throw, naming that id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView noWordsInListview;

  @NonNull
  public final EditText search;

  /**
   * Private, so instances come only from bind with every view resolved.
   */
  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentHistory, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull ListView listView,
      @NonNull TextView noWordsInListview, @NonNull EditText search) {
    this.rootView = rootView;
    this.fragmentHistory = fragmentHistory;
    this.ivClose = ivClose;
    this.layout = layout;
    this.listView = listView;
    this.noWordsInListview = noWordsInListview;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object is exposed as fragmentHistory.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent only provides layout params. The addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    missingId: {
      // The root view itself, cast rather than searched for because findChildViewById covers only
      // descendants. A non-RelativeLayout root throws ClassCastException before any lookup.
      RelativeLayout fragmentHistory = (RelativeLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_words_in_listview;
      TextView noWordsInListview = ViewBindings.findChildViewById(rootView, id);
      if (noWordsInListview == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((RelativeLayout) rootView, fragmentHistory, ivClose, layout,
          listView, noWordsInListview, search);
    }
    // Runs only after a break. A tree without listView, for example, gives a message ending in
    // "id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
