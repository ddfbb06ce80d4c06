/*
 * Checks the map returned by a() on an h built from the application context. The map must hold
 * every listed key, the screen width and height in dp, and the package name under BUNDLE.
 */
package com.facebook.ads.internal.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HTest {

    @Test
    public void requestParametersHoldEveryValue() {
        Context context = RuntimeEnvironment.getApplication();
        // Stores a value under AFP in the FBAdPrefs preferences before the map is built; commit
        // makes sure it is written first.
        context.getSharedPreferences("FBAdPrefs", Context.MODE_PRIVATE).edit().putString("AFP", "stored").commit();

        Map<String, String> params = new h(context, false).a();

        assertTrue(params.keySet().containsAll(Set.of("SDK", "SDK_VERSION", "LOCALE", "DENSITY", "SCREEN_WIDTH",
                "SCREEN_HEIGHT", "ATTRIBUTION_ID", "ID_SOURCE", "OS", "OSVERS", "BUNDLE", "APPNAME", "APPVERS",
                "APPBUILD", "CARRIER", "MAKE", "MODEL", "ROOTED", "INSTALLER", "SDK_CAPABILITY", "NETWORK_TYPE",
                "SESSION_TIME", "SESSION_ID", "AFP", "UNITY")));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The expected value is width in pixels divided by density, truncated to int; for example,
        // 480 pixels at density 1.5 gives 320.
        assertEquals(String.valueOf((int) (metrics.widthPixels / metrics.density)), params.get("SCREEN_WIDTH"));
        assertEquals(String.valueOf((int) (metrics.heightPixels / metrics.density)), params.get("SCREEN_HEIGHT"));
        assertEquals(context.getPackageName(), params.get("BUNDLE"));
    }
}
