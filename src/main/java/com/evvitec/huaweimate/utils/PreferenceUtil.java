package com.evvitec.huaweimate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's stored strings in one named preferences file, whatever context
 * (activity, fragment context or application) is passed in.
 */
public class PreferenceUtil {

    private static final String PREFERENCE_NAME = "huawei_mate_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void addStringToPref(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getStringFromPref(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    /**
     * Removes every stored value, the uuid included.
     */
    public static void clearPreference(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
