/*
 * Collects free-text feedback in a non-cancelable dialog and saves it in the background as a Parse
 * "Feedback" object with a "text" field. The submit button starts disabled, and a text watcher on
 * the edit field toggles it, so a save can only start once the field holds non-blank text. A
 * successful save writes rating flags to preferences, dismisses the dialog and thanks the user. A
 * failed save shows a short toast and leaves the dialog open. Outside touches and the back key
 * cannot close it, so it closes only through the close button or a successful submit.
 */
package com.ralrelix.translator.ui.dialogs

import android.app.Dialog
import android.content.Context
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
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ralrelix.translator.R
import com.ralrelix.translator.util.DebouncingOnClickListener
import com.ralrelix.translator.util.SharedPreference
import com.ralrelix.translator.util.extensions.afterTextChanged
import com.parse.ParseObject

class FeedbackDialog : DialogFragment() {

    /**
     * Loaded once in onViewCreated and reused by every close click, so it must not be read before
     * the view exists.
     */
    lateinit var anim: Animation
    /**
     * Set on the instance by the caller. On a successful submit it is used as a preference key,
     * and on close it is compared with "Savedbackrate". When it is null, the key write is skipped,
     * and the comparison is false because Kotlin's String?.equals returns false for a null
     * receiver.
     */
    var openedFrom: String? = null

    private fun onBackPressed() {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Stops outside touches and the back key from dismissing the dialog; it is set again once
        // the window exists.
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
        return inflater.inflate(R.layout.feedback_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout draw its own shape, and the window
        // spans the screen width while its height fits the content.
        dialog?.window?.let {
            isCancelable = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        anim = AnimationUtils.loadAnimation(requireContext(), R.anim.click)
        requireView().closebtn.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(v: View?) {
                requireView().closebtn.startAnimation(anim)
                // Each click replaces the single animation listener, so one click leads to one
                // dismiss.
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    // Dismissing here instead of in doClick lets the click animation finish first.
                    // When opened from "Savedbackrate", the host activity is finished too.
                    override fun onAnimationEnd(animation: Animation) {
                        if (openedFrom.equals("Savedbackrate")) {
                            activity?.finish()
                        }
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }
                })
            }
        })
        // Stays disabled until the watcher below sees non-blank text.
        requireView().submitbtn.isClickable = false
        requireView().submitbtn.isEnabled = false
        requireView().submitbtn.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val log = ParseObject("Feedback")
                log.put("text", requireView().editexprience.text.toString())
                // The callback can run after the user has left. A non-null activity that is
                // neither finishing nor destroyed means the fragment is still attached, so the
                // requireContext and requireActivity calls below do not throw.
                log.saveInBackground { e ->
                    if(activity !=null && !activity!!.isFinishing){
                        if(activity !=null &&  !activity!!.isDestroyed){

                            if (e == null) {
                                // Stores "false" under the key held in openedFrom; for example,
                                // "Savedbackrate" gives Savedbackrate=false.
                                openedFrom?.let {
                                    SharedPreference.saveValueWithKey(
                                        requireContext(),it,
                                        "false"
                                    )
                                }
                                // Rating is marked done in two stores: RATE_APP_DONE in the
                                // MY_PREFS file, and app_rated_updated through SharedPreference.
                                val prefs =
                                    requireActivity().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                                prefs.putBoolean("RATE_APP_DONE", true)
                                prefs.apply()
                                SharedPreference.saveValueWithKey(requireContext(),"app_rated_updated",true.toString())
                                dismissAllowingStateLoss()
                                Toast.makeText(v?.context,resources.getString(R.string.Thank_you_for_the_Feedback), Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(v?.context,"Exception", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        })
        val editTextRange3 = requireView().editexprience
        editTextRange3.afterTextChanged {
            // isBlank treats whitespace as empty, so "  " keeps the button disabled and gray,
            // while "a" enables it with the primary color.
            val check = it.isBlank()
            if (check) {
                requireView().submitbtn.isClickable = false
                requireView().submitbtn.isEnabled = false
                val colorReset = resources.getColor(R.color.graylight)
                requireView().submitbtn.setCardBackgroundColor(colorReset)
            } else {
                val color = resources.getColor(R.color.colorPrimary1)
                requireView().submitbtn.setCardBackgroundColor(color)
                requireView().submitbtn.isClickable = true
                requireView().submitbtn.isEnabled = true
            }
        }
        // Returning true consumes KEYCODE_BACK, and every other key returns false and keeps its
        // default handling.
        val onKeyListener =
            DialogInterface.OnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                return@OnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Swallow the back key so the dialog stays open.
                    true
                } else false
            }
        dialog?.setOnKeyListener(onKeyListener)
    }

    companion object {

        const val TAG = "FeedbackDialog"


        fun newInstance() =
            FeedbackDialog().apply {
                // The arguments bundle is empty, and openedFrom is set as a field, so it is not
                // part of the fragment's arguments.
                arguments = Bundle().apply {
                }
            }
    }
}

// The views of feedback_dialog, looked up by id.
private val View.closebtn: View get() = findViewById(R.id.closebtn)
/**
 * Each access runs findViewById again, because nothing is cached.
 */
private val View.submitbtn: androidx.cardview.widget.CardView get() = findViewById(R.id.submitbtn)
private val View.editexprience: android.widget.EditText get() = findViewById(R.id.editexprience)
