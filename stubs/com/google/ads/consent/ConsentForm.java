/*
 * Mimics the form without Google's web content: the real SDK renders its consent page in a WebView
 * dialog, while this show lists only the builder's options in an AlertDialog whose title is the
 * privacy URL.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's ConsentForm (the SDK is not served here): loading answers later
 * on the main looper; showing opens a plain dialog of the options the builder enabled, stores the
 * pick and reports it when the dialog closes.
 */
public class ConsentForm {
    private static final String TAG = "ConsentForm";

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;
    private final List<String> labels;
    private boolean loaded;
    private ConsentStatus picked;
    private boolean adFree;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        options = builder.options;
        labels = builder.labels;
    }

    /**
     * Loads the form; it fails without a privacy policy URL.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = privacyUrl != null;
                Log.i(TAG, loaded ? "loaded " + privacyUrl : "no privacy policy URL");
                if (loaded) {
                    listener.onConsentFormLoaded();
                } else {
                    listener.onConsentFormError("No privacy policy URL");
                }
            }
        });
    }

    /**
     * Shows the loaded form.
     */
    public void show() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not loaded");
            return;
        }
        final ConsentInformation information = ConsentInformation.getInstance(context);
        new AlertDialog.Builder(context)
                .setTitle(privacyUrl.toString())
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The ad-free option is kept as UNKNOWN with the ad-free preference.
                        picked = options.get(which);
                        adFree = picked == null;
                        if (adFree) {
                            picked = ConsentStatus.UNKNOWN;
                        }
                        information.setConsentStatus(picked);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Log.i(TAG, "closed with " + picked + ", ad free " + adFree);
                        listener.onConsentFormClosed(picked, adFree);
                    }
                })
                .show();
        Log.i(TAG, "shown with " + labels);
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private final List<ConsentStatus> options = new ArrayList<>();
        private final List<String> labels = new ArrayList<>();

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Offers personalized ads.
         */
        public Builder withPersonalizedAdsOption() {
            return option(ConsentStatus.PERSONALIZED, "Personalized ads");
        }

        /**
         * Offers non-personalized ads.
         */
        public Builder withNonPersonalizedAdsOption() {
            return option(ConsentStatus.NON_PERSONALIZED, "Non-personalized ads");
        }

        /**
         * Offers an ad-free version.
         */
        public Builder withAdFreeOption() {
            return option(null, "Ad-free version");
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }

        private Builder option(ConsentStatus status, String label) {
            options.add(status);
            labels.add(label);
            return this;
        }
    }
}
