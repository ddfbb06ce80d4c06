package com.facebook.ads.internal.util;

import android.os.Build;

import java.io.File;

/**
 * Stand-in for Audience Network's device checks under the short names the project reads (the SDK
 * is not served here): a.d tells whether the device looks rooted.
 */
public class p {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su"};

    public static a a() {
        boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : SU_PATHS) {
            rooted |= new File(path).exists();
        }
        return new a(rooted);
    }

    public static class a {
        public final boolean d;

        a(boolean rooted) {
            this.d = rooted;
        }
    }
}
