/*
 * Ad network initializer that does nothing and starts no SDK when called.
 */
package com.ads;

import android.app.Application;

public class NoOpInitializer implements AdInitializer {
    @Override
    public void initialize(Application application) {
    }
}
