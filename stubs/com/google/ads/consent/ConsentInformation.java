package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the consent SDK's ConsentInformation (the SDK is not served here): the status is
 * kept per app in SharedPreferences, UNKNOWN until a consent form stores a pick; no location
 * service answers here, so the location is unknown.
 */
public class ConsentInformation {
    private static final String TAG = "ConsentInformation";
    private static final String STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /**
     * Answers later on the main looper with the stored status.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        Log.i(TAG, "update for " + Arrays.toString(publisherIds));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConsentStatus status = ConsentStatus.valueOf(
                        preferences.getString(STATUS, ConsentStatus.UNKNOWN.name()));
                Log.i(TAG, "status " + status);
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    /**
     * Whether the request comes from the EEA or an unknown place: always unknown here.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        // Fixed true; the SDK takes this from its server's answer to the update request.
        return true;
    }

    void setConsentStatus(ConsentStatus status) {
        Log.i(TAG, "store " + status);
        preferences.edit().putString(STATUS, status.name()).apply();
    }
}
