package com.facebook.ads;

/**
 * Stand-in for Audience Network's Ad (the ad SDK is not served here): what a callback is about.
 */
public interface Ad {
}
