/*
 * Base fragment that routes runtime permission results through EasyPermissions, reports the
 * current screen name to Firebase Analytics, and keeps two ad-related flags tied to the view
 * lifecycle. Android delivers the permission result to onRequestPermissionsResult, which passes it
 * to EasyPermissions, which then calls back onPermissionsDenied or onPermissionsGranted on this
 * same fragment.
 */
package com.ralrelix.translator.ui

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrelix.translator.R
import com.ralrelix.translator.util.extensions.toast
import com.google.firebase.analytics.FirebaseAnalytics
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    var adLoading = false

    /**
     * Set true in onDestroyView and cleared again in onResume.
     */
    private var skipAdDisplay = false

    companion object {
        const val RC_PROMT_SPEECH = 100
        const val RC_STORAGE_PERMISSION = 12254
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // The super call runs first, and only then is the result passed to EasyPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a denied storage-write permission shows a message; any other denied permission
        // passes silently.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The context is null once the fragment is detached, and then no toast appears.
            context?.toast(R.string.share_permissions_denied)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // nothing to do
    }

    override fun onResume() {
        super.onResume()
        skipAdDisplay = false
    }

    fun updateCurrentFragment(ac: FragmentActivity?, fragmentName: String) {
        // A null activity skips reporting; requireContext throws if the fragment is not attached.
        ac?.let { act ->
            val analytics = FirebaseAnalytics.getInstance(requireContext())
            analytics.setCurrentScreen(act, fragmentName, null)
        }
    }

    override fun onDestroyView() {
        skipAdDisplay = true
        // Reset before super so the flags are clear even if the view is recreated later.
        adLoading = false
        super.onDestroyView()
    }

    fun reportNonFatal(error: Exception) {
    }
}
