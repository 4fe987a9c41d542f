package com.evvitec.huaweimate.model;

/**
 * Request body that pairs the user's uuid with the push token.
 */
public class NotificationModel {
    String uuid;
    String android_notification_token;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAndroid_notification_token(String android_notification_token) {
        this.android_notification_token = android_notification_token;
    }
}
