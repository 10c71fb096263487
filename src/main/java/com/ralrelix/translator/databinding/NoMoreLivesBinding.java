/*
 * Gives typed access to the no_more_lives layout: a CardView root with two CardView children and a
 * TextView. inflate creates the tree and passes it to bind, which resolves exitTest, scoretext and
 * tryAgainTest in that order. It returns a holder with all three set, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class NoMoreLivesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The child CardViews are separate from rootView; only rootView is returned by getRoot().
     */
    @NonNull
    public final CardView exitTest;

    @NonNull
    public final TextView scoretext;

    @NonNull
    public final CardView tryAgainTest;

    private NoMoreLivesBinding(@NonNull CardView rootView, @NonNull CardView exitTest,
            @NonNull TextView scoretext, @NonNull CardView tryAgainTest) {
        this.rootView = rootView;
        this.exitTest = exitTest;
        this.scoretext = scoretext;
        this.tryAgainTest = tryAgainTest;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoMoreLivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoMoreLivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root gets parent layout params but is added only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.no_more_lives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoMoreLivesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookup order decides the reported id; for example, with scoretext and tryAgainTest both
        // missing, the error names scoretext.
        missingId: {
            id = R.id.exitTest;
            CardView exitTest = ViewBindings.findChildViewById(rootView, id);
            if (exitTest == null) {
                break missingId;
            }

            id = R.id.scoretext;
            TextView scoretext = ViewBindings.findChildViewById(rootView, id);
            if (scoretext == null) {
                break missingId;
            }

            id = R.id.tryAgainTest;
            CardView tryAgainTest = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainTest == null) {
                break missingId;
            }

            // The root cast runs last, so a non-CardView root surfaces as ClassCastException only
            // after all three children resolve.
            return new NoMoreLivesBinding((CardView) rootView, exitTest, scoretext, tryAgainTest);
        }
        // The resource name is used rather than the numeric id so the message identifies the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
