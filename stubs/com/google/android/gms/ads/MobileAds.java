package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's MobileAds (the ad SDK is not served here): start-up only logs the app id.
 */
public class MobileAds {
    /**
     * Only logs, unlike AdMob, which starts its SDK.
     */
    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "initialize " + applicationCode + " for " + context.getPackageName());
    }
}
