/*
 * Builds one Retrofit ApiService at construction, using a default OkHttp client and Gson to map
 * JSON bodies, and hands that same instance out on every getService call.
 */
package com.evvitec.huaweimate.network;

import android.content.Context;

import com.evvitec.huaweimate.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the server whose base URL is the string resource base_url.
 */
public class RestClient {

    private ApiService apiService;

    public RestClient(Context context) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        // Retrofit rejects a base URL whose path does not end in a slash, so the base_url resource
        // must keep one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService getService() {
        return apiService;
    }
}
