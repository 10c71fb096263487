/*
 * Returns true only when the context is non-null, the connectivity service exists, there is an
 * active network and that network reports connected. Every other path returns false, and no dialog
 * is shown.
 */
package com.ralrelix.translator.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null) {
                return false;
            } else {
                return activeNetInfo.isConnected();
            }
        }
        return false;
    }
}
