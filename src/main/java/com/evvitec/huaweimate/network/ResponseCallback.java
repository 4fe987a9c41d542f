package com.evvitec.huaweimate.network;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful, non-null body to onResponse(T); an HTTP error, an
 * empty body or a network failure goes to onFailure().
 */
public abstract class ResponseCallback<T> implements Callback<T> {

    protected Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public abstract void onResponse(T response);

    public abstract void onFailure();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onResponse(response.body());
        } else {
            onFailure();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure();
    }
}
