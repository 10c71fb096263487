/*
 * Wraps the progressbar_dialog layout, exposing only its CardView root, because bind looks up no
 * children. inflate creates the tree and passes it to bind, which checks for null and casts the
 * root.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralrelix.translator.R;

public final class ProgressbarDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ProgressbarDialogBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressbarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attachment happens only via addView below. A true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.progressbar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressbarDialogBinding bind(@NonNull View rootView) {
        // No child lookup touches rootView, so this check is the only rejection of null; the
        // @NonNull annotation does not enforce it at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here.
        return new ProgressbarDialogBinding((CardView) rootView);
    }
}
