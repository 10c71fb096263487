/*
 * Binds the activity_trending_words layout, whose root is a DrawerLayout, to one typed field for
 * the root and one for the navigation view. Control runs from inflate through bind to the private
 * constructor, and bind throws a NullPointerException naming nav_view if that view is absent.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("all")
public final class ActivityTrendingWordsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled by casting the root, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityTrendingWordsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendingWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trending_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a DrawerLayout throws ClassCastException here, before nav_view is
      // looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // nav_view is the only required child view; if it is missing, the id kept here goes into the
      // error message.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityTrendingWordsBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    // Reached only after the break when nav_view is not found; the message carries the resource
    // name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
