/*
 * Sends events to Firebase Analytics. initialize starts the default Firebase app and gets the
 * analytics client that logEvent uses, so it must run first. Activity resume and pause are
 * ignored.
 */
package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

class FirebaseTracker implements Tracker {
    private FirebaseAnalytics analytics;

    @Override
    public void initialize(Application application) {
        FirebaseApp.initializeApp(application);
        analytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // The params are passed on as given, including an empty bundle.
        analytics.logEvent(eventName, params);
    }
}
