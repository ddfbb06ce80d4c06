package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AdMob's AdRequest (the ad SDK is not served here): holds the network extras and
 * decides how a load ends.
 */
public class AdRequest {
    static final int ERROR_CODE_INVALID_REQUEST = 1;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Map<String, Bundle> networkExtras;

    private AdRequest(Map<String, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /**
     * The error code that a load of this unit gets now, or -1 when it succeeds: an empty unit id
     * is an invalid request, no active network a network error.
     */
    static int errorFor(Context context, String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return ERROR_CODE_INVALID_REQUEST;
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No fill (3) never occurs here; only these two codes are reported.
        return network == null || !network.isConnected() ? ERROR_CODE_NETWORK_ERROR : -1;
    }

    @Override
    public String toString() {
        return "AdRequest" + networkExtras;
    }

    public static class Builder {
        private final Map<String, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getSimpleName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
