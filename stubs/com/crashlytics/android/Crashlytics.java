package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Crashlytics (it is not served here): a handled throwable is logged as non-fatal.
 */
public class Crashlytics {
    public static void logException(Throwable throwable) {
        // Only logs here; Crashlytics records a non-fatal report.
        Log.w("Crashlytics", "non-fatal " + throwable, throwable);
    }
}
