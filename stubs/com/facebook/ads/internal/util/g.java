package com.facebook.ads.internal.util;

import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for Audience Network's helpers under the short names the project calls (the SDK is not
 * served here): a time in milliseconds as seconds, and whether the app runs on Unity's player.
 */
public class g {
    public static String a(long millis) {
        return String.format(Locale.US, "%.3f", millis / 1000.0);
    }

    public static boolean a(Context context) {
        try {
            Class.forName("com.unity3d.player.UnityPlayer", false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
