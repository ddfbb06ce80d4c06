/*
 * Tests AdNativeView, built either from attributes or from two id strings. When the Facebook
 * native request fails, the view keeps a ScrollView as its first child and adds an AdMob 300x250
 * rectangle after it. When the request succeeds, only one container is present, holding a single
 * child 400 dp tall, even after a second load. A constructor call with no usable id throws.
 */
package com.ads.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.ads.AdListener2;
import com.ads.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdNativeViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void facebookFailureFallsBackToAdMobRectangle() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the Facebook request fails, which triggers the AdMob fallback.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AdNativeView view = new AdNativeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.admobAdUnitId, "admob-rect")
                .addAttribute(R.attr.facebookAdUnitId, "fb-native").build());
        shadowOf(Looper.getMainLooper()).idle();
        view.load();
        shadowOf(Looper.getMainLooper()).idle();

        // The first child stays in place, and the fallback is added after it rather than replacing
        // it.
        assertEquals(2, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof ScrollView);
        assertTrue(view.getChildAt(1) instanceof AdView);
        String logged = ShadowLog.getLogsForTag("AdView").stream().map(item -> item.msg)
                .collect(Collectors.joining("\n"));
        // The logged AdMob request carries the unit id and the rectangle size.
        assertTrue(logged.contains("loadAd admob-rect 300x250"));
    }

    @Test
    public void facebookSuccessRendersOnlyFacebook() {
        AdNativeView view = new AdNativeView(activity, "admob-rect", "fb-native");
        final List<String> heard = new ArrayList<>();
        view.setAdListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }
        });
        view.load();
        shadowOf(Looper.getMainLooper()).idle();
        // Loading again reports a second success but adds no further view.
        view.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("loaded", "loaded"), heard);
        assertEquals(1, view.getChildCount());
        ViewGroup container = (ViewGroup) view.getChildAt(0);
        assertEquals(1, container.getChildCount());
        // 400 dp is converted to pixels with the screen density and truncated to int; at density 2
        // that gives 800.
        assertEquals((int) (400 * activity.getResources().getDisplayMetrics().density),
                container.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void bothIdsEmptyThrows() {
        // An empty AdMob id is treated as no id, so with a null Facebook id there is nothing to
        // load.
        assertThrows(IllegalArgumentException.class, () -> new AdNativeView(activity, "", null));
    }
}
