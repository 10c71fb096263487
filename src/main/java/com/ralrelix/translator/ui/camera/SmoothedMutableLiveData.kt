/*
 * Overrides only setValue: each new value is held and posted to the main looper after a delay.
 */
package com.ralrelix.translator.ui.camera

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Publishes a value only once it has stayed unchanged for [duration] milliseconds. */
class SmoothedMutableLiveData<T>(private val duration: Long) : MutableLiveData<T>() {
    private var pendingValue: T? = null
    private val handler = Handler(Looper.getMainLooper())
    private val publish = Runnable { super.setValue(pendingValue) }

    override fun setValue(value: T?) {
        // A value equal to the pending one does not restart the timer. With a duration of 500,
        // setting A at 0 ms and B at 300 ms publishes only B, at 800 ms.
        if (value != pendingValue) {
            pendingValue = value
            handler.removeCallbacks(publish)
            handler.postDelayed(publish, duration)
        }
    }
}
