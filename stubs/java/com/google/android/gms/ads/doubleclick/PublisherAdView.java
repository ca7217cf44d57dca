/*
 * Stand-in for Google Mobile Ads (not served here): a plain, empty view as large as its first ad size
 * (none before one is set). loadAd keeps the request, and no ad ever fills it.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoOptions;

/**
 * A plain View with no children, where the library's ad view is a ViewGroup.
 */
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

    /**
     * Stays true after any loadAd, unlike the library, where loading ends with the load.
     */
    public boolean isLoading() {
        return request != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdSize adSize = adSizes == null || adSizes.length == 0 ? null : adSizes[0];
        int width = adSize == null ? 0 : adSize.getWidthInPixels(getContext());
        int height = adSize == null ? 0 : adSize.getHeightInPixels(getContext());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
