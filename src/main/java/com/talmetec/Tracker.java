/*
 * Contract for an analytics backend. Analytics calls each method on every tracker for start-up,
 * activity resume and pause, and each event.
 */
package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

interface Tracker {
    void initialize(Application application);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void logEvent(String eventName, Bundle params);
}
