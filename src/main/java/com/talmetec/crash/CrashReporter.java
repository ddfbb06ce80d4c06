/*
 * Contract for passing a throwable to one crash reporting service.
 */
package com.talmetec.crash;

interface CrashReporter {
    void report(Throwable ex);
}
