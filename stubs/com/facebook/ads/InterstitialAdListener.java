package com.facebook.ads;

/**
 * Stand-in for Audience Network's InterstitialAdListener (the ad SDK is not served here).
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
