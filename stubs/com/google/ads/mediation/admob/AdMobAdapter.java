package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's adapter class (the ad SDK is not served here): it only names the network
 * that request extras are meant for.
 */
public class AdMobAdapter {
}
