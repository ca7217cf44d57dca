/*
 * Builds an ad request that registers one test device id and loads it into the given banner
 * AdView.
 */
package anime.animetv.animehdfree.common;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CommonAds {
    public static void setAdsWithView(AdView avBanner) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("67C402DF7A6CF8A24B1A0C22BB5DEE04")
                .build();
        avBanner.loadAd(adRequest);
    }
}
