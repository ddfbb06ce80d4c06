/*
 * Adapts a Google Mobile Ads medium-rectangle AdView to BaseAd. AdNativeView uses it either as its
 * only provider or as the fallback after the Facebook native ad fails. setAdListener installs a
 * translating listener directly on the AdView. loadAd builds a consent-aware request. Unlike the
 * banner, this view is never hidden.
 */
package com.ads.custom;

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

class AdMobRectangle extends BaseAd {

    @Override
    protected View createAdView(Context context, String adUnitId) {
        return newAdView(context, adUnitId);
    }

    AdMobRectangle(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    protected AdView newAdView(Context context, String adUnitId) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        // Fixed medium-rectangle size; the request is built separately in loadAd.
        return adView;
    }

    /**
     * Passing null removes the AdMob listener. Otherwise the listener is captured here and used
     * without null checks.
     */
    @Override
    public void setAdListener(final AdListener2 listener) {
        ((AdView) adView).setAdListener(listener == null ? null : new AdListener() {
            @Override
            public void onAdLoaded() {
                // After a successful load, the parent (for example the AdNativeView frame) gets a
                // fixed opaque background colour. This happens only when the parent is a View, and
                // before the listener is told.
                if (((AdView) adView).getParent() instanceof View) {
                    int colorBG = 0xFFF4F4F4;
                    ((View) ((AdView) adView).getParent()).setBackgroundColor(colorBG);
                }
                listener.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailedToLoad();
            }

            @Override
            public void onAdOpened() {
                listener.onAdClicked();
            }
        });
    }

    @Override
    public void loadAd() {
        // A request still in flight makes this call a no-op.
        if (((AdView) adView).isLoading()) return;
        AdRequest.Builder builder = new AdRequest.Builder();
        // Non-personalized consent adds the npa=1 extra for AdMobAdapter. Otherwise the request is
        // plain.
        if (ConsentManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        ((AdView) adView).loadAd(builder.build());
    }

    @Override
    public void destroy() {
        ((AdView) adView).destroy();
    }

}
