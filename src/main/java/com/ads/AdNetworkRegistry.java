/*
 * Holds the ad network initializers that each new registry builds, in order: the Mobile Ads
 * starter first, then the one that does nothing.
 */
package com.ads;

import java.util.ArrayList;
import java.util.List;

public class AdNetworkRegistry {
    static boolean enabled = true;
    static int initCount;
    private List<AdInitializer> networks;

    AdNetworkRegistry() {
        networks = new ArrayList<>();
        networks.add(new AdMobInitializer());
        networks.add(new NoOpInitializer());
    }

    List<AdInitializer> getNetworks() {
        return networks;
    }
}
