/*
 * Base for an ad that wraps a View subtype and is loaded, given a listener and destroyed through
 * its subclass.
 */
package com.ads;

import android.content.Context;
import android.view.View;

public abstract class BaseAd<AdView extends View> {
    public final Context context;
    public final AdView adView;

    public BaseAd(Context context, String adUnitId) {
        this.context = context;
        // createAdView is called from this constructor, so an override runs before any of the
        // subclass's own field initializers and must not depend on them.
        this.adView = createAdView(context, adUnitId);
    }

    protected abstract AdView createAdView(Context context, String adUnitId);

    public abstract void loadAd();

    public abstract void setAdListener(AdListener2 listener);

    public abstract void destroy();
}
