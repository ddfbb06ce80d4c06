/*
 * Picks one interstitial provider from the two ad unit ids and the configured network, then gates
 * load and show on the global ads-enabled flag. isReady combines the provider's loaded state with
 * a local destroyed flag, so no show gets through after destroy. load does nothing while an ad is
 * ready or on screen.
 */
package com.ads.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.ads.AdConfig;
import com.ads.AdListener2;

/**
 * Wraps either a Facebook or an AdMob interstitial.
 */
public class InterstitialController {

    /**
     * Assigned once, in the constructor, and used by every method.
     */
    private InterstitialAdBase provider;

    private boolean destroyed;

    public InterstitialController(Context context, String admobAdUnitId, String facebookAdUnitId) {
        if (TextUtils.isEmpty(admobAdUnitId) && TextUtils.isEmpty(facebookAdUnitId)) {
            // No ad unit id at all: falls through to the Facebook provider below
        }

        // Only an AdMob id gives AdMobInterstitial. Both ids with network 0 also give AdMob, and
        // both ids with network 1 give Facebook.
        if (TextUtils.isEmpty(admobAdUnitId)) {
            provider = new FacebookInterstitial(context, facebookAdUnitId);
        } else if (TextUtils.isEmpty(facebookAdUnitId)) {
            provider = new AdMobInterstitial(context, admobAdUnitId);
        } else {
            // Network 0 selects AdMob, any other value Facebook
            provider = AdConfig.getInstance().getAdNetwork() == 0 ?
                    new AdMobInterstitial(context, admobAdUnitId) :
                    new FacebookInterstitial(context, facebookAdUnitId);
        }
    }

    public void load() {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }
        // Example: after show and before the close event, isShown is true and this returns early;
        // after the close, a new load goes through. A loaded, unshown ad is also not reloaded.
        if (isReady() || isShown()) return;
        provider.load();
    }

    public boolean isReady() {
        // Once destroy has run this is false whatever the provider says, which blocks show.
        return provider.isLoaded() && !this.destroyed;
    }

    public boolean isShown() {
        return provider.isShown();
    }

    public void show() {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }
        if (isReady()) {
            provider.show();
        }
    }

    public void setAdListener(AdListener2 listener) {
        provider.setAdListener(listener);
    }

    public void destroy() {
        // The flag is set first, so isReady stays false even if the provider still reports a
        // loaded ad.
        this.destroyed = true;
        provider.destroy();
    }
}
