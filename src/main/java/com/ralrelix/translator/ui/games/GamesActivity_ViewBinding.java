/*
 * Finds each view of the games screen by its resource id under a root view and stores it in the
 * matching field of a GamesActivity, then clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as the root and passes it to the two-argument
 * constructor, which keeps the target so unbind can later null all thirty fields it set. Each
 * lookup goes through Butter Knife's Utils.findRequiredViewAsType, which throws if an id is
 * missing or the view has another class, so the layout must hold every id. unbind works only once.
 */
package com.ralrelix.translator.ui.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class GamesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set in the constructor and reset to null by
   * unbind, which relies on that null to detect a repeated call.
   */
  private GamesActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be set; otherwise the
   * required lookups below find nothing and throw.
   */
  public GamesActivity_ViewBinding(GamesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all thirty ids listed below.
   */
  public GamesActivity_ViewBinding(GamesActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent or the found
    // view is not of the given class, for example a TextView found under R.id.toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.container1, "field 'container1'", ConstraintLayout.class);
    target.container2 = Utils.findRequiredViewAsType(source, R.id.container2, "field 'container2'", ConstraintLayout.class);
    target.engToHiContainer = Utils.findRequiredViewAsType(source, R.id.engToHiContainer, "field 'engToHiContainer'", CardView.class);
    target.container3 = Utils.findRequiredViewAsType(source, R.id.container3, "field 'container3'", ConstraintLayout.class);
    target.hiToEngContainer = Utils.findRequiredViewAsType(source, R.id.hiToEngContainer, "field 'hiToEngContainer'", CardView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Field names and ids differ here: tvQuestion is read from R.id.tv_question, and likewise
    // tvQuestion2, tvQuestion3, navView (nav_view) and drawerLayout (drawer_layout). Renaming
    // either side means updating this pairing.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.scrabbleContainer = Utils.findRequiredViewAsType(source, R.id.scrabbleContainer, "field 'scrabbleContainer'", CardView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvQuestion2 = Utils.findRequiredViewAsType(source, R.id.tv_question2, "field 'tvQuestion2'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.tvQuestion3 = Utils.findRequiredViewAsType(source, R.id.tv_question3, "field 'tvQuestion3'", TextView.class);
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
    target.tvWordSet = Utils.findRequiredViewAsType(source, R.id.tvWordSet, "field 'tvWordSet'", TextView.class);
    target.tvListenRead = Utils.findRequiredViewAsType(source, R.id.tvListenRead, "field 'tvListenRead'", TextView.class);
    target.tvTests = Utils.findRequiredViewAsType(source, R.id.tvTests, "field 'tvTests'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvChooseLang = Utils.findRequiredViewAsType(source, R.id.tvChooseLang, "field 'tvChooseLang'", TextView.class);
    target.tvOfflineTranslation = Utils.findRequiredViewAsType(source, R.id.tvOfflineTranslation, "field 'tvOfflineTranslation'", TextView.class);
    target.tvShareApp = Utils.findRequiredViewAsType(source, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    target.tvFAQ = Utils.findRequiredViewAsType(source, R.id.tvFAQ, "field 'tvFAQ'", TextView.class);
    target.tvHowToUseApp = Utils.findRequiredViewAsType(source, R.id.tvHowToUseApp, "field 'tvHowToUseApp'", TextView.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the lines below can still
    // reach the activity after this binding drops its own reference.
    GamesActivity target = this.target;
    // A second call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, releasing the activity's references
    // to the view hierarchy. After this the activity must not use these fields, and any field
    // added to the constructor needs a matching line in this list.
    target.toolbar = null;
    target.appBarLayout = null;
    target.container1 = null;
    target.container2 = null;
    target.engToHiContainer = null;
    target.container3 = null;
    target.hiToEngContainer = null;
    target.bottomNav = null;
    target.imageView = null;
    target.tvQuestion = null;
    target.scrabbleContainer = null;
    target.imageView2 = null;
    target.tvQuestion2 = null;
    target.imageView3 = null;
    target.tvQuestion3 = null;
    target.tvFavorite = null;
    target.tvWordSet = null;
    target.tvListenRead = null;
    target.tvTests = null;
    target.tvCourse = null;
    target.tvChooseLang = null;
    target.tvOfflineTranslation = null;
    target.tvShareApp = null;
    target.tvFeedback = null;
    target.tvContactUs = null;
    target.tvFAQ = null;
    target.tvHowToUseApp = null;
    target.tvAboutUs = null;
    target.navView = null;
    target.drawerLayout = null;
  }
}
