/*
 * A DialogFragment that builds a Dialog with the WideDialog style, inflates
 * dialog_failed_loading_reward into it and wires btn1 to close it.
 */
package com.ralrelix.translator.ui.coins

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralrelix.translator.R

/**
 * Tells the user that no rewarded ad could be loaded, so no coins were earned. OK (btn1) closes it.
 */
class FailedRewardedAdDialog : DialogFragment() {
    companion object {
        const val TAG = "FailedRewardedAdDialog"
        fun newInstance(): FailedRewardedAdDialog {
            val dialog = FailedRewardedAdDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_failed_loading_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is made transparent, full width and wrap-content height, so only the inflated
        // layout is drawn across the screen width.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // dismissAllowingStateLoss closes the dialog even after the host's state is saved, where a
        // plain dismiss would throw.
        view.findViewById<View>(R.id.btn1).setOnClickListener { dismissAllowingStateLoss() }
    }
}
