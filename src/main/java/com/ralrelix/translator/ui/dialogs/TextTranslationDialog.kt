package com.ralrelix.translator.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralrelix.translator.R

/**
 * The "translating…" wait dialog shown while a picture's text is read. It has no buttons; the
 * host dismisses it.
 */
class TextTranslationDialog : DialogFragment() {
    companion object {
        fun newInstance(): TextTranslationDialog {
            val dialog = TextTranslationDialog()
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
        return inflater.inflate(R.layout.dialog_text_loading, container, false)
    }
}
