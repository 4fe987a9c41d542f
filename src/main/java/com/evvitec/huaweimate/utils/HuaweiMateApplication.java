package com.evvitec.huaweimate.utils;

import android.app.Application;

/**
 * The application class. HomeActivity notifies it when it comes to the foreground; nothing in the
 * app reads that yet, so the notice is dropped.
 */
public class HuaweiMateApplication extends Application {

    public static void activityResumed() {
    }
}
