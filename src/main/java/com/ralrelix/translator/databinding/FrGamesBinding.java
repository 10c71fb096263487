/*
 * Connects the fr_games layout to typed references to its views. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id; the private constructor then
 * stores the results in public final fields. A lookup that finds nothing stops bind and throws an
 * exception naming that id, so a returned binding has every field set. Callers can also pass an
 * existing root straight to bind.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FrGamesBinding implements ViewBinding {
    /**
     * The top view of the layout, exposed through getRoot. bind casts the given root to
     * ConstraintLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final ConstraintLayout container2;

    @NonNull
    public final ConstraintLayout container3;

    /**
     * The three game containers are CardViews and the numbered containers are ConstraintLayouts. A
     * view of a different class under one of these ids fails the typed assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final CardView engToHiContainer;

    @NonNull
    public final CardView hiToEngContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final CardView scrabbleContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestion2;

    @NonNull
    public final TextView tvQuestion3;

    /**
     * The constructor is private, so bind is the only way to build a binding, and bind passes
     * views only after checking each one for null. Several parameters share a type, so the
     * argument order in bind must match this list, because a swap would still compile.
     */
    private FrGamesBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
            @NonNull ConstraintLayout container3, @NonNull CardView engToHiContainer,
            @NonNull CardView hiToEngContainer, @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull CardView scrabbleContainer, @NonNull Toolbar toolbar,
            @NonNull TextView tvQuestion, @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.engToHiContainer = engToHiContainer;
        this.hiToEngContainer = hiToEngContainer;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.scrabbleContainer = scrabbleContainer;
        this.toolbar = toolbar;
        this.tvQuestion = tvQuestion;
        this.tvQuestion2 = tvQuestion2;
        this.tvQuestion3 = tvQuestion3;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
     * use layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that inflates with no parent and no attach. With no parent, LayoutInflater
     * ignores the layout attributes on the root element.
     */
    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attach and adds the root afterwards when asked. Had
        // attach been true, inflate would return the parent, and bind would search the wrong view.
        // Passing parent still lets the inflater build matching LayoutParams.
        View root = inflater.inflate(R.layout.fr_games, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrGamesBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each lookup below breaks out at the first missing view. For example, if tv_question2 is
        // absent, appBarLayout through tv_question are found, id is set to tv_question2, and the
        // break skips tv_question3 and the constructor.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views inside rootView, not rootView itself, and
            // returns null when no view has the id.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.container1;
            ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.engToHiContainer;
            CardView engToHiContainer = ViewBindings.findChildViewById(rootView, id);
            if (engToHiContainer == null) {
                break missingId;
            }

            id = R.id.hiToEngContainer;
            CardView hiToEngContainer = ViewBindings.findChildViewById(rootView, id);
            if (hiToEngContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.scrabbleContainer;
            CardView scrabbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrabbleContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question2;
            TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion2 == null) {
                break missingId;
            }

            id = R.id.tv_question3;
            TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion3 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded.
            return new FrGamesBinding((ConstraintLayout) rootView, appBarLayout, container1, container2, container3,
                    engToHiContainer, hiToEngContainer, imageView, imageView2, imageView3, scrabbleContainer, toolbar,
                    tvQuestion, tvQuestion2, tvQuestion3);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
