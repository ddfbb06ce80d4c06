package com.facebook.ads.internal;

import org.json.JSONArray;

/**
 * Stand-in for Audience Network's capability list under the short name the project calls (the SDK
 * is not served here): the ad formats whose classes this build holds.
 */
public class e {
    private static final String[] FORMATS = {"AdView", "InterstitialAd", "NativeAd"};

    public static String b() {
        JSONArray capabilities = new JSONArray();
        for (String format : FORMATS) {
            try {
                Class.forName("com.facebook.ads." + format);
                capabilities.put(format);
            } catch (ClassNotFoundException e) {
                // Not in this build: not a capability.
            }
        }
        return capabilities.toString();
    }
}
