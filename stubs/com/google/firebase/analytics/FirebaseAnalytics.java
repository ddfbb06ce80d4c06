package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for FirebaseAnalytics (Firebase is not served here): each event is logged with its
 * parameters.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final String packageName;

    private FirebaseAnalytics(String packageName) {
        this.packageName = packageName;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getPackageName());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Unlike Firebase, event names go unchecked and events only reach logcat.
        Log.i("FirebaseAnalytics", packageName + " logEvent " + name + " " + params);
    }
}
