package com.facebook.ads.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for Audience Network's network type under the short names the project calls (the SDK
 * is not served here): g is the active network's ConnectivityManager type, -1 with none.
 */
public class y {
    public final int g;

    private y(int g) {
        this.g = g;
    }

    public static y c(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return new y(network == null || !network.isConnected() ? -1 : network.getType());
    }
}
