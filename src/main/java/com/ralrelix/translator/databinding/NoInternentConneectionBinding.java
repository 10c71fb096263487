/*
 * Gives typed access to the no_internent_conneection layout, whose root is a CardView. It holds
 * two ElasticButton views and two ImageView views. inflate builds the tree and hands it to bind,
 * which resolves the four children by id in order. bind returns a holder only when all four are
 * found, and otherwise throws a NullPointerException naming the first missing one. The root is
 * cast only in the final constructor call.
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
import com.skydoves.elasticviews.ElasticButton;

public final class NoInternentConneectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * ElasticButton comes from the skydoves elasticviews library, so the layout entry must declare
     * that class for the lookup result to be assignable here.
     */
    @NonNull
    public final ElasticButton internetok;

    @NonNull
    public final ElasticButton internetretry;

    @NonNull
    public final ImageView ivExitScreen;

    @NonNull
    public final ImageView retrynetwork;

    private NoInternentConneectionBinding(@NonNull CardView rootView,
            @NonNull ElasticButton internetok, @NonNull ElasticButton internetretry,
            @NonNull ImageView ivExitScreen, @NonNull ImageView retrynetwork) {
        this.rootView = rootView;
        this.internetok = internetok;
        this.internetretry = internetretry;
        this.ivExitScreen = ivExitScreen;
        this.retrynetwork = retrynetwork;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternentConneectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternentConneectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only contributes layout params at this point; a true attachToParent with a null
        // parent fails on addView.
        View root = inflater.inflate(R.layout.no_internent_conneection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternentConneectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookups run internetok, internetretry, iv_exit_screen, retrynetwork. When internetretry
        // and retrynetwork are both absent, internetretry is reported.
        missingId: {
            id = R.id.internetok;
            ElasticButton internetok = ViewBindings.findChildViewById(rootView, id);
            if (internetok == null) {
                break missingId;
            }

            id = R.id.internetretry;
            ElasticButton internetretry = ViewBindings.findChildViewById(rootView, id);
            if (internetretry == null) {
                break missingId;
            }

            id = R.id.iv_exit_screen;
            ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivExitScreen == null) {
                break missingId;
            }

            id = R.id.retrynetwork;
            ImageView retrynetwork = ViewBindings.findChildViewById(rootView, id);
            if (retrynetwork == null) {
                break missingId;
            }

            // Unlike bindings that reuse the root as a field, the cast happens only after every
            // child is found. A non-CardView root therefore throws ClassCastException only once
            // all lookups succeed.
            return new NoInternentConneectionBinding((CardView) rootView, internetok, internetretry,
                    ivExitScreen, retrynetwork);
        }
        // id is the last value assigned before the break, which is the view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
