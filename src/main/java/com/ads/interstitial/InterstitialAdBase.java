/*
 * The common base for interstitial adapters. The constructor stores the context and immediately
 * calls createAd. A subclass's createAd therefore runs before that subclass's own field
 * initializers and constructor body, and must not depend on them.
 */
package com.ads.interstitial;

import android.content.Context;

import com.ads.AdListener2;

abstract class InterstitialAdBase<T> {

    final Context context;
    /**
     * Holds whatever createAd returned during construction; it is never reassigned.
     */
    final T ad;

    InterstitialAdBase(Context context, String adUnitId) {
        this.context = context;
        this.ad = createAd(context, adUnitId);
    }

    protected abstract T createAd(Context context, String adUnitId);

    public abstract void load();

    public abstract boolean isLoaded();

    public abstract boolean isShown();

    public abstract void show();

    public abstract void destroy();

    public abstract void setAdListener(AdListener2 listener);
}
