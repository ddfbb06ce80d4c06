package com.facebook.ads.internal.util;

import android.os.Build;

import java.io.File;

/**
 * Stand-in for Audience Network's device checks under the short names the project reads (the SDK
 * is not served here): a_2.d tells whether the device looks rooted.
 */
public class p {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su"};

    public static a_2 a() {
        boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : SU_PATHS) {
            rooted |= new File(path).exists();
        }
        return new a_2(rooted);
    }

    public static class a_2 {
        public final boolean d;

        a_2(boolean rooted) {
            this.d = rooted;
        }
    }
}
