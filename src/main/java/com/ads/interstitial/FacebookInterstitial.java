/*
 * Adapts a Facebook Audience Network InterstitialAd to InterstitialAdBase and tracks whether it is
 * on screen. load installs a fresh Facebook listener each time, then starts loading. Events reach
 * the listener field, checked for null at callback time. The shown flag comes from show's boolean
 * result and is cleared when the ad is dismissed.
 */
package com.ads.interstitial;

import android.content.Context;

import com.ads.AdListener2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitial extends InterstitialAdBase {

    /**
     * Set from show's return value and cleared on dismissal. InterstitialController reads it to
     * avoid reloading.
     */
    private boolean shown;

    private AdListener2 listener;

    @Override
    protected Object createAd(Context context, String adUnitId) {
        return newFacebookInterstitial(context, adUnitId);
    }

    FacebookInterstitial(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    protected InterstitialAd newFacebookInterstitial(Context context, String adUnitId) {
        return new InterstitialAd(context, adUnitId);
    }

    @Override
    public void load() {
        ((InterstitialAd) ad).setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                FacebookInterstitial.this.shown = false;
            }

            @Override
            public void onError(Ad ad, AdError e) {
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
        ((InterstitialAd) ad).loadAd();
    }

    @Override
    public boolean isLoaded() {
        // Delegates to the Facebook loaded flag.
        return ((InterstitialAd) ad).isAdLoaded();
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void show() {
        // The Facebook show returns whether it displayed. A false result, for example when nothing
        // is loaded, leaves shown false.
        shown = ((InterstitialAd) ad).show();
    }

    @Override
    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        ((InterstitialAd) ad).setAdListener(null);
        ((InterstitialAd) ad).destroy();
        this.listener = null;
    }

}
