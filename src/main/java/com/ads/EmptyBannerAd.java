package com.ads;

import android.content.Context;
import android.view.View;

public class EmptyBannerAd extends BaseAd {

    /**
     * One shared instance usable wherever a banner is expected but none exists; its adView is
     * null, so callers must not add it to a layout.
     */
    public static EmptyBannerAd EMPTY = new EmptyBannerAd();

    public EmptyBannerAd() {
        super(null, null);
    }

    @Override
    protected View createAdView(Context context, String adUnitId) {
        return null;
    }

    @Override
    public void loadAd() {}

    @Override
    public void setAdListener(AdListener2 listener) {}

    @Override
    public void destroy() {}
}
