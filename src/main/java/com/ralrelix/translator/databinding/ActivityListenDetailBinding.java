/*
 * Wraps one inflated layout as typed references to its root ConstraintLayout and to the views
 * beneath it that carry known ids. Both inflate overloads end in bind. bind looks up every
 * required id under the root in a fixed order and calls the private constructor only after all
 * lookups succeed, so no field of a built instance is null. A layout that lacks any of those ids
 * makes bind throw instead of returning a partial binding.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.LollipopFixedWebView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable once built: every field is final and is assigned exactly once, in the constructor.
 */
public final class ActivityListenDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot narrows ViewBinding's View return type to
   * ConstraintLayout, a type that bind's cast has already enforced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CardView enCard;

  /**
   * Bound from R.id.en_Detail, just as enCard comes from R.id.en_card and the hi pair from hi_card
   * and hi_Detail. A field name can differ from its id, so search the layout by id, not by field
   * name.
   */
  @NonNull
  public final LollipopFixedWebView enDetail;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final CardView hiCard;

  @NonNull
  public final LollipopFixedWebView hiDetail;

  @NonNull
  public final ImageView ibSpeek;

  @NonNull
  public final ImageView ibSpeek1;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checking
   * them and relies on bind having already rejected nulls.
   */
  private ActivityListenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull CardView enCard, @NonNull LollipopFixedWebView enDetail, @NonNull TextView header,
      @NonNull TextView header2, @NonNull CardView hiCard, @NonNull LollipopFixedWebView hiDetail,
      @NonNull ImageView ibSpeek, @NonNull ImageView ibSpeek1, @NonNull LinearLayout linearLayout5,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull TextView tvBoth,
      @NonNull TextView tvEnglish, @NonNull TextView tvHindi, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.enCard = enCard;
    this.enDetail = enDetail;
    this.header = header;
    this.header2 = header2;
    this.hiCard = hiCard;
    this.hiDetail = hiDetail;
    this.ibSpeek = ibSpeek;
    this.ibSpeek1 = ibSpeek1;
    this.linearLayout5 = linearLayout5;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvBoth = tvBoth;
    this.tvEnglish = tvEnglish;
    this.tvHindi = tvHindi;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.view2 = view2;
  }

  /**
   * Returns the exact view object passed to bind, so changes made through it show up in the
   * displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back unattached and the root's layout_
   * attributes are not resolved against any container. The caller must attach the view itself.
   */
  @NonNull
  public static ActivityListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout params.
    // Attaching by hand afterwards means bind receives the layout's own root, not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_listen_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view already inflated from this layout elsewhere. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityListenDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.en_card;
      CardView enCard = ViewBindings.findChildViewById(rootView, id);
      if (enCard == null) {
        break missingId;
      }

      id = R.id.en_Detail;
      LollipopFixedWebView enDetail = ViewBindings.findChildViewById(rootView, id);
      if (enDetail == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.hi_card;
      CardView hiCard = ViewBindings.findChildViewById(rootView, id);
      if (hiCard == null) {
        break missingId;
      }

      id = R.id.hi_Detail;
      LollipopFixedWebView hiDetail = ViewBindings.findChildViewById(rootView, id);
      if (hiDetail == null) {
        break missingId;
      }

      id = R.id.ibSpeek;
      ImageView ibSpeek = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeek == null) {
        break missingId;
      }

      id = R.id.ibSpeek1;
      ImageView ibSpeek1 = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeek1 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBoth;
      TextView tvBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBoth == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvHindi;
      TextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast is not checked at compile time
      // and depends on the layout's root element being a ConstraintLayout.
      return new ActivityListenDetailBinding((ConstraintLayout) rootView, appBarLayout, btnNext,
          btnPrev, enCard, enDetail, header, header2, hiCard, hiDetail, ibSpeek, ibSpeek1,
          linearLayout5, progress, toolbar, tvBoth, tvEnglish, tvHindi, v1, v2, v3, view2);
    }
    // id still holds the value from the failed check. If btnPrev and tvBoth are both missing, the
    // block stops at btnPrev, so only that name is reported; tvBoth shows up on the next run.
    // getResourceName gives the package-qualified form, for example
    // com.ralrelix.translator:id/btnPrev.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind needs a throws clause and a layout
    // mismatch fails at setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
