/*
 * Small Kotlin extensions for screens: a short toast from a string resource, and a text-change
 * hook that passes an EditText's whole current text to a callback.
 */
package com.ralrelix.translator.util.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(@StringRes text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/**
 * Adds a new watcher on each call and never removes one; a programmatic setText fires it too.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) = afterTextChanged.invoke(editable.toString())
    })
}
