package com.like.funny.video.Helper;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes strings in the app's default shared preferences.
 */
public class PrefrenceUtils {

    public static void setStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key was never set.
     */
    public static String getStringPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
