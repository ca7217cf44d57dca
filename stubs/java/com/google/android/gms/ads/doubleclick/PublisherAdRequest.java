/*
 * Stand-in for Google Mobile Ads (not served here): a plain stand-in that never fills an ad.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    /**
     * Takes no targeting options, unlike the library's builder.
     */
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
