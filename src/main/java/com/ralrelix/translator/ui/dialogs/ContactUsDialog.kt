/*
 * Shows a non-cancelable contact form with name, email and message fields and sends the entries as
 * a Parse Feedback object. Three text watchers rerun checkSubmit on every edit and switch the send
 * button between enabled with its accent color and disabled in light gray. A send click disables
 * the button and saves in the background. The callback restores the button, then either dismisses
 * with a toast on success or stays open with a short toast on failure. The close icon plays the
 * shared click animation and dismisses when it ends, while the back key is swallowed so it does
 * not close the dialog.
 */
package com.ralrelix.translator.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ralrelix.translator.R
import com.ralrelix.translator.util.DebouncingOnClickListener
import com.ralrelix.translator.util.extensions.afterTextChanged
import com.parse.ParseObject
import com.parse.SaveCallback
import com.skydoves.elasticviews.ElasticButton

class ContactUsDialog: DialogFragment() {
    companion object {
        const val TAG = "ContactUsDialog"
        /**
         * The arguments Bundle is empty; the dialog takes no input from its caller.
         */
        fun newInstance(): ContactUsDialog {
            val contactUsDialog = ContactUsDialog()
            val args = Bundle()
            contactUsDialog.arguments = args
            return contactUsDialog
        }
    }

    private fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // enable options menu in toolbar
        // Set before the dialog is shown, so taps outside it and the framework's back handling do
        // not cancel it; the close icon and a successful send dismiss it instead.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.CustomAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.contact_us, container, false)
    }

    /**
     * Loaded once in onViewCreated before any click listener can run, and reused for every close
     * tap.
     */
    lateinit var anim: Animation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) { // Transparent background, full width, height wraps content
                isCancelable = false
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        }

        anim = AnimationUtils.loadAnimation(requireContext(), R.anim.click)

        getView()?.findViewById<ImageView>(R.id.btn_contact_us_close)!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                getView()?.findViewById<ImageView>(R.id.btn_contact_us_close)!!.startAnimation(anim)
                // The listener is attached right after startAnimation, before the first animated
                // frame is drawn, so onAnimationEnd fires for this run and dismisses the dialog.
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        dismissAllowingStateLoss()
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
        })

        // Each field's watcher rechecks all three fields. The send button is enabled and clickable
        // only when none is blank.
        getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.afterTextChanged {
            // Enabled and clickable are set together with color_btn_contact_us; in the else branch
            // both are cleared and graylight is shown. The name field's context is used only to
            // resolve the colors.
            val isReady = checkSubmit()
            if (isReady) {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.color_btn_contact_us))
            } else {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.graylight))
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = false
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = false
            }
        }

        // Example: name "Ann", email "   ", text "Hi" gives an email that trims to empty, so this
        // watcher leaves the button disabled and gray; typing any letter into the email enables
        // it.
        getView()?.findViewById<EditText>(R.id.et_contact_us_email)!!.afterTextChanged {
            val isReady = checkSubmit()
            if (isReady) {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.color_btn_contact_us))
            } else {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.graylight))
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = false
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = false
            }
        }

        getView()?.findViewById<EditText>(R.id.et_contact_us_text)!!.afterTextChanged {
            val isReady = checkSubmit()
            if (isReady) {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = true
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.color_btn_contact_us))
            } else {
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setBackgroundColor(
                    ContextCompat.getColor(getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.context, R.color.graylight))
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = false
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = false
            }
        }


        // The button starts disabled until a watcher finds all three fields non-blank.
        getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = false
        getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = false
        getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                // Disabled again at click time so a second tap cannot start another save while
                // this one is pending; only the save callback re-enables it.
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isClickable = false
                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)!!.isEnabled = false

                // The saved object holds the name, the email and the message text.
                val feedback = ParseObject("Feedback")

                // Values are saved as typed, surrounding spaces included; the trim in checkSubmit
                // only decides whether sending is allowed.
                feedback.put("name", getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.text.toString())
                feedback.put("email", getView()?.findViewById<EditText>(R.id.et_contact_us_email)!!.text.toString())
                feedback.put("text", getView()?.findViewById<EditText>(R.id.et_contact_us_text)!!.text.toString())
                // Kept so the callback can test the fragment's activity, which is null once the
                // fragment is detached.
                val dialog = this@ContactUsDialog
                feedback.saveInBackground(SaveCallback { e ->
                    if (dialog.activity != null) {
                        // Views and toasts are touched only while the activity is attached, not
                        // finishing and not destroyed; otherwise the result is dropped and nothing
                        // is restored. The view lookups use ?. since the view may already be gone.
                        if (dialog.activity!!.isFinishing == false) {
                            if (dialog.activity!!.isDestroyed == false) {
                                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)?.isClickable = true
                                getView()?.findViewById<ElasticButton>(R.id.btn_send_contact_us)?.isEnabled = true
                                // A null exception means the save succeeded: the dialog closes and
                                // the toast uses the clicked button's context. On failure the
                                // re-enabled button lets the user retry with the form still
                                // filled.
                                if (e == null) {
                                    dismissAllowingStateLoss()
                                    Toast.makeText(v.context, resources.getString(R.string.countact_us_send), Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(v.context, "Exception", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                })
            }
        })

        // Returning true for every back event, down and up, keeps it from reaching the dialog's
        // own back handling, so back does not close this dialog; other keys pass through.
        val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consume the event and stop it from propagating further.
                return@OnKeyListener true
            } else { // To let the system handle the event by itself.
                return@OnKeyListener false
            }
        }
        val dialogCKL = dialog
        dialogCKL?.setOnKeyListener(keyListener)
    }


    /**
     * Trims each field and returns false if any is blank, so "  " in one field counts as empty.
     * The !! lookups assume the view exists, which holds while the watchers that call this are
     * attached to it.
     */
    private fun checkSubmit(): Boolean {


        val etContactUsName =   getView()?.findViewById<EditText>(R.id.et_contact_us_name)!!.text.toString().trim()
        val etContactUsEmail =   getView()?.findViewById<EditText>(R.id.et_contact_us_email)!!.text.toString().trim()
        val etContactUsText   =   getView()?.findViewById<EditText>(R.id.et_contact_us_text)!!.text.toString().trim()

        return if (etContactUsName.isBlank() || etContactUsEmail.isBlank() || etContactUsText.isBlank()) {
            false
        } else true
    }


}
