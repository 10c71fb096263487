/*
 * Connects the fr_history_list layout to typed references to its views. inflate creates the tree
 * and passes its root to bind, which looks up each child id in order and throws on the first one
 * that is absent. Only when every lookup succeeds does the private constructor store the views.
 * One field is the root view itself rather than a child found by id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FrHistoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Refers to the same object as rootView. bind assigns it from the root without a lookup, so it
     * has no null or id check of its own.
     */
    @NonNull
    public final ConstraintLayout fragmentHistory;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView rvSaved;

    @NonNull
    public final EditText search;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEmptyList;

    /**
     * bind passes the same view as both rootView and fragmentHistory, and the parameter order must
     * match its call.
     */
    private FrHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout fragmentHistory, @NonNull ImageView ivClose, @NonNull LinearLayout layout,
            @NonNull RecyclerView rvSaved, @NonNull EditText search, @NonNull Toolbar toolbar,
            @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.fragmentHistory = fragmentHistory;
        this.ivClose = ivClose;
        this.layout = layout;
        this.rvSaved = rvSaved;
        this.search = search;
        this.toolbar = toolbar;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so the root of the layout, not the parent, reaches bind.
        // The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fr_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrHistoryListBinding bind(@NonNull View rootView) {
        // Keeps the id of the most recent lookup, so that after a break the exception names the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is taken directly because the child search never matches rootView itself.
            // The cast throws ClassCastException if the root of the layout is not a
            // ConstraintLayout.
            ConstraintLayout fragmentHistory = (ConstraintLayout) rootView;

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rvSaved;
            RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
            if (rvSaved == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmptyList;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            // Reached only after all seven child lookups have succeeded.
            return new FrHistoryListBinding((ConstraintLayout) rootView, appBarLayout, fragmentHistory, ivClose,
                    layout, rvSaved, search, toolbar, tvEmptyList);
        }
        // Converts the failed id to its resource name for the exception message, so no partly
        // built binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
