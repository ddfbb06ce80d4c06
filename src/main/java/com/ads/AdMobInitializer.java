/*
 * Starts the Google Mobile Ads SDK with the app id read from the app's string resources.
 */
package com.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

class AdMobInitializer implements AdInitializer {
    @Override
    public void initialize(Application application) {
        MobileAds.initialize(application, application.getString(R.string.admob_app_id));
    }
}
