/*
 * Records the given throwable as a non-fatal exception in Crashlytics.
 */
package com.talmetec.crash;

import com.crashlytics.android.Crashlytics;

class CrashlyticsReporter implements CrashReporter {
    @Override
    public void report(Throwable e) {
        Crashlytics.logException(e);
    }
}
