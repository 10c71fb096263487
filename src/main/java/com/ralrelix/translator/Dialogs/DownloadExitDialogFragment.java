/*
 * Shows a dialog with a blinking percentage label and a circular progress bar while a download
 * runs, optionally with a continue button that only dismisses and an exit button that closes the
 * app. newInstance stores the hide-buttons flag in the arguments, and onCreate reads it back.
 * onCreateDialog then builds the view and keeps the label and bar in fields for later updates.
 * setPercentageDownload can be called from any thread and posts its update to the UI thread. Both
 * button presses log an analytics event before acting.
 */
package com.ralrelix.translator.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.ralrelix.translator.R;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Dialog to show download progress
 */
public class DownloadExitDialogFragment extends DialogFragment {

    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressBar mProgress;
    private TextView tvPercentage;
    private Context mContext;
    private static final String KEY_HIDE_BTNS = "key_hide_buttons";
    /**
     * False unless the arguments say otherwise. It is read in onCreate, which runs before
     * onCreateDialog uses it.
     */
    private boolean hideButtons = false;

    /**
     * The flag travels in the arguments Bundle, so it is restored when the fragment is recreated.
     * hideBtns must not be null, because putBoolean takes a primitive and unboxing null throws.
     */
    public static DownloadExitDialogFragment newInstance(Boolean hideBtns) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_HIDE_BTNS,hideBtns);
        DownloadExitDialogFragment fragment = new DownloadExitDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Kept so onCreateDialog can load the circular progress drawable.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            hideButtons = bundle.getBoolean(KEY_HIDE_BTNS);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.MyCustomTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_dialog_exit_download_screen, null);
        builder.setView(view);

        ConstraintLayout df_loaiding_ad = view.findViewById(R.id.df_loaiding_ad);
        TextView tvDescription = df_loaiding_ad.findViewById(R.id.tv_message_dialog_ad_load);
        // Label and bar are stored in fields for setPercentageDownload. Until this method has run
        // they are null, and updates are skipped.
        tvPercentage = df_loaiding_ad.findViewById(R.id.tv_text_download_dialog);
        mProgress = df_loaiding_ad.findViewById(R.id.circularProgressbar_download_dialog);
        TextView btn_ok = df_loaiding_ad.findViewById(R.id.btn_ok_dialog_download);
        TextView btn_exit = df_loaiding_ad.findViewById(R.id.btn_exit_dialog_download);

        tvDescription.setText(getString(R.string.exit_download_dialog_message));

        btn_exit.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("button_exit_download", "button_exit_download");
            mFirebaseAnalytics.logEvent("button_exit_download", mBundle);
             // finishAffinity closes this activity and the activities below it in the task that
             // share its affinity, which effectively exits the app.
             getActivity().finishAffinity();
        });

        btn_ok.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("button_continue_download", "button_continue_download");
            mFirebaseAnalytics.logEvent("button_continue_download", mBundle);
            this.dismiss();
        });

        //Create and call the animation of alpha
        Animation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(500);
        // The label fades between 20% and full opacity in 500 ms steps, reversing each time and
        // repeating forever, so it blinks for as long as the dialog is shown.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        tvPercentage.startAnimation(animation);

        //set up the circular progress bar
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.circular);
        mProgress.setProgress(0);   // Percentage of progress set to   0
        // Secondary progress is pinned at the full 100, so only the primary progress moves as the
        // download advances.
        mProgress.setSecondaryProgress(100);
        mProgress.setMax(100); // Maximum progress
        mProgress.setProgressDrawable(drawable);

        // Visibility is set in both branches, so the layout's default never decides whether the
        // buttons appear.
        if(hideButtons){
            btn_ok.setVisibility(View.GONE);
            btn_exit.setVisibility(View.GONE);
        }else {
            btn_ok.setVisibility(View.VISIBLE);
            btn_exit.setVisibility(View.VISIBLE);
        }

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Posts the update to the UI thread, so a download thread can call it directly. Calls made
     * while no activity is attached, or before onCreateDialog has created the views, are dropped.
     */
    public void setPercentageDownload(double percentage) {
        // run on ui thread to change value
        try {
            if(getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (tvPercentage != null && mProgress != null) {
                        // For example, 42.5 produces the label "42.5 %", while the cast gives the
                        // bar 42, because converting to int truncates.
                        String percent = String.valueOf(percentage + " %");
                        tvPercentage.setText(percent);
                        mProgress.setProgress((int) percentage); // progress is the percentage value from 0 to 100
                    }
                });
            }
        }
        catch (Exception e) {
            // Catches only exceptions raised while posting the update, or while running it when
            // the caller is already on the UI thread; these are printed and not passed on.
            e.printStackTrace();
        }
    }
}
