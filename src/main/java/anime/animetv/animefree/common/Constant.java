/*
 * Holds shared settings: base page addresses for each listing of the scraped sites, key names for
 * intent extras and stored values, and ad and link settings. The ad and link settings start empty
 * or at 1 and are non-final, so they can be reassigned at run time.
 */
package anime.animetv.animefree.common;

public class Constant {
    public static String KEY_ROOT_URL      = "http://www.nineanime.com/";
    public static String KEY_ROOT_URL1     = "http://www.anime1.com/";
    public static String KEY_ROOT_URL_LATEST     = "http://www.anime1.com/latest/animes";
    public static String KEY_ROOT_URL_RANKING     = "http://www.anime1.com/ongoing/";
    public static String KEY_ROOT_URL_POPULAR     = "http://www.anime1.com/content/popular/";
    public static String KEY_ROOT_URL_CATEGORY     = "http://www.anime1.com/content/genre/";
    public static String KEY_ROOT_URL_SEARCH     = "http://www.anime1.com/content/search/";
    /**
     * Used as the intent extra key under which the adapter passes a movie's link.
     */
    public static String KEY_SEND_URL      = "KEY_SEND_URL";

    public static String ITEMMOVIE_NAME      = "ITEMMOVIE_NAME";
    public static final String CHECKURL     ="CHECKURL";
    public static final String ISRESUME   ="ISRESUME";
    public static final String SAVEMOVIE_TIME ="SAVEMOVIE_TIME";

    public static String IDBANNER = "";
    public static String IDINTERSTI = "";
    public static String IDNATIVE = "";
    public static String LINKFACEBOOK = "";
    public static String LINKSTORE = "";
    public static String FBPAGEID = "";
    public static int SHOW_ADS = 1;
    public static String APP_ADS = "";
    public static int SHOW_ADS_BM = 1;
}
