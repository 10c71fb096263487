/*
 * Gives typed access to the rate_dialoge2 layout: a CardView root holding NotnowRate and fiveStars
 * CardViews and a staricon ImageView. inflate builds the tree and passes it to bind, which looks
 * up the three children in that order. It returns a holder with every field set, or throws a
 * NullPointerException naming the first id not found.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class RateDialoge2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The field keeps the capitalised name of its layout id, since binding field names follow the
     * ids here.
     */
    @NonNull
    public final CardView NotnowRate;

    @NonNull
    public final CardView fiveStars;

    @NonNull
    public final ImageView staricon;

    private RateDialoge2Binding(@NonNull CardView rootView, @NonNull CardView NotnowRate,
            @NonNull CardView fiveStars, @NonNull ImageView staricon) {
        this.rootView = rootView;
        this.NotnowRate = NotnowRate;
        this.fiveStars = fiveStars;
        this.staricon = staricon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialoge2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialoge2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params only; addView below attaches, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rate_dialoge2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateDialoge2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Order is NotnowRate, fiveStars, staricon; if fiveStars and staricon are both missing,
        // the error names fiveStars.
        missingId: {
            id = R.id.NotnowRate;
            CardView NotnowRate = ViewBindings.findChildViewById(rootView, id);
            if (NotnowRate == null) {
                break missingId;
            }

            id = R.id.fiveStars;
            CardView fiveStars = ViewBindings.findChildViewById(rootView, id);
            if (fiveStars == null) {
                break missingId;
            }

            id = R.id.staricon;
            ImageView staricon = ViewBindings.findChildViewById(rootView, id);
            if (staricon == null) {
                break missingId;
            }

            // Casting the root last means a non-CardView root is reported as ClassCastException
            // only after all three children resolve.
            return new RateDialoge2Binding((CardView) rootView, NotnowRate, fiveStars, staricon);
        }
        // id holds the failed lookup's value, because each break follows the assignment for that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
