/*
 * Offers a choice between English and Hindi, saves it in the "MY_PREFS" preferences and restarts
 * the app through SplaceActivity. onAttach must run before onCreateDialog, because the dialog
 * reads the saved "ENG_HI" code to preselect a button and to decide whether the close icon shows.
 * Picking a button writes the language keys. startActivityPostDelay then waits half a second,
 * dismisses the dialog, launches SplaceActivity with the "change" extra and finishes the host
 * activity. Tapping the close icon instead only notifies the optional listener and dismisses.
 */
package com.ralrelix.translator.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrelix.translator.Activity.SplaceActivity;
import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.R;

public class LanguageDialogFragment extends AppCompatDialogFragment {

    private SharedPreferences prefs;
    private Context context;
    /**
     * Optional; set through setDialogListener and called only when the close icon is tapped.
     */
    private LanguageDialogListener dialogListener;
    private static final String TAG = "LanguageDialogFr";
    /**
     * Passed on to SplaceActivity as the "change" extra, where "2" restarts into the main screen.
     * It stays "2" only when there is no argument bundle; a bundle without the key sets it to null.
     */
    String change = "2";

    public interface LanguageDialogListener{
        public void onLanguageDialogCanceled();
    }

    public void setDialogListener(LanguageDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = getContext();
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.MyCustomTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_dialog_choose_lang, null);
        try {
            change = getArguments().getString("change");
        }catch (Exception e){
            // arguments are optional; keep the default value
        }

        builder.setView(view);

        // The Back key is consumed, so the dialog cannot be left that way. On a first run the
        // close icon is also hidden, so picking a language is the only way out.
        builder.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode ==  KeyEvent.KEYCODE_BACK ) {
                return true;
            } else return false; // pass on to be processed as normal
        });

        ConstraintLayout clChooseLanguage = view.findViewById(R.id.cl_choose_lang);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ImageView ivEnglishOk = clChooseLanguage.findViewById(R.id.iv_english_ok);
        ImageView ivHindiOk = clChooseLanguage.findViewById(R.id.iv_hindi_ok);
        RadioGroup languageGroup = clChooseLanguage.findViewById(R.id.radio_group_choose_lang);
        RadioButton rbEnglish = clChooseLanguage.findViewById(R.id.btn_choose_english);
        RadioButton rbHindi = clChooseLanguage.findViewById(R.id.btn_choose_hindi);

        // Null on a first run, when no language has been saved yet.
        String engHi = prefs.getString("ENG_HI",null);

        ivClose.setOnClickListener(v->{
            if (dialogListener!=null)
                dialogListener.onLanguageDialogCanceled();
            dismissAllowingStateLoss();
        });

        // The close icon shows only once a language is stored. A stored code other than "en" or
        // "hi" leaves both buttons unchecked.
        if(!TextUtils.isEmpty(engHi)){
            ivClose.setVisibility(View.VISIBLE);
            if ("en".equals(engHi)){
                rbEnglish.setChecked(true);
                rbHindi.setChecked(false);
            } else if ("hi".equals(engHi)){
                rbEnglish.setChecked(false);
                rbHindi.setChecked(true);
            }
        } else ivClose.setVisibility(View.GONE);


        // Registered after the preselection above, so restoring the saved choice does not fire it
        // and restart the app. Tapping the button that is already checked does not change the
        // group, so nothing happens.
        languageGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            SharedPreferences.Editor editor = prefs.edit();
            // Built before the switch so both branches share the same extra; i is the id of the
            // newly checked button.
            final Intent startMain = new Intent(getContext(), SplaceActivity.class);
            startMain.putExtra("change", change);
            switch (i) {
                case R.id.btn_choose_english:
                    Common.setShowAdd(true);
                    ivEnglishOk.setVisibility(View.VISIBLE);
                    // The choice is saved twice, as an index (0 English, 1 Hindi) and as a code,
                    // and LANGUAGE_CHOSEN records that a choice was made.
                    editor.putInt("LANGUAGE", 0);
                    editor.putString("ENG_HI", "en");
                    editor.putBoolean("LANGUAGE_CHOSEN", true);
                    editor.apply();
                    startActivityPostDelay(startMain);
                    break;
                case R.id.btn_choose_hindi:
                    Common.setShowAdd(true);
                    ivHindiOk.setVisibility(View.VISIBLE);
                    editor.putInt("LANGUAGE", 1);
                    editor.putString("ENG_HI", "hi");
                    editor.putBoolean("LANGUAGE_CHOSEN", true);
                    editor.apply();
                    startActivityPostDelay(startMain);
                    break;
            }
        });

        return builder.create();
    }

    /**
     * The tick icon made visible by the listener stays on screen for 500 ms before leaving. The
     * runnable checks getActivity() because the fragment may be detached by then. It dismisses,
     * starts SplaceActivity, then finishes the host so the old screen is not left beneath.
     */
    private void startActivityPostDelay(Intent startMain){
        try {
            new Handler().postDelayed(()->{
                if (getActivity()!=null){
                    dismissAllowingStateLoss();
                    startActivity(startMain);
                    getActivity().finish();
                }
            },500);
        } catch (Exception e){
            Log.d(TAG,"error getting the context");
        }
    }
}
