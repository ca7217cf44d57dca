/*
 * Builds an ad request that registers one device as a test device and loads it into the given
 * banner view.
 */
package anime.animetv.animefree.common;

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
