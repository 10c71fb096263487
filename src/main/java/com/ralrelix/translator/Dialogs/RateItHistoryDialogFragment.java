/*
 * Asks the user to rate the app and ends the host activity whichever button is pressed. The
 * positive button records "RATE_APP_DONE" in "MY_PREFS", logs a "select_content" analytics event,
 * opens the app's Play Store page and finishes the host. The negative button only logs its own
 * event and finishes. onAttach supplies the preferences, context and analytics instance that the
 * button handlers use, so it must run before them.
 */
package com.ralrelix.translator.Dialogs;

import android.app.Activity;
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
import androidx.fragment.app.DialogFragment;

import com.ralrelix.translator.R;
import com.google.firebase.analytics.FirebaseAnalytics;

@Deprecated
public class RateItHistoryDialogFragment extends DialogFragment {
    private Context mContext;
    private SharedPreferences prefs;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // Kept for the package name and for the cast to Activity in both handlers, so the host
        // must be an Activity.
        this.mContext = context;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.RateDialogStyle);
        builder.setTitle(R.string.title_dialog_rate);
        builder.setMessage(R.string.messenge_dialog_rate);

        builder.setPositiveButton(R.string.positiv_btn_dialog_rate, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("RATE_APP_DONE", true);
                editor.apply();
                Bundle bundle = new Bundle();
                bundle.putString("history_rate_yes", "history_rate_yes");
                mFirebaseAnalytics.logEvent("select_content",bundle);

                // The store link is built from the running package name, so it points at whichever
                // application id is installed.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                startActivity(browserIntent);
                ((Activity) mContext).finish();
            }
        });

        builder.setNegativeButton(R.string.negative_btn_dialog_rate, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Bundle bundle = new Bundle();
                bundle.putString("history_rate_no", "history_rate_no");
                mFirebaseAnalytics.logEvent("select_content",bundle);
                ((Activity) mContext).finish();
            }
        });
        return builder.create();
    }
}
