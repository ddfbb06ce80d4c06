package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * Stand-in for Audience Network's AdError (the ad SDK is not served here): why a load failed.
 */
public class AdError {
    private final int code;
    private final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The error that a load of this placement gets now, or null when it succeeds.
     */
    static AdError forLoad(Context context, String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            // In Audience Network, 1001 means no fill, not a missing id.
            return new AdError(1001, "No placement id");
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network == null || !network.isConnected() ? new AdError(1000, "Network Error") : null;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
