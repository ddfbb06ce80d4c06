/*
 * Mimics the interstitial without an ad server: a load ends only by AdError.forLoad's placement-id
 * and network checks, never in no fill as a real one can, and show puts up a Dialog instead of the
 * SDK's full-screen ad activity.
 */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Audience Network's interstitial (the ad SDK is not served here): a load answers
 * later on the main looper like AdView's; show opens a plain dialog, and its dismissal is the
 * close.
 */
public class InterstitialAd implements Ad {
    private static final String TAG = "FacebookInterstitial";

    private final Context context;
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdError error = AdError.forLoad(context, placementId);
                loaded = error == null;
                Log.i(TAG, placementId + (loaded ? " loaded" : " failed: " + error));
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded(InterstitialAd.this);
                } else {
                    adListener.onError(InterstitialAd.this, error);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            Log.i(TAG, "show " + placementId + ": not loaded");
            return false;
        }
        // An ad is shown once; another needs a new load.
        loaded = false;
        Dialog dialog = new Dialog(context);
        dialog.setTitle(placementId);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Log.i(TAG, "closed " + placementId);
                if (adListener != null) {
                    adListener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        dialog.show();
        Log.i(TAG, "show " + placementId);
        if (adListener != null) {
            adListener.onInterstitialDisplayed(InterstitialAd.this);
            adListener.onLoggingImpression(InterstitialAd.this);
        }
        return true;
    }

    public void destroy() {
        Log.i(TAG, "destroy " + placementId);
        handler.removeCallbacksAndMessages(null);
        adListener = null;
        loaded = false;
    }
}
