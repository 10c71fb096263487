/*
 * Connects the fr_learning layout to typed references to its views, including an ad view, two
 * progress bars and an Epoxy list. inflate creates the tree without attaching it, optionally adds
 * the tree to a parent, then calls bind. bind checks nine ids in a fixed order, and the first one
 * missing ends the lookups with an exception that names it. Otherwise the private constructor
 * stores every view, and getRoot returns the top ConstraintLayout.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.greedygame.core.adview.general.GGAdview;

public final class FrLearningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adLoadText;

    /**
     * Typed as GGAdview from the greedygame library, so the view under ad_view must be that class
     * or bind fails on the assignment.
     */
    @NonNull
    public final GGAdview adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout llAdsMain;

    /**
     * Typed as a plain View, so any view class under the myview id satisfies bind. Type-specific
     * methods need a cast.
     */
    @NonNull
    public final View myview;

    /**
     * The two progress bars share a type and are told apart only by id, progress_bar_ad and
     * progress_bar_learning.
     */
    @NonNull
    public final ProgressBar progressBarAd;

    @NonNull
    public final ProgressBar progressBarLearning;

    /**
     * An EpoxyRecyclerView, which is the Epoxy library's RecyclerView subclass. The view under
     * rvLearning must be that class or a subclass of it.
     */
    @NonNull
    public final EpoxyRecyclerView rvLearning;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, and reached only from bind after every view is found. progressBarAd and
     * progressBarLearning share a type, so swapping them in bind's call would compile without
     * error.
     */
    private FrLearningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLoadText,
            @NonNull GGAdview adView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llAdsMain,
            @NonNull View myview, @NonNull ProgressBar progressBarAd, @NonNull ProgressBar progressBarLearning,
            @NonNull EpoxyRecyclerView rvLearning, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adLoadText = adLoadText;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.llAdsMain = llAdsMain;
        this.myview = myview;
        this.progressBarAd = progressBarAd;
        this.progressBarLearning = progressBarLearning;
        this.rvLearning = rvLearning;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrLearningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so bind receives this layout's root and not the parent. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fr_learning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrLearningBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block that each failed lookup leaves early. For example, if progress_bar_ad is
        // missing, the first five lookups succeed, id is left as progress_bar_ad, and the rest are
        // skipped.
        missingId: {
            id = R.id.ad_load_text;
            TextView adLoadText = ViewBindings.findChildViewById(rootView, id);
            if (adLoadText == null) {
                break missingId;
            }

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

            id = R.id.llAdsMain;
            LinearLayout llAdsMain = ViewBindings.findChildViewById(rootView, id);
            if (llAdsMain == null) {
                break missingId;
            }

            id = R.id.myview;
            View myview = ViewBindings.findChildViewById(rootView, id);
            if (myview == null) {
                break missingId;
            }

            id = R.id.progress_bar_ad;
            ProgressBar progressBarAd = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAd == null) {
                break missingId;
            }

            id = R.id.progress_bar_learning;
            ProgressBar progressBarLearning = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLearning == null) {
                break missingId;
            }

            id = R.id.rvLearning;
            EpoxyRecyclerView rvLearning = ViewBindings.findChildViewById(rootView, id);
            if (rvLearning == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups have returned a view. The cast requires the root
            // of the layout to be a ConstraintLayout.
            return new FrLearningBinding((ConstraintLayout) rootView, adLoadText, adView, appBarLayout, llAdsMain,
                    myview, progressBarAd, progressBarLearning, rvLearning, toolbar);
        }
        // Turns the numeric id left from the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
