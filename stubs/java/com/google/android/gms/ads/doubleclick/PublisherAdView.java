/*
 * Stand-in for Google Mobile Ads (not served here): a plain, empty view. loadAd keeps the request,
 * and no ad ever fills it.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoOptions;

public class PublisherAdView extends View {
    private AdSize[] adSizes;
    private String adUnitId;
    private VideoOptions videoOptions;
    private PublisherAdRequest request;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public void loadAd(PublisherAdRequest request) {
        this.request = request;
    }

    public boolean isLoading() {
        return request != null;
    }
}
