/*
 * Stand-in for Google Mobile Ads (not served here): a plain stand-in that never fills an ad.
 */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Only addTestDevice exists on the builder; the SDK's builder also takes keywords and network
 * extras.
 */
public final class AdRequest {
    private final Set<String> testDevices;

    private AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static final class Builder {
        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashSet<>(testDevices));
        }
    }
}
