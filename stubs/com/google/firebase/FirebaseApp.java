package com.google.firebase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for FirebaseApp (Firebase is not served here): one app a process.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final String packageName;

    private FirebaseApp(String packageName) {
        this.packageName = packageName;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            // Unlike Firebase, no google-services options are read, only the package name.
            instance = new FirebaseApp(context.getPackageName());
            Log.i("FirebaseApp", "initialized for " + instance.packageName);
        }
        return instance;
    }
}
