/*
 * Gives typed access to the views of the native_ad_layout resource. Either inflate builds the view
 * tree and passes it to bind, or a caller hands bind a tree it inflated itself. bind looks up each
 * required child by id and stores every one in a final field of a new holder. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a layout edit that
 * drops or renames a view fails on first bind rather than leaving a null field.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class NativeAdLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as adUnit, because bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    /**
     * Not looked up by id: bind casts the root view itself, so adUnit and getRoot() return one
     * view.
     */
    @NonNull
    public final LinearLayout adUnit;

    @NonNull
    public final TextView nativeAdBody;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    private NativeAdLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adUnit,
            @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
            @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here means the inflater uses parent only to create layout params, and attaching
        // happens separately below. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // The root becomes adUnit before the later lookups, so a root that is not a
            // LinearLayout fails here with a ClassCastException, even if the other children exist.
            LinearLayout adUnit = (LinearLayout) rootView;

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            return new NativeAdLayoutBinding((LinearLayout) rootView, adChoicesContainer, adUnit,
                    nativeAdBody, nativeAdCallToAction, nativeAdSocialContext,
                    nativeAdSponsoredLabel, nativeAdTitle);
        }
        // Reached only through a break, with id set to the first absent view in lookup order. For
        // example, if native_ad_body and native_ad_title are both missing, the message names
        // native_ad_body. getResourceName gives the full package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
