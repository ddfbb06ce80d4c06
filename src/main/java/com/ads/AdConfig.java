package com.ads;

import android.app.Application;

/**
 * Singleton holding whether ads are shown and which network is preferred; initialize runs every
 * network from AdNetworkRegistry, in order.
 */
public class AdConfig {
    private static AdConfig instance;
    /**
     * Starts at 0, so AdMob is preferred until setAdNetwork is called.
     */
    private int adNetwork;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while ads are disabled.
     */
    public void initialize(Application application) {
        if (!isAdsEnabled()) {
            return;
        }
        for (AdInitializer initializer : new AdNetworkRegistry().getNetworks()) {
            initializer.initialize(application);
            // Counts every network initialization across calls. Tests compare it before and after
            // initialize to see how many networks ran.
            AdNetworkRegistry.initCount++;
        }
    }

    public boolean isAdsEnabled() {
        // The flag is a static in AdNetworkRegistry, so it is shared by all callers and outlives
        // any single use of this class.
        return AdNetworkRegistry.enabled;
    }

    public void setAdsEnabled(boolean enabled) {
        AdNetworkRegistry.enabled = enabled;
    }

    /**
     * 0 selects AdMob, any other value Facebook.
     */
    public int getAdNetwork() {
        return adNetwork;
    }

    public void setAdNetwork(int adNetwork) {
        this.adNetwork = adNetwork;
    }
}
