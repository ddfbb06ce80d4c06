/*
 * Adapts a Google Mobile Ads InterstitialAd to InterstitialAdBase and tracks whether the ad is on
 * screen. load builds a consent-aware request and installs a fresh AdMob listener that forwards
 * events through the listener field, checking it for null when each callback fires. show sets the
 * shown flag and onAdClosed clears it. InterstitialController reads that flag to skip loading
 * while the ad is displayed.
 */
package com.ads.interstitial;

import android.content.Context;
import android.os.Bundle;

import com.ads.AdListener2;
import com.ads.ConsentManager;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdMobInterstitial extends InterstitialAdBase {

    /**
     * True from a show call until AdMob reports the ad closed.
     */
    private boolean shown;

    /**
     * Can be null; every forwarding callback checks for it.
     */
    private AdListener2 listener;

    @Override
    protected Object createAd(Context context, String adUnitId) {
        return newAdMobInterstitial(context, adUnitId);
    }

    AdMobInterstitial(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    protected InterstitialAd newAdMobInterstitial(Context context, String adUnitId) {
        InterstitialAd interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        return interstitial;
    }

    @Override
    public void load() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Non-personalized consent adds npa=1 for AdMobAdapter to the request.
        if (ConsentManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        ((InterstitialAd) ad).setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdMobInterstitial.this.shown = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }
        });
        ((InterstitialAd) ad).loadAd(builder.build());
    }

    @Override
    public boolean isLoaded() {
        return ((InterstitialAd) ad).isLoaded();
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void show() {
        ((InterstitialAd) ad).show();
        // Set right after the show call, whose result is not checked, so the flag stays true until
        // onAdClosed.
        shown = true;
    }

    @Override
    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        ((InterstitialAd) ad).setAdListener(null);
        this.listener = null;
    }

}
