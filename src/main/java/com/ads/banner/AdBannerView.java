/*
 * Builds a banner from XML: it reads the AdMob and Facebook ad unit ids from the view's
 * attributes, picks one banner provider, adds that provider's view as the only child and can start
 * a load. Until the attributes are read, or while ads are disabled in AdConfig, the provider is
 * the shared EmptyBannerAd.EMPTY. Because of that default, load, setAdListener and detach always
 * have a non-null object to call. The chosen provider is destroyed when the view leaves the
 * window.
 */
package com.ads.banner;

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

public class AdBannerView extends FrameLayout {

    /**
     * Non-null from construction on, and replaced at most once, by loadAttributes. Every public
     * method delegates to whatever it holds at the time.
     */
    private BaseAd bannerProvider = EmptyBannerAd.EMPTY;

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);

    }

    /**
     * Called by both XML constructors. When ads are disabled it returns before reading anything,
     * so no child view is added and the provider stays EMPTY.
     */
    public void loadAttributes(Context context, AttributeSet attrs) {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdBannerView, 0, 0);

        String admobAdUnitId = a.getString(R.styleable.AdBannerView_admobAdUnitId);
        String facebookAdUnitId = a.getString(R.styleable.AdBannerView_facebookAdUnitId);
        boolean autoLoadAd = a.getBoolean(R.styleable.AdBannerView_autoAdLoad, true);

        // The array goes back to the system pool here, so all attribute reads must come before
        // this line.
        a.recycle();

        if (TextUtils.isEmpty(admobAdUnitId) && TextUtils.isEmpty(facebookAdUnitId)) {
            // No ad unit id at all: falls through to the Facebook banner below
        }

        // Only a Facebook id gives FacebookBanner, and only an AdMob id gives AdMobBanner. With
        // both, AdConfig's network decides: for example, network 0 with both ids set gives
        // AdMobBanner.
        if (TextUtils.isEmpty(admobAdUnitId)) {
            bannerProvider = new FacebookBanner(context, facebookAdUnitId);
        } else if (TextUtils.isEmpty(facebookAdUnitId)) {
            bannerProvider = new AdMobBanner(context, admobAdUnitId);
        } else {
            // Network 0 selects AdMob, any other value Facebook
            bannerProvider = AdConfig.getInstance().getAdNetwork() == 0 ?
                    new AdMobBanner(context, admobAdUnitId) :
                    new FacebookBanner(context, facebookAdUnitId);
        }

        // The banner fills the frame's width, and its height follows the ad view.
        final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(bannerProvider.adView, params);
        // autoAdLoad defaults to true when the attribute is absent, so a plain XML banner starts
        // loading as soon as it is inflated.
        if (autoLoadAd) {
            this.load();
        }
    }

    /**
     * The ads-enabled check is repeated here because callers can invoke load directly, after
     * inflation.
     */
    public void load() {
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }
        bannerProvider.loadAd();
    }

    public void setAdListener(AdListener2 listener) {
        bannerProvider.setAdListener(listener);
    }

    /**
     * The provider is destroyed but not rebuilt, so a view that is reattached keeps a destroyed
     * provider.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bannerProvider.destroy();
    }
}
