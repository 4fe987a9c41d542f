package com.evvitec.huaweimate.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvitec.huaweimate.ui.Login.LoginActivity;

/**
 * Receives the session alarm set after registration: the session ends as on logout, with the
 * stored preferences cleared and the login screen started in a fresh task.
 */
public class SessionExpireReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceUtil.clearPreference(context);
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
    }
}
