/*
 * Binds the drawer_layout_dictionary_activity2 layout, whose root is a DrawerLayout holding a
 * BottomNavigationView and a NavigationView. Callers use inflate, which inflates the layout
 * standalone and optionally adds it to parent, or call bind on an existing view. bind finds the
 * two children and throws if either is missing. The drawerLayout field and getRoot return the same
 * object.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class DrawerLayoutDictionaryActivity2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private DrawerLayoutDictionaryActivity2Binding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutDictionaryActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutDictionaryActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the DrawerLayout root instead of parent, and bind relies on
    // that for its casts.
    View root = inflater.inflate(R.layout.drawer_layout_dictionary_activity2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutDictionaryActivity2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bottomNav is searched first and nav_view second. id is set before each search and the root
    // cast in between does not change it, so if only nav_view is absent the message names
    // nav_view.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Runs only after bottomNav was found; a root that is not a DrawerLayout throws
      // ClassCastException here, before nav_view is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new DrawerLayoutDictionaryActivity2Binding((DrawerLayout) rootView, bottomNav,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
