/*
 * Gives typed access to the progress_dialog layout: a CardView root with one ProgressBar child.
 * inflate creates the tree and hands it to bind, which looks up progressbar2. It returns a holder
 * when that child exists and throws a NullPointerException naming the id when it does not.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class ProgressDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar progressbar2;

    private ProgressDialogBinding(@NonNull CardView rootView,
            @NonNull ProgressBar progressbar2) {
        this.rootView = rootView;
        this.progressbar2 = progressbar2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching happens via addView when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if is enough; there is no labeled block because
        // there is only one id to report.
        int id = R.id.progressbar2;
        ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
        if (progressbar2 == null) {
            // The message uses the full resource name of progressbar2, not its integer value.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the lookup, so a non-CardView root throws ClassCastException
        // only when progressbar2 was found.
        return new ProgressDialogBinding((CardView) rootView, progressbar2);
    }
}
