/*
 * Starts CameraActivity only when both camera and external-storage write permissions are already
 * granted; otherwise it does nothing and asks for neither.
 */
package com.ralrelix.translator.util

import android.Manifest
import android.content.Context

import com.ralrelix.translator.ui.camera.CameraActivity

import pub.devrel.easypermissions.EasyPermissions

object NavHelper {

    private fun openCamera(context: Context) {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            CameraActivity.start(context)
        }
    }
}
