/*
 * Adapts a Google Mobile Ads smart-size banner to BaseAd. createAdView supplies an AdView that
 * starts hidden. loadAd builds a consent-aware request and installs a fresh AdMob listener; that
 * listener reveals the view on success and translates events into AdListener2 calls. The
 * AdListener2 lives in a field and is read only when a callback fires, so setAdListener works
 * before or after loadAd.
 */
package com.ads.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ads.AdListener2;
import com.ads.BaseAd;
import com.ads.ConsentManager;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdMobBanner extends BaseAd {

    /**
     * Can be null; every forwarding site checks for it. destroy resets it to null.
     */
    private AdListener2 listener;

    @Override
    protected View createAdView(Context context, String adUnitId) {
        return newAdView(context, adUnitId);
    }

    AdMobBanner(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    protected AdView newAdView(Context context, String adUnitId) {
        AdView adBanner = new AdView(context);
        adBanner.setAdSize(AdSize.SMART_BANNER);
        adBanner.setAdUnitId(adUnitId);
        // GONE keeps the banner from taking layout space until onAdLoaded makes it VISIBLE.
        adBanner.setVisibility(View.GONE);
        return adBanner;
    }

    @Override
    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        // Returns without a second request while one is still in flight.
        if (((AdView) adView).isLoading()) return;
        AdRequest.Builder builder = new AdRequest.Builder();
        // With non-personalized consent, the AdMobAdapter extras carry npa=1, which asks AdMob for
        // non-personalized ads. Any other status sends a plain request.
        if (ConsentManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        AdRequest request = builder.build();

        ((AdView) adView).setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ((AdView) adView).setVisibility(View.VISIBLE);
                // Each successful load reports onAdLoaded and then onAdImpression, back to back,
                // because this adapter does not listen for a separate impression event.
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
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

        ((AdView) adView).loadAd(request);
    }

    /**
     * Clearing the listener makes any callback that fires after destroy forward nothing.
     */
    @Override
    public void destroy() {
        ((AdView) adView).destroy();
        this.listener = null;
    }

}
