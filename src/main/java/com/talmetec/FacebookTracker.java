/*
 * Sends events to Facebook App Events. initialize starts the SDK, activates the app and creates
 * the logger that logEvent depends on, so it must run first. If no user id is set, it assigns one
 * taken from the current time in milliseconds. Activity resume and pause are ignored.
 */
package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

class FacebookTracker implements Tracker {
    private AppEventsLogger logger;

    @Override
    public void initialize(Application application) {
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);
        logger = AppEventsLogger.newLogger(application);
        // The existing id is kept, so the time-based id is set only when none is stored yet.
        if (null == AppEventsLogger.getUserID()) {
            AppEventsLogger.setUserID(String.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // An empty bundle goes through the name-only overload instead of being sent as parameters.
        if (params.isEmpty()) {
            logger.logEvent(eventName);
        } else {
            logger.logEvent(eventName, params);
        }
    }
}
