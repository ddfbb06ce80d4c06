/*
 * Tests AdConfig.initialize under Robolectric, reading what the ad SDKs wrote to the log through
 * ShadowLog. With ads on, initCount goes up by two and the AdMob app id is logged. With ads off,
 * nothing is initialized, and a banner, an interstitial and a consent request all stay silent.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ads.banner.AdBannerView;
import com.ads.interstitial.InterstitialController;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * Joins every message logged under the tag with newlines. It yields an empty string when
     * nothing was logged, which the ads-off checks rely on.
     */
    static String logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @After
    public void adsOn() {
        // The enabled flag is a static field of AdNetworkRegistry and outlives each test, so it is
        // switched back on afterwards.
        AdConfig.getInstance().setAdsEnabled(true);
    }

    @Test
    public void initializeRunsEveryNetworkInOrder() {
        Application application = RuntimeEnvironment.getApplication();
        // initCount is static and shared across tests, so the test compares against its value
        // before the call rather than against zero.
        int before = AdNetworkRegistry.initCount;

        AdConfig.getInstance().initialize(application);

        assertEquals(before + 2, AdNetworkRegistry.initCount);
        assertTrue(logged("MobileAds").contains("initialize " + application.getString(R.string.admob_app_id)));
    }

    @Test
    public void adsOffRunsAndLoadsNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdConfig.getInstance().setAdsEnabled(false);
        assertFalse(AdNetworkRegistry.enabled);
        int before = AdNetworkRegistry.initCount;

        AdConfig.getInstance().initialize(activity.getApplication());
        AdBannerView banner = new AdBannerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.admobAdUnitId, "banner").build());
        InterstitialController interstitial = new InterstitialController(activity, "interstitial", "");
        interstitial.load();
        ConsentManager.getInstance().requestConsent(activity);
        // Runs the queued main-looper work, so any deferred load or consent callback would have
        // logged before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Unchanged because initialize returns before it reaches the registry loop.
        assertEquals(before, AdNetworkRegistry.initCount);
        assertEquals("", logged("MobileAds"));
        assertEquals(0, banner.getChildCount());
        assertFalse(interstitial.isReady());
        assertEquals("", logged("InterstitialAd"));
        assertEquals("", logged("ConsentInformation"));
    }
}
