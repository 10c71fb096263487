/*
 * Checks whether the mobile or Wi-Fi network is connected. If neither is, it shows an error dialog
 * with a red OK button and returns false.
 */
package com.ralrelix.translator.HelperUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralrelix.translator.R;

public class InternetUtils {

    public static boolean checkInternetConnection(Activity activity) {

        // Each network type is read separately and no other transport is checked, so a device
        // connected only through another transport gets the not-connected result.
        ConnectivityManager cmRef = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = cmRef.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cmRef.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null when the device has no such network type, so null counts as
        // not connected.
        boolean isConnected =
                (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);

        if (!isConnected) {
            AlertDialog alert = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                    .setTitle(R.string.error)
                    .setMessage(R.string.internet_check)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                        }
                    }).create();
            // The dialog's buttons exist only once it is shown, so the text color can only be set
            // after show().
            alert.show();
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
            return false;
        } else {
            return true;
        }
    }
}
