/*
 * Wraps the avatar_card_1 layout. Both inflate overloads build the view tree and end in bind,
 * which finds the message body text, the avatar image and the name text under the RelativeLayout
 * root and stores them in final fields. A binding exists only when all three views are found;
 * otherwise bind throws a NullPointerException that names the missing resource ID.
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

public final class AvatarCard1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final ImageView myAvatar;

    @NonNull
    public final TextView name;

    private AvatarCard1Binding(@NonNull RelativeLayout rootView, @NonNull TextView messageBody,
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
    public static AvatarCard1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a container and is not
        // attached, so the caller must add getRoot() to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarCard1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // happens in the next step through addView, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.avatar_card_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarCard1Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Lookups run in the order message_body, my_avatar, name, and the block exits at the first
        // one that fails. If both my_avatar and name are absent, only my_avatar is reported.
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

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though all three views were found.
            return new AvatarCard1Binding((RelativeLayout) rootView, messageBody, myAvatar, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
