/*
 * Loads a full-screen interstitial ad and shows it as soon as it has loaded. Each call creates a
 * new ad in the shared static field, replacing any earlier one, and the listener shows whatever ad
 * that field holds when the load finishes. Any exception during setup is swallowed.
 */
package anime.animetv.animefree.common;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsConfig {
    public static InterstitialAd mInterstitialAd;
    public static final int NUM_SHOW_ADS = 2;

    public static void showInterstitial(final Context context) {
        try {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(Constant.IDINTERSTI);
            AdRequest adRequestFullScreen = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequestFullScreen);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }
            });
        } catch (Exception e) {
        }
    }
}
