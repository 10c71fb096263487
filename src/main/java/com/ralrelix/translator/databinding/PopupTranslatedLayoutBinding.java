/*
 * Gives typed access to the popup_translated_layout resource: a FrameLayout root and three
 * LinearLayout children, container1 to container3. inflate creates the tree and passes it to bind,
 * which resolves the three containers by id in numeric order. It returns a holder with all three
 * set. If any container is missing, it throws a NullPointerException naming the first absent id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class PopupTranslatedLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Exposed as LinearLayout, so the layout must declare this id on a LinearLayout for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final LinearLayout container3;

    private PopupTranslatedLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container1, @NonNull LinearLayout container2,
            @NonNull LinearLayout container3) {
        this.rootView = rootView;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTranslatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTranslatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; the explicit addView below attaches, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_translated_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTranslatedLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Containers are checked 1, 2, 3, so if container2 and container3 are both missing, only
        // container2 is reported.
        missingId: {
            id = R.id.container1;
            LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.container3;
            LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all containers resolve. A different root
            // type throws ClassCastException at this point.
            return new PopupTranslatedLayoutBinding((FrameLayout) rootView, container1, container2,
                    container3);
        }
        // The message uses the resource name from getResources(), so it reads as
        // package:id/container2 rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
