package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdSettings (the ad SDK is not served here): no mediation service
 * is named until one is set, and this project sets none.
 */
public class AdSettings {
    private static String mediationService;

    public static String getMediationService() {
        return mediationService;
    }
}
