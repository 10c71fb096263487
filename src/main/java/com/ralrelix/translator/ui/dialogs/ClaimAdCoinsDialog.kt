/*
 * Shows the add_coins_layout view as a non-cancelable, full-width dialog with a transparent window
 * background. Back presses from three sources reach the same private onBackPressed: the activity's
 * back dispatcher registered in onAttach, the dialog's own key listener, and the toolbar home
 * item. Because isCancelable is set to false once the window exists, a back press does not dismiss
 * the dialog through the framework's default cancel path.
 */
package com.ralrelix.translator.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ralrelix.translator.R
import kotlinx.coroutines.launch

class ClaimAdCoinsDialog: DialogFragment() {
    companion object {
        const val TAG = "ClaimAdCoinsDialog"
        /**
         * The arguments Bundle is empty and nothing in the class reads it.
         */
        fun newInstance(): ClaimAdCoinsDialog {
            val closeEvoDialog = ClaimAdCoinsDialog()
            val args = Bundle()
            closeEvoDialog.arguments = args
            return closeEvoDialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to this fragment, so it is
        // removed when the fragment is destroyed and does not outlive the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun onBackPressed() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // enable options menu in toolbar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.WideDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_coins_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) { // Transparent background, full width, height wraps content
                isCancelable = false
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) { // button back
                // Both ACTION_DOWN and ACTION_UP reach this listener; acting only on an uncanceled
                // ACTION_UP handles each press once and skips presses the system canceled.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    onBackPressed()
                }
            }
            // Returning false leaves the event unconsumed, so the dialog still processes it; with
            // isCancelable false that processing does not dismiss it.
            false
        }


    }

    private fun updateCoins() {
        lifecycleScope.launch {
            try {
                activity
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
