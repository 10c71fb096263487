/*
 * Shows a promo dialog whose content rotates on each display among four offers: learning, the
 * dictionary, vocabulary and sharing the app. The rotation index lives under LAST_EXIT in MY_PREFS
 * and advances 0, 1, 2, 3, then back to 0 each time the dialog is built. The dictionary offer
 * compares stored version numbers and, when the local copy is older, asks to download it.
 * PrepareDatabase then reports progress and completion through callbacks this fragment registers,
 * and the fragment forwards progress to a DownloadExitDialogFragment. The host activity must
 * implement ShowFBAd and, for cancel handling, be a MainWrapperActivity.
 */
package com.ralrelix.translator.Dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrelix.translator.Database.PrepareDatabase;
import com.ralrelix.translator.HelperUtils.PercentageDownloading;
import com.ralrelix.translator.HelperUtils.ShowFBAd;
import com.ralrelix.translator.HelperUtils.TranslatorInterfaces;
import com.ralrelix.translator.R;
import com.ralrelix.translator.learning.LearningActivity;
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.ralrelix.translator.vocabulary.DownCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Show users app promo IPG Screen
 */
@Deprecated
public class IPGScreenDialogFragment extends DialogFragment implements TranslatorInterfaces, PercentageDownloading {
    private static final String TAG = "IPGScreenDialogFr";
    private SharedPreferences prefs;
    /**
     * Created only when a download starts and null otherwise, so the progress and finish callbacks
     * check it before use.
     */
    private DownloadExitDialogFragment dialogFragmentDownload;
    private PrepareDatabase prepareDatabase;
    private SharedPreferences sharedPref;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ShowFBAd showFBAd;
    private Context context;
    /**
     * Held in a field so that the confirmation dialog's own buttons can dismiss it.
     */
    private AlertDialog downloadDialog;
    /**
     * Package-visible and not assigned in this class. It must be set from outside before the
     * download confirm button is pressed or finishDownload runs, since both call it.
     */
    DownCallback downCallback;
    @Override
    public void onAttach(@NonNull Context context) {
        // The host must implement ShowFBAd, because the cast below throws ClassCastException
        // otherwise, already at attach time.
        super.onAttach(context);
        this.context = getContext();
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        //host activity shows the ad
        showFBAd = (ShowFBAd) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.MyCustomTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_dialog_ipg_screen,null);
        builder.setView(view);

        // Defaults to 0 the first time, so the learning offer is shown first.
        int exitNumber = prefs.getInt("LAST_EXIT", 0);
        //app depends on vector drawable
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Reads the same MY_PREFS file as prefs, so both fields see the same stored values. The
        // version keys are read through this one.
        sharedPref = getActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);

        ConstraintLayout cl_choose_lang = view.findViewById(R.id.cl_choose_lang);
        TextView tv_title_exit_dialog = cl_choose_lang.findViewById(R.id.tv_title_exit_dialog);
        TextView tv_description_exit_dialog = cl_choose_lang.findViewById(R.id.tv_description_exit_dialog);
        ImageView iv_exit_screen = cl_choose_lang.findViewById(R.id.iv_exit_screen);

        //setup button start learning
        Button btn_start_intent = cl_choose_lang.findViewById(R.id.btn_start_intent);
        //close exit screen
        ImageView btn_close_exit_screen = cl_choose_lang.findViewById(R.id.btn_close_exit_screen);
        // Closing the promo asks the host to show an ad, then dismisses even if the activity state
        // has already been saved.
        btn_close_exit_screen.setOnClickListener(v -> {
            showFBAd.showFBAd();
            this.dismissAllowingStateLoss();
        });

        // the promo shown rotates through the screens below on each exit
        switch (exitNumber) {
            // Each case logs a view event as soon as the dialog is built. It then gives the start
            // button and the whole card the same click handler, so tapping either does the same
            // thing.
            case 0:
                // Start Learn activity
                tv_title_exit_dialog.setText(R.string.exit_screen_title_learn);
                Bundle bundle = new Bundle();
                bundle.putString("cs1_learn", "cs1_learn");
                mFirebaseAnalytics.logEvent("cs1_learn", bundle);
                tv_description_exit_dialog.setText(R.string.exit_screen_description_learn);
                iv_exit_screen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_listen_read));
                btn_start_intent.setOnClickListener(v -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("cs1_learn_ok", "cs1_learn_ok");
                    mFirebaseAnalytics.logEvent("cs1_learn_ok", bundle2);
                    this.dismissAllowingStateLoss();
                    //call learning view
                    Intent i=new Intent(getActivity(), LearningActivity.class);
                    startActivity(i);
                });
                cl_choose_lang.setOnClickListener(v -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("cs1_learn_ok", "cs1_learn_ok");
                    mFirebaseAnalytics.logEvent("cs1_learn_ok", bundle2);
                    this.dismissAllowingStateLoss();
                    //call learning view
                    Intent i=new Intent(getActivity(), LearningActivity.class);
                    startActivity(i);
                });
                break;
            // The dictionary offer either opens the dictionary directly or first offers a
            // download, depending on the stored versions.
            case 1:
                // Show Dictionary activity
                tv_title_exit_dialog.setText(R.string.exit_screen_title_dictionary);
                Bundle bundle3 = new Bundle();
                bundle3.putString("cs2_dict", "cs2_dict");
                mFirebaseAnalytics.logEvent("cs2_dict", bundle3);
                tv_description_exit_dialog.setText(R.string.exit_screen_description_dictionary);
                iv_exit_screen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ipg_dictionary));
                btn_start_intent.setOnClickListener(v -> {
                    // Both keys default to 0, so with neither stored the check passes. When
                    // DB_VERSION is below CURRENT_VERSION, the download dialog is offered.
                    int currentVersion = sharedPref.getInt("CURRENT_VERSION", 0);
                    int oldVersion = sharedPref.getInt("DB_VERSION",0);

                    // open only when the stored dictionary is up to date
                    if (currentVersion <= oldVersion) {
                        startDictionary();
                    } else {
                        showDownloadDialog();
                    }
                });
                // Runs the same version check as the start button, so a tap on the card behaves
                // identically.
                cl_choose_lang.setOnClickListener(v -> {
                    int currentVersion = sharedPref.getInt("CURRENT_VERSION", 0);
                    int oldVersion = sharedPref.getInt("DB_VERSION",0);

                    // open only when the stored dictionary is up to date
                    if (currentVersion <= oldVersion) {
                        startDictionary();
                    } else {
                        showDownloadDialog();
                    }
                });
                break;
            case 2:
                //Load vocabulary
                 tv_title_exit_dialog.setText(R.string.exit_screen_title_vocabulary);
                Bundle bundle4 = new Bundle();
                bundle4.putString("cs3_vocab", "cs3_vocab");
                mFirebaseAnalytics.logEvent("cs3_vocab", bundle4);
                tv_description_exit_dialog.setText(R.string.exit_screen_description_vocabulary);
                // API 24 and above get one drawable. Older releases get an alternative image
                // cropped to fill the view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    iv_exit_screen.setImageDrawable(context.getResources().getDrawable(R.drawable.ipg_vocabluary));
                }
                else {
                    iv_exit_screen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vocabulary));
                    iv_exit_screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                btn_start_intent.setOnClickListener(v -> {
                    Bundle bundle5 = new Bundle();
                   bundle5.putString("cs3_vocab_ok", "cs3_vocab_ok");
                    mFirebaseAnalytics.logEvent("cs3_vocab_ok", bundle5);

                     Intent intent = new Intent(getActivity(), LearnCategoryActivity.class);
                     // position 2 Vocabulary
                     intent.putExtra("POSITION", 2);
                     intent.putExtra("CAT_NAME",  getString(R.string.vocabulary));
                     startActivity(intent);
                     this.dismissAllowingStateLoss();

                });
                cl_choose_lang.setOnClickListener(v -> {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("cs3_vocab_ok", "cs3_vocab_ok");
                    mFirebaseAnalytics.logEvent("cs3_vocab_ok", bundle5);

                    Intent intent = new Intent(getActivity(), LearnCategoryActivity.class);
                    // position 2 Vocabulary
                    intent.putExtra("POSITION", 2);
                    intent.putExtra("CAT_NAME",  getString(R.string.vocabulary));
                    startActivity(intent);
                    this.dismissAllowingStateLoss();
                });
                break;
            case 3:
                //share app with friends...
                tv_title_exit_dialog.setText(R.string.exit_screen_title_share);
                Bundle bundle5 = new Bundle();
                bundle5.putString("cs4_sh", "cs4_sh");
                mFirebaseAnalytics.logEvent("cs4_sh", bundle5);
                tv_description_exit_dialog.setText(R.string.exit_screen_description_share);
                // On API 22 and below no image is set here, so whatever image the layout supplies
                // is cropped instead.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    iv_exit_screen.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ipg_share));
                }else {
                    iv_exit_screen.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                btn_start_intent.setOnClickListener(v -> {
                    //start sharing activity
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("cs4_sh_ok", "cs4_sh_ok");
                    mFirebaseAnalytics.logEvent("cs4_sh_ok", bundle6);
                    // appLink holds the app name resource, not a URL. The store address is built
                    // from the package name below.
                    String appLink = getString(R.string.app_name);
                    String moreInfo = getString(R.string.String);

                    //share app link
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is three lines: the app name, the extra message, and the
                    // store URL ending in "?id=" plus this app's package name.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink + "\n" + moreInfo + "\n"+ "https://play.google.com/store/apps/details?id="+context.getPackageName());
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);
                    this.dismissAllowingStateLoss();
                });
                cl_choose_lang.setOnClickListener(v -> {
                    //start sharing activity
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("cs4_sh_ok", "cs4_sh_ok");
                    mFirebaseAnalytics.logEvent("cs4_sh_ok", bundle6);
                    String appLink = getString(R.string.app_name);
                    String moreInfo = getString(R.string.String);

                    //share app link
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink + "\n" + moreInfo + "\n"+ "https://play.google.com/store/apps/details?id="+context.getPackageName());
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);
                    this.dismissAllowingStateLoss();
                });
                break;
        }


        // Advances the rotation every time onCreateDialog runs, including when the dialog is
        // recreated, so a recreated dialog shows the next offer. For example, a stored 2 shows
        // vocabulary and saves 3, and a stored 3 shows sharing and saves 0. A stored value above 3
        // matches no case, leaves the layout's default content, and keeps growing.
        SharedPreferences.Editor editor = prefs.edit();
        if (exitNumber == 3) {
            editor.putInt("LAST_EXIT", 0);
        } else {
            editor.putInt("LAST_EXIT", exitNumber + 1);
        }
        editor.apply();


        return builder.create();
    }

    /**
     * Open dictionary
     */
    private void startDictionary() {
        //send metric report dictionary opened
        Bundle bundle3 = new Bundle();
        bundle3.putString("cs2_dict_ok", "cs2_dict_ok");
        mFirebaseAnalytics.logEvent("cs2_dict_ok", bundle3);
        this.dismissAllowingStateLoss();
        // The dialog is dismissed first. The dictionary screen starts only if a context is still
        // available afterwards.
        if(getContext() != null ) {
            MainWrapperActivity.Companion.start(getContext());
        }
    }

    /**
     * Save a boolean flag that the user clicked the get start button
     */
    private void setDisplayIPGFlag() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CLICK_GET_START", true);
        editor.apply();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        if(getActivity() != null) {
            // The cancel count lives on the host MainWrapperActivity, so it carries across dialog
            // instances shown by that activity. A host of another type makes this cast throw
            // ClassCastException. For example, the first cancel (count 0) raises the count to 1
            // and shows an ad, the second (count 1) closes the app's activities, and higher counts
            // only dismiss.
            int numberCancelDialog = ((MainWrapperActivity) getActivity()).getIpgDisplayedOnce();
            // first cancel shows the ad, the second one closes the app
            if (numberCancelDialog < 1) {
                ((MainWrapperActivity) getActivity()).setIpgDisplayedOnce(numberCancelDialog+1);
                showFBAd.showFBAd();
            } else if (numberCancelDialog == 1){
                getActivity().finishAffinity();
            }
        }

        // Dismisses in every branch, including after finishAffinity.
        this.dismissAllowingStateLoss();
    }

    /**
     * Method to show an alert dialog with options download or cancel
     */
    private void showDownloadDialog() {
        // Uses the default dialog theme, unlike the promo dialog, which uses MyCustomTheme.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_download_dictionary, null);
        builder.setView(view);

        TextView btn_exit = view.findViewById(R.id.btn_exit_dialog_download);
        TextView btn_ok = view.findViewById(R.id.btn_ok_dialog_download);
        btn_exit.setOnClickListener(v -> {
            if(downloadDialog != null) {
                downloadDialog.dismiss();
            }
        });

        // Order: close the confirmation, start the import, then show the progress dialog. The
        // import's callbacks can only reach a progress dialog once showDownloadExitDialog has
        // assigned dialogFragmentDownload.
        btn_ok.setOnClickListener(v -> {
             if(downloadDialog != null) {
                 downloadDialog.dismiss();
                 downloadDictionary();
                 // Passing false keeps the continue and exit buttons visible while the download
                 // runs.
                 showDownloadExitDialog(false);
             }
             downCallback.callbackdawen(1);

        });

        // Assigned before show, so the button listeners, which only run on a later tap, find it
        // non-null.
        downloadDialog = builder.create();
        downloadDialog.show();

    }

    /**
     * show dialog to the user when the dictionary started downloading
     */
    private void showDownloadExitDialog(Boolean hideBtns) {
        // The progress dialog is added to the activity's fragment manager, so it does not depend
        // on this fragment staying shown.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        dialogFragmentDownload = DownloadExitDialogFragment.newInstance(hideBtns);
        dialogFragmentDownload.setCancelable(true);
        dialogFragmentDownload.show(supportFragmentManager, "Show Dialog download exit dialog");

    }

    /**
     * Download Dictionary
     */
    private void downloadDictionary() {
        getActivity().getPackageName();
        //Current application version stored in the shared preferences
        int currentVersion = sharedPref.getInt("CURRENT_VERSION",0);

        // The singleton is obtained for the target version. This fragment registers for both
        // progress and finish callbacks before importDictionaryDataBase starts, so the import can
        // report back to it.
        prepareDatabase = PrepareDatabase.getInstance(getActivity().getApplicationContext(),currentVersion);
        prepareDatabase.setDownloadingCallback(this);
        prepareDatabase.setOnFinishCallback(this);
        prepareDatabase.importDictionaryDataBase();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void finishDownload() {
        if(dialogFragmentDownload != null){
            dialogFragmentDownload.dismissAllowingStateLoss();
        }
        // Recording CURRENT_VERSION as DB_VERSION makes the next version check open the dictionary
        // directly. For example, with CURRENT_VERSION 5 and DB_VERSION 4, the download offer
        // appears; after this runs, DB_VERSION is 5 and the check 5 <= 5 passes.
        int currentVersion = sharedPref.getInt("CURRENT_VERSION",0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("DB_VERSION", currentVersion);
        editor.apply();
        Toast.makeText(getContext(), R.string.dictionary_downloaded,Toast.LENGTH_LONG).show();
        downCallback.callbackdawen(1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double getPercentageDownload(double percentage) {
        // Logs the value and forwards it to the progress dialog when one exists, then returns it
        // unchanged.
        Log.d(TAG, percentage + "%");
        if(dialogFragmentDownload != null) {
            dialogFragmentDownload.setPercentageDownload(percentage);
        }
        return percentage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startSpeechRecognizer() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void closeSpeechRecognizer() {

    }

}
