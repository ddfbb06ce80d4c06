/*
 * Shows a native-slot ad. When both ids are given, a Facebook native ad is preferred and an AdMob
 * medium rectangle is the fallback. init chooses the providers, adds the primary view filling the
 * frame, can start a load, and then wraps the primary in an internal AdListener2. That wrapper
 * forwards events to the user listener field and, on failure, adds and loads the secondary
 * provider. The user listener is read when each callback fires, so setAdListener can come before
 * or after load. Detaching destroys both providers and forgets the listener.
 */
package com.ads.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.AdConfig;
import com.ads.AdListener2;
import com.ads.BaseAd;
import com.ads.EmptyBannerAd;
import com.ads.R;

public class AdNativeView extends FrameLayout {

    /**
     * Holds EMPTY until init replaces it, which never happens when ads are disabled on the XML
     * path.
     */
    private BaseAd provider = EmptyBannerAd.EMPTY;

    /**
     * Null unless both ids are non-empty. It is only loaded from the primary's failure callback.
     */
    private BaseAd secondaryProvider;

    /**
     * The listener of the code using this view. The wrapper in init reads it on every callback,
     * and it is handed as-is to the fallback.
     */
    private AdListener2 listener;

    public AdNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
    }

    public AdNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    /**
     * The constructor for code use never auto-loads, so the caller must call load. Unlike the XML
     * path, it runs init without checking whether ads are enabled.
     */
    public AdNativeView(Context context, String admobAdUnitId, String facebookAdUnitId) {
        super(context);
        init(context, admobAdUnitId, facebookAdUnitId, false);
    }

    /**
     * With ads disabled it returns before init, leaving no child view and the EMPTY provider.
     */
    public void loadAttributes(Context context, AttributeSet attrs) {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdNativeView, 0, 0);

        String admobAdUnitId = a.getString(R.styleable.AdNativeView_admobAdUnitId);
        String facebookAdUnitId = a.getString(R.styleable.AdNativeView_facebookAdUnitId);
        boolean autoLoadAd = a.getBoolean(R.styleable.AdNativeView_autoAdLoad, true);

        a.recycle();

        init(context, admobAdUnitId, facebookAdUnitId, autoLoadAd);
    }

    public void init(Context context, String admobAdUnitId, String facebookAdUnitId, boolean autoLoadAd) {
        // Unlike the banner and the interstitial, this view rejects a pair of empty ids outright
        // with an IllegalArgumentException.
        if (TextUtils.isEmpty(admobAdUnitId) && TextUtils.isEmpty(facebookAdUnitId)) {
            throw new IllegalArgumentException("admobAdUnitId and facebookAdUnitId are null");
        }

        // Only Facebook gives FacebookNative, and only AdMob gives AdMobRectangle, in both cases
        // with no fallback. With both ids, Facebook is the primary and AdMob the secondary,
        // whatever AdConfig's network is set to.
        if (TextUtils.isEmpty(admobAdUnitId)) {
            provider = new FacebookNative(context, facebookAdUnitId);
        } else if (TextUtils.isEmpty(facebookAdUnitId)) {
            provider = new AdMobRectangle(context, admobAdUnitId);
        } else {
            provider = new FacebookNative(context, facebookAdUnitId);
            secondaryProvider = new AdMobRectangle(context, admobAdUnitId);
        }

        // The primary view fills the frame in both directions.
        final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(provider.adView, params);
        // autoAdLoad is true by default for XML and false from the constructor for code use.
        if (autoLoadAd) {
            this.load();
        }

        provider.setAdListener(new AdListener2() {
            // Called when the primary ad fails: falls back to the secondary provider
            @Override
            public void onAdFailedToLoad() {
                // The fallback view is added once, with default layout parameters, and loaded each
                // time this callback fires.
                if (secondaryProvider != null) {
                    if (secondaryProvider.adView.getParent() == null) {
                        AdNativeView.this.addView(secondaryProvider.adView);
                    }
                    // The fallback gets the user listener directly, so its events, including its
                    // own failure, skip this wrapper and start no further fallback.
                    secondaryProvider.setAdListener(listener);
                    secondaryProvider.loadAd();
                }
            }

            @Override
            public void onAdClicked() {
                // Each forward is guarded because the user listener may be unset or already
                // cleared by detach.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
    }

    /**
     * Loads only the primary. The secondary is loaded only after the primary reports a failure.
     */
    public void load() {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }

        provider.loadAd();
    }

    /**
     * Stores the listener only; nothing is attached to a provider at this point.
     */
    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both providers are released, and dropping the listener silences any callback that
        // arrives late.
        super.onDetachedFromWindow();

        provider.destroy();

        if (secondaryProvider != null) {
            secondaryProvider.destroy();
        }

        this.listener = null;
    }

}
