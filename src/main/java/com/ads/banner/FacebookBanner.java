/*
 * Adapts a Facebook Audience Network 50dp-high banner to BaseAd. It keeps no listener of its own.
 * setAdListener installs a translating listener directly on the AdView, so events reach an
 * AdListener2 only after that call, and passing null removes it. loadAd and destroy pass straight
 * through to the AdView.
 */
package com.ads.banner;

import android.content.Context;
import android.view.View;

import com.ads.AdListener2;
import com.ads.BaseAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

class FacebookBanner extends BaseAd {

    @Override
    protected View createAdView(Context context, String adUnitId) {
        return newAdView(context, adUnitId);
    }

    FacebookBanner(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    protected AdView newAdView(Context context, String adUnitId) {
        return new AdView(context, adUnitId, AdSize.BANNER_HEIGHT_50);
    }

    /**
     * The four Facebook callbacks map one-to-one: onError becomes failed-to-load, and
     * onLoggingImpression becomes impression. The listener is captured when this method is called,
     * so calling it again replaces the previous mapping.
     */
    @Override
    public void setAdListener(final AdListener2 listener) {
        ((AdView) adView).setAdListener(listener == null ? null : new AdListener() {
            @Override
            public void onError(Ad ad, AdError e) {
                listener.onAdFailedToLoad();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                listener.onAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                listener.onAdImpression();
            }
        });
    }

    @Override
    public void loadAd() {
        ((AdView) adView).loadAd();
    }

    @Override
    public void destroy() {
        ((AdView) adView).destroy();
    }

}
