/*
 * Shows a non-cancelable no-internet dialog and reports the user's choice to a host through two
 * callback interfaces set on the instance. The settings button checks connectivity again; if
 * connected, it schedules onAccept for 1000 ms later. In both cases it dismisses and opens
 * wireless settings at 500 ms, so a connected click opens settings before onAccept runs. The retry
 * and offline buttons only forward to the callback and leave dismissal to the host. The back key
 * is consumed and passed to the separate back-press callback.
 */
package com.ralrelix.translator.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ralrelix.translator.Model.InternetConnection
import com.ralrelix.translator.R

class NoConnectionDialog : DialogFragment() {

    lateinit var anim: Animation
    /**
     * Both callbacks live only in fields, not in arguments, so each use is null-safe. With none
     * set, a button does nothing beyond its animation and toast.
     */
    private var callback: NoConnectionDialogCallback? = null
    private var onBackPressedCallback: NoConnectionDialogBackPressedCallback? = null

    /**
     * Each click reads the field at that moment, so a callback set any time before the click is
     * the one called.
     */
    fun setCallback(callback: NoConnectionDialogCallback?) { this.callback = callback }

    fun setOnBackPressedCallback(callback: NoConnectionDialogBackPressedCallback?) { onBackPressedCallback = callback }

    private fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.CustomAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.no_internent_conneection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            isCancelable = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        anim = AnimationUtils.loadAnimation(requireContext(), R.anim.click)
        requireView().internetok.setOnClickListener {
            val animation1 = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            requireView().internetok.startAnimation(animation1)
            if (InternetConnection.checkConnection(requireContext())) {
                Toast.makeText(requireContext(), R.string.connected_to_the_internet, Toast.LENGTH_SHORT).show()
                // The lambda reads callback when it fires, 1000 ms after the click and after the
                // dismiss below, so it still reaches the host although the dialog is gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    callback?.onAccept()
                }, 1000)
            }else{
                Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
            // Either way it then dismisses, and opens the wireless settings screen 500 ms later
            // from the main looper.
            val lifecycleActivity = activity
            dismissAllowingStateLoss()
            Handler(Looper.getMainLooper()).postDelayed({
                // By then the dialog is detached: settings open from the activity it was shown
                // from, held before the dismiss.
                if(lifecycleActivity != null){
                    lifecycleActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            },500)
        }
        // Retry does not dismiss; the host handles onConnectionRetry, and every tap calls it
        // again.
        requireView().retrynetwork.setOnClickListener {
            val animation1 = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            requireView().retrynetwork.startAnimation(animation1)
            callback?.onConnectionRetry()
        }
        // Unlike the other two buttons, this one plays no animation and only forwards
        // onGoToOffline.
        requireView().internetretry.setOnClickListener {
            callback?.onGoToOffline()
        }
        val onKeyListener =
            DialogInterface.OnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                return@OnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is consumed even when no callback is set; with one set, the host
                    // decides whether to close.
                    onBackPressedCallback?.onDialogBackpressed()
                    true
                } else false
            }
        dialog?.setOnKeyListener(onKeyListener)
    }

    companion object {

        const val TAG = "NoConnectionDialog"


        /**
         * The arguments bundle is empty, so the callbacks must be set through the setters after
         * creation.
         */
        fun newInstance() =
            NoConnectionDialog().apply {
                arguments = Bundle().apply {
                }
            }
    }

    /**
     * onAccept fires only from the delayed post after a connected check, while onConnectionRetry
     * and onGoToOffline fire on each tap.
     */
    interface NoConnectionDialogCallback {
        fun onAccept()
        fun onConnectionRetry()
        fun onGoToOffline()
    }

    /**
     * Kept separate, so a host can react to back presses without handling the buttons.
     */
    interface NoConnectionDialogBackPressedCallback {
        fun onDialogBackpressed()
    }
}

// The views of no_internent_conneection, looked up by id.
private val View.internetok: View get() = findViewById(R.id.internetok)
/**
 * Each access runs findViewById again, because nothing is cached.
 */
private val View.retrynetwork: View get() = findViewById(R.id.retrynetwork)
private val View.internetretry: View get() = findViewById(R.id.internetretry)
