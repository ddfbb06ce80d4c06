/*
 * Adapts a Facebook Audience Network NativeAd to BaseAd. The BaseAd view is an empty ScrollView
 * container. The NativeAd is a separate object built from the same unit id; loadAd loads it and
 * destroy releases it. Content is rendered only inside the listener installed by setAdListener, so
 * without a non-null listener a successful load shows nothing.
 */
package com.ads.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.ads.AdListener2;
import com.ads.BaseAd;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

class FacebookNative extends BaseAd {

    /**
     * Separate from the ScrollView container. It is created in the constructor after the base
     * constructor returns.
     */
    private final NativeAd nativeAd;

    @Override
    protected View createAdView(Context context, String adUnitId) {
        return newScrollView(context, adUnitId);
    }

    FacebookNative(Context context, String adUnitId) {
        super(context, adUnitId);
        this.nativeAd = new NativeAd(context, adUnitId);
    }

    /**
     * The unit id is not used for the container; only the NativeAd receives it.
     */
    protected ViewGroup newScrollView(Context context, String adUnitId) {
        return new ScrollView(context);
    }

    @Override
    public void setAdListener(final AdListener2 listener) {
        // Passing null removes the NativeAd listener. Otherwise the captured listener is called
        // without null checks.
        this.nativeAd.setAdListener(listener == null ? null : new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // The AdListener2 is told about the load before the rendered template is attached.
                listener.onAdLoaded();
                // Each successful load renders the fixed 400-height template in place of the last
                // one, in the container, which is painted white.
                View inflateView = NativeAdView.render(FacebookNative.this.context, nativeAd, NativeAdView.Type.HEIGHT_400);
                ((ViewGroup) adView).setBackgroundColor(Color.WHITE);
                ((ViewGroup) adView).removeAllViews();
                ((ViewGroup) adView).addView(inflateView);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                super.onError(ad, error);
                listener.onAdFailedToLoad();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                listener.onAdClicked();

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
                listener.onAdImpression();

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
            }
        });
    }

    @Override
    public void loadAd() {
        nativeAd.loadAd();
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
    }

}
