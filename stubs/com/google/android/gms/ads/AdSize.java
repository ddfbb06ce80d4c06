package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdSize (the ad SDK is not served here): a size in dp, -1 for the full
 * width.
 */
public class AdSize {
    /**
     * AdMob's smart banner height varies with the screen; here it is fixed at 50.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
