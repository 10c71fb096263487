/*
 * View model holding the Application; its companion object declares no members.
 */
package com.ralrelix.translator

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MainViewModel(val context: Application) : AndroidViewModel(context) {

    companion object {
    }

}
