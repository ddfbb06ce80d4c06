/*
 * Unlike AdMob's AdView, which throws IllegalStateException when loadAd runs before the ad size
 * and unit id are set, this stub still loads and fails with an invalid-request code if the id is
 * empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view (the ad SDK is not served here): a load answers later on the
 * main looper, failing when the unit id is empty or no network is active.
 */
public class AdView extends FrameLayout {
    private static final String TAG = "AdView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + adUnitId + " " + adSize + " " + request);
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                int error = AdRequest.errorFor(getContext(), adUnitId);
                Log.i(TAG, adUnitId + (error < 0 ? " loaded" : " failed: " + error));
                if (adListener == null) {
                    return;
                }
                if (error < 0) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public void destroy() {
        Log.i(TAG, "destroy " + adUnitId);
        handler.removeCallbacksAndMessages(null);
        loading = false;
        adListener = null;
    }
}
