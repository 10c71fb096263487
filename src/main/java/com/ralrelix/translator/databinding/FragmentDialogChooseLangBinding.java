/*
 * Connects the fragment_dialog_choose_lang layout to typed references to its radio group, two
 * radio buttons, check icons, close icon and title text. inflate creates the tree and passes the
 * root to bind. bind checks seven child ids in order and throws on the first one that is missing.
 * One field is the root itself. The private constructor runs only after every lookup succeeds.
 */
package com.ralrelix.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrelix.translator.R;

public final class FragmentDialogChooseLangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton btnChooseEnglish;

    @NonNull
    public final RadioButton btnChooseHindi;

    /**
     * The same object as rootView. bind assigns it from the root without a lookup, so it has no
     * null check.
     */
    @NonNull
    public final ConstraintLayout clChooseLang;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEnglishOk;

    @NonNull
    public final ImageView ivHindiOk;

    /**
     * The group and the two buttons are looked up independently, and bind does not check that the
     * buttons sit inside the group.
     */
    @NonNull
    public final RadioGroup radioGroupChooseLang;

    @NonNull
    public final TextView tvChooseLang;

    /**
     * Private. bind passes the root twice, once as rootView and once as clChooseLang. The two
     * RadioButtons and the three ImageViews share types, so their order must match bind's call.
     */
    private FragmentDialogChooseLangBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton btnChooseEnglish, @NonNull RadioButton btnChooseHindi,
            @NonNull ConstraintLayout clChooseLang, @NonNull ImageView ivClose, @NonNull ImageView ivEnglishOk,
            @NonNull ImageView ivHindiOk, @NonNull RadioGroup radioGroupChooseLang, @NonNull TextView tvChooseLang) {
        this.rootView = rootView;
        this.btnChooseEnglish = btnChooseEnglish;
        this.btnChooseHindi = btnChooseHindi;
        this.clChooseLang = clChooseLang;
        this.ivClose = ivClose;
        this.ivEnglishOk = ivEnglishOk;
        this.ivHindiOk = ivHindiOk;
        this.radioGroupChooseLang = radioGroupChooseLang;
        this.tvChooseLang = tvChooseLang;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogChooseLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogChooseLangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false, so bind receives the dialog's own root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_dialog_choose_lang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogChooseLangBinding bind(@NonNull View rootView) {
        int id;
        // For example, if iv_hindi_ok is missing, the two buttons, ivClose and iv_english_ok are
        // found, id stays at iv_hindi_ok, and the break skips the remaining lookups.
        missingId: {
            id = R.id.btn_choose_english;
            RadioButton btnChooseEnglish = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseEnglish == null) {
                break missingId;
            }

            id = R.id.btn_choose_hindi;
            RadioButton btnChooseHindi = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseHindi == null) {
                break missingId;
            }

            // Taken from the root directly, because the child search does not match rootView
            // itself. The cast fails if the root is not a ConstraintLayout.
            ConstraintLayout clChooseLang = (ConstraintLayout) rootView;

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_english_ok;
            ImageView ivEnglishOk = ViewBindings.findChildViewById(rootView, id);
            if (ivEnglishOk == null) {
                break missingId;
            }

            id = R.id.iv_hindi_ok;
            ImageView ivHindiOk = ViewBindings.findChildViewById(rootView, id);
            if (ivHindiOk == null) {
                break missingId;
            }

            id = R.id.radio_group_choose_lang;
            RadioGroup radioGroupChooseLang = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupChooseLang == null) {
                break missingId;
            }

            id = R.id.tv_choose_lang;
            TextView tvChooseLang = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseLang == null) {
                break missingId;
            }

            // Reached only when all seven child lookups have returned a view.
            return new FragmentDialogChooseLangBinding((ConstraintLayout) rootView, btnChooseEnglish, btnChooseHindi,
                    clChooseLang, ivClose, ivEnglishOk, ivHindiOk, radioGroupChooseLang, tvChooseLang);
        }
        // Turns the id of the failed lookup into its resource name for the exception message, so
        // no partly built binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
