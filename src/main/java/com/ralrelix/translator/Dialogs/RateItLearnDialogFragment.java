/*
 * Shows a two-step rating prompt whose step is kept in the "LAST_RATE_DIALOG" preference of
 * "MY_PREFS". At step 0, yes moves the stored step to 1 and asks the host, through
 * ShowRate5StarDialog, to show its next dialog. At step 1, yes sets "RATE_APP_DONE" and opens the
 * app's Play Store page. No at either step only dismisses and tells the host through
 * dismissRateDialog, leaving the step unchanged.
 */
package com.ralrelix.translator.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.ralrelix.translator.HelperUtils.ShowRate5StarDialog;
import com.ralrelix.translator.R;

public class RateItLearnDialogFragment extends AppCompatDialogFragment {
    private SharedPreferences prefs;
    private Context mContext;
    private ShowRate5StarDialog mInterface;
    private int position;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        this.mContext = context;
        // The host must implement ShowRate5StarDialog; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mInterface = (ShowRate5StarDialog) context;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.RateDialogStyle);
        // Read on every creation, so the dialog shows the step saved last. Step 1 is final: its
        // buttons never change this value, so later prompts keep showing rate_message_2.
        position = prefs.getInt("LAST_RATE_DIALOG",0);
        if (position == 0){
            builder.setMessage(R.string.rate_message_1);

            builder.setPositiveButton(R.string.rate_btn_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // Position is 0 in this branch, so this stores 1 and the next creation takes
                    // the second branch.
                    editor.putInt("LAST_RATE_DIALOG", position + 1);
                    editor.apply();
                    dismissAllowingStateLoss();
                    if (mInterface != null) {
                        mInterface.showDialog();
                    }
                }
            });
            builder.setNegativeButton(R.string.rate_btn_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dismissAllowingStateLoss();
                    if (mInterface != null) {
                        mInterface.dismissRateDialog();
                    }
                }
            });
        } else if (position == 1){
            builder.setMessage(R.string.rate_message_2);

            builder.setPositiveButton(R.string.rate_btn_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("RATE_APP_DONE", true);
                    editor.apply();
                    dismissAllowingStateLoss();
                    // Unlike step 0, this yes does not call back the host; the fragment opens the
                    // store page itself after saving the flag.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                    startActivity(browserIntent);
                }
            });
            builder.setNegativeButton(R.string.rate_btn_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dismissAllowingStateLoss();
                    if (mInterface != null) {
                        mInterface.dismissRateDialog();
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
