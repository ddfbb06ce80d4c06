/*
 * Builds the list of crash reporters, which holds only the Crashlytics reporter added at
 * construction.
 */
package com.talmetec.crash;

import java.util.ArrayList;
import java.util.List;

class CrashReporters {
    private List<CrashReporter> reporters;

    CrashReporters() {
        reporters = new ArrayList<>();
        reporters.add(new CrashlyticsReporter());
    }

    List<CrashReporter> getReporters() {
        return reporters;
    }
}
