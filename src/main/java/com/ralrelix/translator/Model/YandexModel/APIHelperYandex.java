package com.ralrelix.translator.Model.YandexModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The translation web API: lang is "en-hi" or "hi-en". */
public interface APIHelperYandex {
    @GET("api/v1.5/tr.json/translate")
    Call<YandexModel> getYandexTranslation(@Query("key") String key, @Query("text") String text,
                                           @Query("lang") String lang, @Query("options") String options);
}
