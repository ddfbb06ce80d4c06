/*
 * Base for ad event callbacks; each hook does nothing unless a subclass overrides it.
 */
package com.ads;

public abstract class AdListener2 {
    public void onAdLoaded() {}
    public void onAdFailedToLoad() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
