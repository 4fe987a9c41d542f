package com.evvitec.huaweimate.utils;

import android.app.Application;

/**
 * The application class. Activities notify it when they come to the foreground; it records
 * that an activity is visible.
 */
public class HuaweiMateApplication extends Application {

    private static boolean activityVisible;

    public static void activityResumed() {
        activityVisible = true;
    }
}
