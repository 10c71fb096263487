/*
 * Connects the fr_translator layout to typed references to its input field, button card, layouts,
 * progress bar, suggestion list and result text. inflate builds the tree and calls bind. bind
 * looks up eight ids in order and stops at the first that is missing, throwing with its name. When
 * all are found, the private constructor keeps them in public final fields next to the root
 * returned by getRoot.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FrTranslatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a CardView, so the view under btGO must be a CardView or a subclass of it, otherwise
     * bind fails on the typed assignment.
     */
    @NonNull
    public final CardView btGO;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Held as a LinearLayout, while frameLayout is held as a FrameLayout. Each must match its
     * class in the layout or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout frameLayout2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar pbTranslation;

    @NonNull
    public final RecyclerView rvSuggestions;

    @NonNull
    public final TextView tvTranslated;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Parameters of the same type must stay in the order used by bind's call.
     */
    private FrTranslatorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btGO, @NonNull EditText etSearch,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout frameLayout2, @NonNull ImageView ivClose,
            @NonNull ProgressBar pbTranslation, @NonNull RecyclerView rvSuggestions, @NonNull TextView tvTranslated) {
        this.rootView = rootView;
        this.btGO = btGO;
        this.etSearch = etSearch;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.ivClose = ivClose;
        this.pbTranslation = pbTranslation;
        this.rvSuggestions = rvSuggestions;
        this.tvTranslated = tvTranslated;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but not attaching means bind always sees the root of the layout.
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fr_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrTranslatorBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the id of the failed lookup survives the break.
        int id;
        // For example, if pbTranslation is missing, btGO through ivClose are found, id is set to
        // pbTranslation, and the break skips rvSuggestions, tvTranslated and the constructor.
        missingId: {
            id = R.id.btGO;
            CardView btGO = ViewBindings.findChildViewById(rootView, id);
            if (btGO == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            LinearLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pbTranslation;
            ProgressBar pbTranslation = ViewBindings.findChildViewById(rootView, id);
            if (pbTranslation == null) {
                break missingId;
            }

            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }

            id = R.id.tvTranslated;
            TextView tvTranslated = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslated == null) {
                break missingId;
            }

            // Reached only after all eight lookups have succeeded. The root is cast to
            // ConstraintLayout here.
            return new FrTranslatorBinding((ConstraintLayout) rootView, btGO, etSearch, frameLayout, frameLayout2,
                    ivClose, pbTranslation, rvSuggestions, tvTranslated);
        }
        // getResourceName gives the full resource name of the missing id, and the exception then
        // ends bind with no binding returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
