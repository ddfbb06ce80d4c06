package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob's interstitial (the ad SDK is not served here): a load answers later on the
 * main looper like AdView's; show opens a plain dialog, and its dismissal is the close.
 */
public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is only logged; unlike AdMob, its targeting or test settings never affect the
     * load, whose outcome comes from AdRequest.errorFor.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + adUnitId + " " + request);
        handler.post(new Runnable() {
            @Override
            public void run() {
                int error = AdRequest.errorFor(context, adUnitId);
                loaded = error < 0;
                Log.i(TAG, adUnitId + (loaded ? " loaded" : " failed: " + error));
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.i(TAG, "show " + adUnitId + ": not loaded");
            return;
        }
        // An ad is shown once; another needs a new load.
        loaded = false;
        // Unlike AdMob, no click or leave-application callback ever fires from this dialog.
        Dialog dialog = new Dialog(context);
        dialog.setTitle(adUnitId);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Log.i(TAG, "closed " + adUnitId);
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        dialog.show();
        Log.i(TAG, "show " + adUnitId);
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
