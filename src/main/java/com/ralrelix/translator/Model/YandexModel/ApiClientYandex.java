/*
 * Each getClient call builds a fresh Retrofit instance that parses JSON replies with Gson and
 * returns an APIHelperYandex implementation.
 */
package com.ralrelix.translator.Model.YandexModel;

import android.content.Context;

import com.ralrelix.translator.ApplicationClass;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the translation API client on the base URL set in the manifest (translate_base_url). */
public class ApiClientYandex {
    private final Context context;

    public ApiClientYandex(Context context) {
        this.context = context.getApplicationContext();
    }

    public APIHelperYandex getClient() {
        // Retrofit rejects a null base URL or one that does not end in a slash, so
        // translate_base_url must be set that way.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApplicationClass.setting(context, "translate_base_url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(APIHelperYandex.class);
    }
}
