/*
 * Builds an alert dialog that shows a waiting message while an ad loads. The message text is
 * chosen from an integer stored under LOADING_DIALOG in the MY_PREFS preferences. The preferences
 * are opened in onAttach, and onCreateDialog reads them later, so the fragment must be attached
 * before its dialog is built.
 */
package com.ralrelix.translator.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.ralrelix.translator.R;

public class AdLoadingDialogFragment extends DialogFragment {

    private SharedPreferences prefs;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.MyCustomTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Defaults to 0 when the key was never written, which selects the generic please-wait
        // text.
        int type = prefs.getInt("LOADING_DIALOG",0);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_dialog_loading_fb_ad, null);
        builder.setView(view);
        ConstraintLayout df_loaiding_ad = view.findViewById(R.id.df_loaiding_ad);
        TextView tv_description_exit_dialog = df_loaiding_ad.findViewById(R.id.tv_message_dialog_ad_load);
        // Only 0 and 1 set the text. Any other stored value leaves whatever text the layout itself
        // supplies.
        switch (type) {
            case 0:
                tv_description_exit_dialog.setText(getString(R.string.toast_please_wait_loading));
                break;
            case 1:
                tv_description_exit_dialog.setText(getString(R.string.dialog_loading_wait_translate));
                break;

        }

        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
