/*
 * Tests AdBannerView under Robolectric, building it from attribute sets that carry an AdMob id, a
 * Facebook id or both, plus the auto-load flag. The tests check which network's view becomes the
 * banner's first child and whether loading happens at creation or only on load(). They also check
 * that results reach a listener set after construction, that having no network gives failures, and
 * that removing the view destroys it. Network choice reads the shared AdConfig, which is reset to
 * AdMob after each test.
 */
package com.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ads.AdConfig;
import com.ads.AdListener2;
import com.ads.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdBannerViewTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void admobFirst() {
        // AdConfig is a process-wide singleton; resetting it to 0 (AdMob) keeps a test that
        // switches to Facebook from affecting the others.
        AdConfig.getInstance().setAdNetwork(0);
    }

    /**
     * A null id leaves that attribute out entirely. The listener is attached only after the
     * constructor has run, so the tests show that callbacks still reach a listener set late.
     */
    private AdBannerView banner(String admobId, String facebookId, boolean autoLoad) {
        Robolectric.AttributeSetBuilder attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.autoAdLoad, String.valueOf(autoLoad));
        if (admobId != null) {
            attributes.addAttribute(R.attr.admobAdUnitId, admobId);
        }
        if (facebookId != null) {
            attributes.addAttribute(R.attr.facebookAdUnitId, facebookId);
        }
        AdBannerView banner = new AdBannerView(activity, attributes.build());
        banner.setAdListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoad() {
                heard.add("failed");
            }
        });
        return banner;
    }

    /**
     * Joins the messages logged under one tag; an empty string means the SDK logged nothing.
     */
    private static String logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void admobBannerLoadsAndReportsToListenerSetAfterIt() {
        AdBannerView banner = banner("admob-unit", null, true);
        View adView = banner.getChildAt(0);
        assertTrue(adView instanceof com.google.android.gms.ads.AdView);
        // The ad view starts hidden and becomes visible only once its load succeeds.
        assertEquals(View.GONE, adView.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();

        // The auto-load result arrives only after the looper runs, by which time the listener is
        // in place.
        assertEquals(List.of("loaded"), heard);
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void networkIsChosenByIdsThenByConfig() {
        assertTrue(banner(null, "fb-unit", false).getChildAt(0) instanceof com.facebook.ads.AdView);
        // With only one id, that network is used. With both ids the config decides, and the
        // default 0 picks AdMob.
        assertTrue(banner("admob-unit", "fb-unit", false).getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        AdConfig.getInstance().setAdNetwork(1);

        assertEquals(1, AdConfig.getInstance().getAdNetwork());
        // Setting 1 makes Facebook win when both ids are present, but a banner with only an AdMob
        // id still uses AdMob.
        assertTrue(banner("admob-unit", "fb-unit", false).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(banner("admob-unit", null, false).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void noAutoLoadWaitsForLoad() {
        AdBannerView banner = banner(null, "fb-unit", false);
        // With autoAdLoad false, nothing is requested or reported even after the pending work
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", logged("FacebookAdView"));
        assertTrue(heard.isEmpty());

        banner.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logged("FacebookAdView").contains("loadAd fb-unit"));
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void failedLoadReachesFailureCallback() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes both SDKs fail their requests.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        banner("admob-unit", null, true);
        banner(null, "fb-unit", true);
        shadowOf(Looper.getMainLooper()).idle();

        // There is one failure per banner, from the AdMob banner and then the Facebook one, in
        // creation order.
        assertEquals(List.of("failed", "failed"), heard);
    }

    @Test
    public void destroyedOnDetach() {
        AdBannerView banner = banner(null, "fb-unit", true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(banner);

        // Removal happens before the looper runs, so the load started at creation is destroyed
        // before it can finish and no callback reaches the listener.
        content.removeView(banner);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logged("FacebookAdView").contains("destroy fb-unit"));
        assertFalse(logged("FacebookAdView").contains("fb-unit loaded"));
        assertTrue(heard.isEmpty());
    }
}
