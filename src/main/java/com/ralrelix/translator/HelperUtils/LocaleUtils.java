package com.ralrelix.translator.HelperUtils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives a context whose resources are in the chosen app language ("en" or "hi"). */
public class LocaleUtils {

    public static Context onAttach(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
