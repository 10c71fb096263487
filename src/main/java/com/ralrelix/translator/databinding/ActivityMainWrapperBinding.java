/*
 * Turns one inflated layout, rooted at a FrameLayout, into final typed references to a
 * DrawerLayout, a NavigationView, a BottomNavigationView, a FragmentContainerView, loading views
 * and a set of TextViews found beneath it. The inflate overloads create the view tree and pass it
 * to bind. bind resolves each id in a fixed order and constructs the binding only after all of
 * them are found; otherwise it throws, naming the first missing id. Callers then read the public
 * fields and install getRoot.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * All state is fixed at construction, and bind is the sole caller of the constructor.
 */
public final class ActivityMainWrapperBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that type, and getRoot hands back
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLoadingContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Found beneath the FrameLayout root rather than being the root itself, so getRoot returns the
   * FrameLayout, not drawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Bound from R.id.nav_host_fragment_container. drawerLayout and navView likewise come from the
   * snake_case ids drawer_layout and nav_view, so field names do not always match the ids.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChooseLang;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHowToUseApp;

  @NonNull
  public final TextView tvListenRead;

  @NonNull
  public final TextView tvOfflineTranslation;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTests;

  @NonNull
  public final TextView tvWordSet;

  /**
   * Private, so every instance passes through bind's null checks. The constructor itself only
   * copies references.
   */
  private ActivityMainWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLoadingContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView navHostFragmentContainer, @NonNull NavigationView navView,
      @NonNull ProgressBar progressBar2, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAboutUs, @NonNull TextView tvChooseLang,
      @NonNull TextView tvContactUs, @NonNull TextView tvCourse, @NonNull TextView tvFAQ,
      @NonNull TextView tvFavorite, @NonNull TextView tvFeedback, @NonNull TextView tvHowToUseApp,
      @NonNull TextView tvListenRead, @NonNull TextView tvOfflineTranslation,
      @NonNull TextView tvShareApp, @NonNull TextView tvTests, @NonNull TextView tvWordSet) {
    this.rootView = rootView;
    this.adLoadingContainer = adLoadingContainer;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.navView = navView;
    this.progressBar2 = progressBar2;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.toolbar = toolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvChooseLang = tvChooseLang;
    this.tvContactUs = tvContactUs;
    this.tvCourse = tvCourse;
    this.tvFAQ = tvFAQ;
    this.tvFavorite = tvFavorite;
    this.tvFeedback = tvFeedback;
    this.tvHowToUseApp = tvHowToUseApp;
    this.tvListenRead = tvListenRead;
    this.tvOfflineTranslation = tvOfflineTranslation;
    this.tvShareApp = tvShareApp;
    this.tvTests = tvTests;
    this.tvWordSet = tvWordSet;
  }

  /**
   * Returns the same FrameLayout that bind received, never a new wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The returned root is detached, and the caller must add it to
   * a window or container.
   */
  @NonNull
  public static ActivityMainWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is this layout's own FrameLayout. If inflate
    // attached the view itself, it would return parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_main_wrapper, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all of these ids, not only one produced by inflate.
   * rootView must itself be a FrameLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityMainWrapperBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLoadingContainer;
      // findChildViewById returns null when rootView has no descendant with this id, and any null
      // ends the whole block at once.
      FrameLayout adLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The order of these checks, not the order of the views in the layout, decides which id a
      // failure reports.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvChooseLang;
      TextView tvChooseLang = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLang == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHowToUseApp;
      TextView tvHowToUseApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseApp == null) {
        break missingId;
      }

      id = R.id.tvListenRead;
      TextView tvListenRead = ViewBindings.findChildViewById(rootView, id);
      if (tvListenRead == null) {
        break missingId;
      }

      id = R.id.tvOfflineTranslation;
      TextView tvOfflineTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTranslation == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTests;
      TextView tvTests = ViewBindings.findChildViewById(rootView, id);
      if (tvTests == null) {
        break missingId;
      }

      id = R.id.tvWordSet;
      TextView tvWordSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSet == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. If rootView is some other ViewGroup type,
      // this cast throws ClassCastException even though every view was found.
      return new ActivityMainWrapperBinding((FrameLayout) rootView, adLoadingContainer,
          appBarLayout, bottomNav, drawerLayout, navHostFragmentContainer, navView, progressBar2,
          shimmerFrameLayout, toolbar, tvAboutUs, tvChooseLang, tvContactUs, tvCourse, tvFAQ,
          tvFavorite, tvFeedback, tvHowToUseApp, tvListenRead, tvOfflineTranslation, tvShareApp,
          tvTests, tvWordSet);
    }
    // Suppose tvFAQ and tvWordSet are both absent. The block exits at tvFAQ's check, so id equals
    // R.id.tvFAQ, and getResourceName turns it into com.ralrelix.translator:id/tvFAQ for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure reaches whichever activity or fragment called inflate or bind,
    // with no throws clause along the way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
