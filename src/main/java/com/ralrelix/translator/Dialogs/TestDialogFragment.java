/*
 * Asks whether to start a new test and forwards the answer to the host activity through
 * StartNewTest. The positive button calls startNewTest and the negative calls cancelNewTest. The
 * dialog keeps no state of its own.
 */
package com.ralrelix.translator.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.ralrelix.translator.HelperUtils.StartNewTest;
import com.ralrelix.translator.R;

public class TestDialogFragment extends AppCompatDialogFragment {
    private StartNewTest startNewTest;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement StartNewTest; a host that does not makes this cast throw
        // ClassCastException when the fragment attaches.
        this.startNewTest = (StartNewTest) context;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.RateDialogStyle);

        builder.setTitle(getString(R.string.dialog_test));

        builder.setPositiveButton(getString(R.string.go_test), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Either button also closes the dialog through AlertDialog's default handling once
                // this callback returns.
                if (startNewTest != null)
                    startNewTest.startNewTest();
            }
        });
        builder.setNegativeButton(getString(R.string.exit_test), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (startNewTest != null)
                    startNewTest.cancelNewTest();
            }
        });

        return builder.create();
    }
}
