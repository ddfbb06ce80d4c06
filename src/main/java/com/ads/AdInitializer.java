/*
 * Contract for one ad network's start-up step, run with the application.
 */
package com.ads;

import android.app.Application;

interface AdInitializer {
    void initialize(Application application);
}
