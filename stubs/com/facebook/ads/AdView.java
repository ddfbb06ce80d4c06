package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for Audience Network's banner view (the ad SDK is not served here): a load answers
 * later on the main looper, failing when the placement id is empty or no network is active.
 */
public class AdView extends FrameLayout implements Ad {
    private static final String TAG = "FacebookAdView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        // Reserves 50 dp, e.g. 150 px at density 3; no ad content is ever added, unlike the SDK.
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdError error = AdError.forLoad(getContext(), placementId);
                Log.i(TAG, placementId + (error == null ? " loaded" : " failed: " + error));
                if (adListener == null) {
                    return;
                }
                if (error == null) {
                    adListener.onAdLoaded(AdView.this);
                } else {
                    adListener.onError(AdView.this, error);
                }
            }
        });
    }

    public void destroy() {
        Log.i(TAG, "destroy " + placementId);
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }
}
