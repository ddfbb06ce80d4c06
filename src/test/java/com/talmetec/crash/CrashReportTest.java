/*
 * Under Robolectric, where Log calls are kept by ShadowLog, reports a caught exception through
 * CrashReport and expects the first Crashlytics-tagged entry to hold that very throwable.
 */
package com.talmetec.crash;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void reportReachesCrashlytics() {
        IllegalStateException caught = new IllegalStateException("caught");

        CrashReport.getInstance().report(caught);

        assertSame(caught, ShadowLog.getLogsForTag("Crashlytics").get(0).throwable);
    }
}
