package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Audience Network's native ad (the ad SDK is not served here): a load answers later
 * on the main looper, failing when the placement id is empty or no network is active.
 */
public class NativeAd implements Ad {
    private static final String TAG = "NativeAd";

    private final Context context;
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdError error = AdError.forLoad(context, placementId);
                Log.i(TAG, placementId + (error == null ? " loaded" : " failed: " + error));
                if (adListener == null) {
                    return;
                }
                if (error == null) {
                    // A success brings no ad content here, unlike the SDK, which fetches the ad's
                    // assets.
                    adListener.onAdLoaded(NativeAd.this);
                } else {
                    adListener.onError(NativeAd.this, error);
                }
            }
        });
    }

    public void destroy() {
        Log.i(TAG, "destroy " + placementId);
        handler.removeCallbacksAndMessages(null);
        adListener = null;
    }

    @Override
    public String toString() {
        return "NativeAd " + placementId;
    }
}
