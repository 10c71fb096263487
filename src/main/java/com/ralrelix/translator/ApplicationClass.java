package com.ralrelix.translator;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.detectlanguage.DetectLanguage;
import com.onesignal.OneSignal;
import com.parse.Parse;
import com.ralrelix.translator.Model.NotificationOpenedHandler;

/**
 * The app's Application: sets up the app-open ads, the Parse backend, the language detector and
 * push, each from the settings in the manifest's meta-data.
 */
public class ApplicationClass extends Application {

    private static AppOpenManager appOpenManager;

    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(parseConfiguration(this));
        DetectLanguage.apiHost = setting(this, "detectlanguage_host");
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(this));
        appOpenManager = new AppOpenManager(this);
    }

    /** The Parse server, app id and client key named in the manifest. */
    public static Parse.Configuration parseConfiguration(Context context) {
        return new Parse.Configuration.Builder(context.getApplicationContext())
                .server(setting(context, "com.parse.SERVER_URL"))
                .applicationId(setting(context, "com.parse.APPLICATION_ID"))
                .clientKey(setting(context, "com.parse.CLIENT_KEY"))
                .build();
    }

    /** A string meta-data value of the application's manifest entry. */
    public static String setting(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(name) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
