/*
 * Holds shared string keys, site URLs and ad settings as static fields. KEY_SEND_URL names the
 * intent extra both movie adapters use to pass a link to DetailMovieActivity.
 */
package anime.animetv.animehdfree.common;

public class Constant {
    public static final String ISRESUME = "ISRESUME";
    public static final String SAVEMOVIE_TIME = "SAVEMOVIE_TIME";
    public static final String CHECKURL = "CHECKURL";
    public static int SHOW_ADS_BM = 1;
    public static String KEY_ROOT_URL = "http://www.nineanime.com/";
    public static String KEY_ROOT_URL1 = "http://www.anime1.com/";
    /**
     * These section URLs are concatenated once, at class initialization, from KEY_ROOT_URL1, so
     * reassigning KEY_ROOT_URL1 later leaves them unchanged.
     */
    public static String KEY_ROOT_URL_LATEST = KEY_ROOT_URL1 + "latest/animes";
    public static String KEY_ROOT_URL_RANKING = KEY_ROOT_URL1 + "ongoing/";
    public static String KEY_ROOT_URL_POPULAR = KEY_ROOT_URL1 + "content/popular/";
    public static String KEY_ROOT_URL_CATEGORY = KEY_ROOT_URL1 + "content/genre/";
    public static String KEY_ROOT_URL_SEARCH = KEY_ROOT_URL1 + "content/search/";
    public static String KEY_SEND_URL = "KEY_SEND_URL";
    public static String ITEMMOVIE_NAME = "ITEMMOVIE_NAME";


    /**
     * AdsConfig reads IDINTERSTI each time it creates an interstitial ad.
     */
    public static String IDBANNER = "";
    public static String IDINTERSTI = "";
    public static String IDNATIVE = "";
    public static String LINKFACEBOOK ="";
    public static String LINKSTORE ="";
    public static String FBPAGEID ="";
    public static int SHOW_ADS = 1 ;
    public static String APP_ADS = "";
}
