package com.ralrelix.translator;

import android.content.Context;

import com.ralrelix.translator.Model.InternetConnection;

/** Tells the ad managers whether the device is online. */
public class InternetConnectionManager {
    private final Context context;

    public InternetConnectionManager(Context context) {
        this.context = context;
    }

    public boolean checkInternetConnection() {
        return InternetConnection.checkConnection(context);
    }
}
