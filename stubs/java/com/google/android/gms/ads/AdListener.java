/*
 * Stand-in for Google Mobile Ads (not served here): no ad ever fills, so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists; the SDK's class also has failure, open and close hooks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
