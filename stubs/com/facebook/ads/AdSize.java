package com.facebook.ads;

/**
 * Stand-in for Audience Network's AdSize (the ad SDK is not served here): a banner height in dp.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
