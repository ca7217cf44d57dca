/*
 * Stand-in for Google Mobile Ads (not served here): a plain, empty view as large as its ad size (none
 * before one is set). loadAd keeps the request, and no ad ever fills it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is kept unchecked; the SDK's loadAd throws IllegalStateException when the ad
     * size or ad unit ID was not set first.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** A request stays loading, since no ad ever comes. */
    public boolean isLoading() {
        return request != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = adSize == null ? 0 : adSize.getWidthInPixels(getContext());
        int height = adSize == null ? 0 : adSize.getHeightInPixels(getContext());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
