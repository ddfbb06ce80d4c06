package com.facebook.ads.internal.f;

import java.util.UUID;

/**
 * Stand-in for Audience Network's session under the short name the project calls (the SDK is not
 * served here): a() starts it once, b() is its start time in milliseconds, c() its id.
 */
public class g {
    private static long startTime;
    private static String sessionId;

    public static synchronized void a() {
        if (sessionId == null) {
            startTime = System.currentTimeMillis();
            sessionId = UUID.randomUUID().toString();
        }
    }

    public static long b() {
        return startTime;
    }

    public static String c() {
        return sessionId;
    }
}
