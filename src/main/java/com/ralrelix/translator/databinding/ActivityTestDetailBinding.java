/*
 * Wraps an inflated test-detail screen layout and holds direct references to its 35 required child
 * views, so callers read fields instead of repeating ID lookups. Either inflate overload builds
 * the view tree from R.layout.activity_test_detail and hands the root to bind. bind looks up every
 * child by ID in a fixed order and passes them all to the private constructor. If any ID is not
 * found, no instance is created and a NullPointerException names the first missing ID. Every
 * reference is final, so an instance always describes the one tree it was bound to.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

/**
 * Immutable holder: every field is assigned once in the constructor and never changes, so an
 * instance stays tied to the view tree it was built from.
 */
public final class ActivityTestDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's root element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer3;

  /**
   * Typed as GGAdview rather than a plain View, so the ad_view element in the layout must be an
   * instance of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final GGAdview adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNextTest;

  @NonNull
  public final Button btnPrevTest;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * First of five heartbase ImageViews, bound from heartbase1 through heartbase5 in numeric order.
   */
  @NonNull
  public final ImageView heartbase1;

  @NonNull
  public final ImageView heartbase2;

  @NonNull
  public final ImageView heartbase3;

  @NonNull
  public final ImageView heartbase4;

  @NonNull
  public final ImageView heartbase5;

  @NonNull
  public final RelativeLayout heed;

  @NonNull
  public final ImageView ivAudio;

  /**
   * First of three iv_heart ImageViews, separate from the five heartbase views.
   */
  @NonNull
  public final ImageView ivHeart1;

  @NonNull
  public final ImageView ivHeart2;

  @NonNull
  public final ImageView ivHeart3;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout nativeAdMobLayout;

  @NonNull
  public final ProgressBar pbScore;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final CardView questionContainer;

  @NonNull
  public final TextView scoreshowtext;

  @NonNull
  public final TextView scoretext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvScore;

  /**
   * First of four TextViews bound from tv_var_1 through tv_var_4.
   */
  @NonNull
  public final TextView tvVar1;

  @NonNull
  public final TextView tvVar2;

  @NonNull
  public final TextView tvVar3;

  @NonNull
  public final TextView tvVar4;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them, relying on bind to pass only non-null views. The parameter order must match the argument
   * order of the call in bind, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityTestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adChoicesContainer3, @NonNull GGAdview adView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNextTest, @NonNull Button btnPrevTest,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout container,
      @NonNull LinearLayout container2, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView heartbase1, @NonNull ImageView heartbase2, @NonNull ImageView heartbase3,
      @NonNull ImageView heartbase4, @NonNull ImageView heartbase5, @NonNull RelativeLayout heed,
      @NonNull ImageView ivAudio, @NonNull ImageView ivHeart1, @NonNull ImageView ivHeart2,
      @NonNull ImageView ivHeart3, @NonNull RelativeLayout loading,
      @NonNull RelativeLayout nativeAdMobLayout, @NonNull ProgressBar pbScore,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressbar2,
      @NonNull CardView questionContainer, @NonNull TextView scoreshowtext,
      @NonNull TextView scoretext, @NonNull Toolbar toolbar, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion, @NonNull TextView tvScore, @NonNull TextView tvVar1,
      @NonNull TextView tvVar2, @NonNull TextView tvVar3, @NonNull TextView tvVar4) {
    this.rootView = rootView;
    this.adChoicesContainer3 = adChoicesContainer3;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.btnNextTest = btnNextTest;
    this.btnPrevTest = btnPrevTest;
    this.closeBtn = closeBtn;
    this.container = container;
    this.container2 = container2;
    this.flAdplaceholder = flAdplaceholder;
    this.heartbase1 = heartbase1;
    this.heartbase2 = heartbase2;
    this.heartbase3 = heartbase3;
    this.heartbase4 = heartbase4;
    this.heartbase5 = heartbase5;
    this.heed = heed;
    this.ivAudio = ivAudio;
    this.ivHeart1 = ivHeart1;
    this.ivHeart2 = ivHeart2;
    this.ivHeart3 = ivHeart3;
    this.loading = loading;
    this.nativeAdMobLayout = nativeAdMobLayout;
    this.pbScore = pbScore;
    this.progress = progress;
    this.progressbar2 = progressbar2;
    this.questionContainer = questionContainer;
    this.scoreshowtext = scoreshowtext;
    this.scoretext = scoretext;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
    this.tvVar1 = tvVar1;
    this.tvVar2 = tvVar2;
    this.tvVar3 = tvVar3;
    this.tvVar4 = tvVar4;
  }

  /**
   * Returns the same root object on every call: the view passed to bind, whose descendants the
   * fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not added to
   * any container.
   */
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself;
    // attaching is done below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned instance refers to the same root that may
    // now sit inside parent.
    return bind(root);
  }

  /**
   * Fails fast on the first required ID it cannot find, so a layout missing several views reports
   * only the earliest one in this lookup order.
   */
  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // A break anywhere in this labeled block skips the return at its end and falls through to the
    // throw below.
    missingId: {
      // Each lookup result is assigned to a typed local, so a view of another class under this ID
      // fails here with a ClassCastException instead of a null.
      id = R.id.ad_choices_container3;
      LinearLayout adChoicesContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer3 == null) {
        break missingId;
      }

      // If ad_choices_container3 was found but ad_view is missing, id still equals R.id.ad_view at
      // the break, and the exception message names ad_view.
      id = R.id.ad_view;
      GGAdview adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext_test;
      Button btnNextTest = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTest == null) {
        break missingId;
      }

      id = R.id.btnPrev_test;
      Button btnPrevTest = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevTest == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // The five heartbase lookups run in ascending order, so if heartbase2 and heartbase4 are
      // both absent, only heartbase2 is reported.
      id = R.id.heartbase1;
      ImageView heartbase1 = ViewBindings.findChildViewById(rootView, id);
      if (heartbase1 == null) {
        break missingId;
      }

      id = R.id.heartbase2;
      ImageView heartbase2 = ViewBindings.findChildViewById(rootView, id);
      if (heartbase2 == null) {
        break missingId;
      }

      id = R.id.heartbase3;
      ImageView heartbase3 = ViewBindings.findChildViewById(rootView, id);
      if (heartbase3 == null) {
        break missingId;
      }

      id = R.id.heartbase4;
      ImageView heartbase4 = ViewBindings.findChildViewById(rootView, id);
      if (heartbase4 == null) {
        break missingId;
      }

      id = R.id.heartbase5;
      ImageView heartbase5 = ViewBindings.findChildViewById(rootView, id);
      if (heartbase5 == null) {
        break missingId;
      }

      id = R.id.heed;
      RelativeLayout heed = ViewBindings.findChildViewById(rootView, id);
      if (heed == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // The iv_heart IDs use underscores in the layout, while the fields use camel case
      // (ivHeart1); a rename must change the R.id reference, not the field name.
      id = R.id.iv_heart1;
      ImageView ivHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart1 == null) {
        break missingId;
      }

      id = R.id.iv_heart2;
      ImageView ivHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart2 == null) {
        break missingId;
      }

      id = R.id.iv_heart3;
      ImageView ivHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart3 == null) {
        break missingId;
      }

      // The loading, progress and progressbar2 lookups are each required like every other view
      // here; a layout variant that omits any of them fails to bind.
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nativeAdMobLayout;
      RelativeLayout nativeAdMobLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMobLayout == null) {
        break missingId;
      }

      id = R.id.pbScore;
      ProgressBar pbScore = ViewBindings.findChildViewById(rootView, id);
      if (pbScore == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      CardView questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.scoreshowtext;
      TextView scoreshowtext = ViewBindings.findChildViewById(rootView, id);
      if (scoreshowtext == null) {
        break missingId;
      }

      id = R.id.scoretext;
      TextView scoretext = ViewBindings.findChildViewById(rootView, id);
      if (scoretext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvAnswer is looked up as R.id.tvAnswer, while tvQuestion and tvScore below come from
      // underscored IDs; each field name maps to the exact ID spelled in its lookup.
      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_var_1;
      TextView tvVar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar1 == null) {
        break missingId;
      }

      id = R.id.tv_var_2;
      TextView tvVar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar2 == null) {
        break missingId;
      }

      id = R.id.tv_var_3;
      TextView tvVar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar3 == null) {
        break missingId;
      }

      // Last lookup: reaching the line below means all 35 children were found.
      id = R.id.tv_var_4;
      TextView tvVar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar4 == null) {
        break missingId;
      }

      // The only successful exit; the cast here throws ClassCastException if rootView is not a
      // RelativeLayout, even when every child was found.
      return new ActivityTestDetailBinding((RelativeLayout) rootView, adChoicesContainer3, adView,
          appBarLayout, btnNextTest, btnPrevTest, closeBtn, container, container2, flAdplaceholder,
          heartbase1, heartbase2, heartbase3, heartbase4, heartbase5, heed, ivAudio, ivHeart1,
          ivHeart2, ivHeart3, loading, nativeAdMobLayout, pbScore, progress, progressbar2,
          questionContainer, scoreshowtext, scoretext, toolbar, tvAnswer, tvQuestion, tvScore,
          tvVar1, tvVar2, tvVar3, tvVar4);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // says which layout element is absent rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break; for example, a layout without tv_var_4 gets through the first 34
    // lookups and then fails here with a message naming tv_var_4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
