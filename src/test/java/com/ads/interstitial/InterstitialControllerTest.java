/*
 * Runs one full interstitial life cycle under Robolectric for an AdMob-only and a Facebook-only
 * InterstitialController: load, show, dismiss, load again, destroy. Each pass gets its own
 * listener list, so the callback sequence is checked separately for each network.
 */
package com.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ads.AdListener2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {

    @Test
    public void loadShowCloseDestroyWithListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A null id leaves that network out, so each controller exercises just one SDK.
        InterstitialController[] controllers = {
                new InterstitialController(activity, "admob-inter", null),
                new InterstitialController(activity, null, "fb-inter")};
        for (InterstitialController interstitial : controllers) {
            final List<String> heard = new ArrayList<>();
            interstitial.setAdListener(new AdListener2() {
                @Override
                public void onAdLoaded() {
                    heard.add("loaded");
                }

                @Override
                public void onAdImpression() {
                    heard.add("impression");
                }
            });

            interstitial.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(interstitial.isReady());

            interstitial.show();
            assertTrue(interstitial.isShown());

            // The shown ad is a dialog. Dismissing it clears isShown once the looper has run.
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(interstitial.isShown());

            interstitial.load();
            shadowOf(Looper.getMainLooper()).idle();
            interstitial.destroy();
            assertFalse(interstitial.isReady());
            // The impression comes from showing the ad and the second load brings a second loaded.
            // destroy adds no callback and leaves the controller not ready.
            assertEquals(List.of("loaded", "impression", "loaded"), heard);
        }
    }
}
