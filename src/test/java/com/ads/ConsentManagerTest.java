/*
 * Tests the two paths of ConsentManager under Robolectric. With no stored status it shows a form
 * dialog and applies the user's pick. With a status already saved in the consent_information
 * preferences it applies that status without a dialog. A listener registered in setUp records the
 * form events. Each path is checked through the shared status and the InMobi and Unity consent
 * outputs, and the form path also through the request flag carried by a later AdMob banner.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.ads.banner.AdBannerView;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // The manager is a singleton, so listeners left by earlier tests are cleared before this
        // test's recorder is added.
        ConsentManager.getInstance().clearListeners();
        ConsentManager.getInstance().addListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                heard.add("closed " + status);
            }
        });
    }

    @Test
    public void unknownStatusShowsFormAndAppliesThePick() {
        ConsentManager.getInstance().requestConsent(activity);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Only the load callback has fired so far; the close callback comes after a pick.
        assertEquals(List.of("loaded"), heard);

        // Personalized, non-personalized, ad-free: in the order the manager enables them.
        shadowOf(form).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Item 1 maps to non-personalized, which the listener receives as the closed status.
        assertEquals(List.of("loaded", "closed NON_PERSONALIZED"), heard);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentManager.getInstance().getConsentStatus());
        // Non-personalized reaches InMobi as consent not available, with GDPR marked as applying.
        assertTrue(AdConfigTest.logged("InMobiConsent").endsWith("{\"gdpr_consent_available\":\"false\",\"gdpr\":\"1\"}"));
        // Unity's metadata preferences receive the matching consent value as the string false.
        assertEquals("false", activity.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE)
                .getString("gdpr.consent", null));

        new AdBannerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.admobAdUnitId, "admob-unit").build());
        // A banner created after the pick requests non-personalized AdMob ads, which appears as
        // npa=1 in the logged request.
        assertTrue(AdConfigTest.logged("AdView").contains("npa=1"));
    }

    @Test
    public void storedStatusIsAppliedWithoutForm() {
        // commit writes synchronously, so the stored status is in place before requestConsent
        // reads it.
        activity.getSharedPreferences("consent_information", Context.MODE_PRIVATE).edit()
                .putString("consent_status", ConsentStatus.PERSONALIZED.name()).commit();

        ConsentManager.getInstance().requestConsent(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // There is no dialog and no listener call, because the stored status skips the form.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(heard.isEmpty());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentManager.getInstance().getConsentStatus());
        // Personalized maps to consent available for InMobi and to true for Unity.
        assertTrue(AdConfigTest.logged("InMobiConsent").endsWith("{\"gdpr_consent_available\":\"true\",\"gdpr\":\"1\"}"));
        assertEquals("true", activity.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE)
                .getString("gdpr.consent", null));
    }
}
