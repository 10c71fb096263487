/*
 * Gives typed access to the not_exist_dialoge2 layout: a CardView root holding two CardView, one
 * TextView and two ImageView children. inflate creates the tree and hands it to bind. bind
 * resolves exitbtn, exittext, fiveStars, iv_exit_screen and retry in that order. It returns a
 * holder with every field set, or throws a NullPointerException naming the first missing id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class NotExistDialoge2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView exitbtn;

    @NonNull
    public final TextView exittext;

    /**
     * Shares the fiveStars id with the rate dialog binding, so each lookup resolves against its
     * own layout's tree only.
     */
    @NonNull
    public final CardView fiveStars;

    /**
     * Looked up by the iv_exit_screen id, which the no-connection binding also uses. Either layout
     * can carry it as long as both declare an ImageView.
     */
    @NonNull
    public final ImageView ivExitScreen;

    @NonNull
    public final ImageView retry;

    private NotExistDialoge2Binding(@NonNull CardView rootView, @NonNull CardView exitbtn,
            @NonNull TextView exittext, @NonNull CardView fiveStars,
            @NonNull ImageView ivExitScreen, @NonNull ImageView retry) {
        this.rootView = rootView;
        this.exitbtn = exitbtn;
        this.exittext = exittext;
        this.fiveStars = fiveStars;
        this.ivExitScreen = ivExitScreen;
        this.retry = retry;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotExistDialoge2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotExistDialoge2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attaching below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.not_exist_dialoge2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotExistDialoge2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // With exittext and retry both absent, the error names exittext, because lookups stop at
        // the first null.
        missingId: {
            id = R.id.exitbtn;
            CardView exitbtn = ViewBindings.findChildViewById(rootView, id);
            if (exitbtn == null) {
                break missingId;
            }

            id = R.id.exittext;
            TextView exittext = ViewBindings.findChildViewById(rootView, id);
            if (exittext == null) {
                break missingId;
            }

            id = R.id.fiveStars;
            CardView fiveStars = ViewBindings.findChildViewById(rootView, id);
            if (fiveStars == null) {
                break missingId;
            }

            id = R.id.iv_exit_screen;
            ImageView ivExitScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivExitScreen == null) {
                break missingId;
            }

            id = R.id.retry;
            ImageView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            // The root cast comes after all five lookups, so a non-CardView root is only detected
            // once every child is found.
            return new NotExistDialoge2Binding((CardView) rootView, exitbtn, exittext, fiveStars,
                    ivExitScreen, retry);
        }
        // id still holds the value set for the failing lookup, because every break happens
        // straight after that assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
