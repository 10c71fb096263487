/*
 * Gives typed access to the views of the native_ad_layout_main resource. It holds the same native
 * ad fields as the plain native ad binding, plus adver, cancel and closeImg. inflate creates the
 * tree and delegates to bind, which finds each child by id, checking in a fixed order. It then
 * wraps the views in a holder whose fields are all final. A required view that cannot be found
 * stops construction with a NullPointerException that carries the resource name of the first
 * missing id.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class NativeAdLayoutMainBinding implements ViewBinding {
    /**
     * Same object as adUnit; both come from the single cast of the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    /**
     * Filled from the root view itself rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout adUnit;

    @NonNull
    public final TextView adver;

    @NonNull
    public final Button cancel;

    @NonNull
    public final ImageView closeImg;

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

    private NativeAdLayoutMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adUnit,
            @NonNull TextView adver, @NonNull Button cancel, @NonNull ImageView closeImg,
            @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
            @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.adver = adver;
        this.cancel = cancel;
        this.closeImg = closeImg;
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
    public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, so the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives matching layout params. Attachment is
        // left to the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.native_ad_layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdLayoutMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookup order sets which id is reported: ad_choices_container, then adver, cancel and
        // close_img, then the native_ad_* views. If cancel and native_ad_title are both absent,
        // cancel is reported.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // The cast happens before adver is looked up, so a non-LinearLayout root throws
            // ClassCastException here rather than reporting a missing id.
            LinearLayout adUnit = (LinearLayout) rootView;

            id = R.id.adver;
            TextView adver = ViewBindings.findChildViewById(rootView, id);
            if (adver == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close_img;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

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

            return new NativeAdLayoutMainBinding((LinearLayout) rootView, adChoicesContainer,
                    adUnit, adver, cancel, closeImg, nativeAdBody, nativeAdCallToAction,
                    nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
        }
        // Only the break paths reach here, and id still holds the lookup that returned null. The
        // message is built from the resource name so it points at the layout entry rather than at
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
