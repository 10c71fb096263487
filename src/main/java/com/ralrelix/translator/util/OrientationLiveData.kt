/*
 * Publishes the camera sensor's rotation relative to the device, in degrees, as LiveData. An
 * OrientationEventListener runs only while the LiveData has active observers. It snaps raw angles
 * to a Surface rotation and passes that through computeRelativeRotation, posting a value only when
 * it differs from the current one.
 */
package com.ralrelix.translator.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface

import androidx.lifecycle.LiveData

import kotlin.jvm.JvmStatic

class OrientationLiveData(context: Context, characteristics: CameraCharacteristics) : LiveData<Int>() {

    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            // Each quarter is centred on its rotation, so 46..135 maps to 90; the else branch
            // takes 316..359, 0..45 and the unknown value -1.
            val rotation = when (orientation) {
                in 46..135 -> Surface.ROTATION_90
                in 136..225 -> Surface.ROTATION_180
                in 226..315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }
            val relative = computeRelativeRotation(characteristics, rotation)
            if (relative != value) postValue(relative)
        }
    }

    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    companion object {
        /**
         * Rotation of the camera sensor relative to the device's current orientation, in degrees.
         */
        @JvmStatic
        fun computeRelativeRotation(characteristics: CameraCharacteristics, surfaceRotation: Int): Int {
            val sensorOrientationDegrees = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!

            val deviceOrientationDegrees = when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1

            // Front lenses subtract the device angle and other lenses add it, while the added 360
            // keeps the sum positive. For example, a back sensor at 90 with the device at 90 gives
            // (90+90+360)%360 = 180.
            return (sensorOrientationDegrees - (deviceOrientationDegrees * sign) + 360) % 360
        }
    }
}
