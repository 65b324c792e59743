/*
 * Holds a single static check that asks the system ConnectivityManager whether a network is active
 * and connected.
 */
package com.like.funny.video.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    /**
     * True while the device has an active, connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null test turns that
        // case into false instead of throwing.
        return info != null && info.isConnected();
    }
}
