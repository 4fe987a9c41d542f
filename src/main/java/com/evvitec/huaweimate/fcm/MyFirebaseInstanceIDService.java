package com.evvitec.huaweimate.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.evvitec.huaweimate.model.GenericResponse;
import com.evvitec.huaweimate.model.NotificationModel;
import com.evvitec.huaweimate.network.NetworkAdapter;
import com.evvitec.huaweimate.network.ResponseCallback;
import com.evvitec.huaweimate.utils.Constants;
import com.evvitec.huaweimate.utils.InternetAvailability;
import com.evvitec.huaweimate.utils.PreferenceUtil;

/**
 * Sends the refreshed FCM token to the app server.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called if InstanceID token is updated. Note that this is called when the InstanceID token
     * is initially generated so this is where the token is retrieved.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Logs only that a token arrived, not the token itself.
        Log.e(TAG, "Refreshed token received");

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Sends the token together with the stored uuid to the server, if the network is available.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // Without a network the token is not sent, and nothing here retries it.
        if (InternetAvailability.isNetworkAvailable(getApplicationContext())) {
            NotificationModel notificationModel = new NotificationModel();
            // The server pairs the token with the uuid stored in preferences.
            notificationModel.setUuid(PreferenceUtil.getStringFromPref(getApplicationContext(), Constants.PREFERENCE_UUID));
            notificationModel.setAndroid_notification_token(token);
            // Both the response and a failure are ignored, so the caller never learns whether the
            // update succeeded.
            NetworkAdapter.getInstance(getApplicationContext()).updateFcmTokenToServer(notificationModel, new ResponseCallback<GenericResponse>(getApplicationContext()) {
                @Override
                public void onResponse(GenericResponse object) {
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }
}
