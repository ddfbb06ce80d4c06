/*
 * Lazily creates one shared CrashReport with double-checked locking, taking its reporter list from
 * CrashReporters once, in the constructor. report then passes each throwable to those reporters
 * one after another, in list order.
 */
package com.talmetec.crash;

import java.util.List;

/**
 * Hands each caught throwable to every reporter from CrashReporters, in list order.
 */
public class CrashReport {
    private static CrashReport instance;
    private final List<CrashReporter> reporters;

    private CrashReport() {
        reporters = new CrashReporters().getReporters();
    }

    public static CrashReport getInstance() {
        if (null == instance) {
            synchronized (CrashReport.class) {
                if (null == instance) {
                    instance = new CrashReport();
                }
            }
        }

        return instance;
    }

    public void report(Throwable throwable) {
        for (CrashReporter reporter : reporters) {
            reporter.report(throwable);
        }
    }
}
