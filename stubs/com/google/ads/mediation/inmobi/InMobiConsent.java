package com.google.ads.mediation.inmobi;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the InMobi mediation adapter's consent holder (the adapter is not served here):
 * keeps the consent JSON that the next InMobi request would carry.
 */
public class InMobiConsent {
    private static JSONObject consent;

    public static void updateGDPRConsent(JSONObject consentObject) {
        consent = consentObject;
        Log.i("InMobiConsent", "consent " + consent);
    }
}
