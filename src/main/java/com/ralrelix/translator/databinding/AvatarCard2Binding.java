/*
 * Binds the avatar_card_2 layout to typed fields. inflate creates the views from that layout and
 * hands the root to bind, which resolves the message body, avatar image and name views before it
 * builds the binding. Any missing ID makes bind throw, so callers never get a binding with an
 * unset field.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class AvatarCard2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final ImageView myAvatar;

    @NonNull
    public final TextView name;

    private AvatarCard2Binding(@NonNull RelativeLayout rootView, @NonNull TextView messageBody,
            @NonNull ImageView myAvatar, @NonNull TextView name) {
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.myAvatar = myAvatar;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarCard2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and without attaching, so the returned root has no parent
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false. Attachment, if asked for, is
        // done by the addView call below, and a null parent at that point would throw.
        View root = inflater.inflate(R.layout.avatar_card_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarCard2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // The checks stop at the first absent view. For example, a layout without message_body
        // fails right away, and my_avatar and name are never looked up.
        missingId: {
            id = R.id.message_body;
            TextView messageBody = ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.my_avatar;
            ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // A non-RelativeLayout root throws ClassCastException here after every lookup has
            // succeeded.
            return new AvatarCard2Binding((RelativeLayout) rootView, messageBody, myAvatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
