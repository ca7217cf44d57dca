/*
 * Loads a full-screen interstitial ad for the unit id in Constant.IDINTERSTI and shows it as soon
 * as loading finishes.
 */
package anime.animetv.animehdfree.common;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsConfig {
    public static final int NUM_SHOW_ADS = 2;

    public static void showInterstitial(final Context context) {
        try {
            // Each call puts a new ad in the shared static field, and onAdLoaded shows whichever
            // ad that field holds when loading ends.
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(Constant.IDINTERSTI);
            AdRequest adRequestFullScreen = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestFullScreen);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        }catch (Exception e){
        }
    }

    public static InterstitialAd mInterstitialAd;
}
