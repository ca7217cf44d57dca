/*
 * Reads and writes typed values in one private preferences file named by SHARED_PREFERENCES_NAME.
 * Every method opens that file from the given context, so all keys share one namespace. Each put
 * method commits before it returns. When the key is absent, each get method returns a fixed
 * default: an empty string, false, or zero. checkKey is the only way here to tell a missing key
 * from a stored value that equals that default.
 */
package anime.animetv.animefree.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesConfig {
    /**
     * This name is non-final, so changing it at run time makes every later call read and write a
     * different file.
     */
    public static String SHARED_PREFERENCES_NAME = "AnimeTv";
    public static final String SHOW_RATE_APP = "SHOW_RATE_APP";
    public static String SHOW_ADS_HOME = "SHOW_ADS_HOME";
    public static String ADS_VISIBLE = "ADS_VISIBLE";

    //check key
    public static boolean checkKey(Context cxt, String key) {
        // contains is true even when the stored value equals a getter default, for example an int
        // saved as 0.
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPre.contains(key);
    }


    //put String
    public static void putString(Context cxt, String key, String value) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putString(key, value);

        // commit blocks the calling thread until the write finishes, and its success flag is not
        // passed back to the caller.
        editor.commit();
    }

    //put Boolean
    public static void putBoolean(Context cxt, String key, boolean value) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putBoolean(key, value);

        editor.commit();
    }


    //put Float
    public static void putFloat(Context cxt, String key, float value) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putFloat(key, value);

        editor.commit();
    }

    //put INT
    public static void putInt(Context cxt, String key, int value) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putInt(key, value);
        editor.commit();

    }

    //put LONG
    public static void putLong(Context cxt, String key, long value) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putLong(key, value);

        editor.commit();
    }


    //=================================================

    //get String
    public static String getString(Context cxt, String key) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing key and a stored empty string both come back as "", so call checkKey when the
        // difference matters.
        return sharedPre.getString(key, "");
    }

    //get Boolean
    public static boolean getBoolean(Context cxt, String key) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPre.getBoolean(key, false);
    }

    //get float
    public static float getFloat(Context cxt, String key) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPre.getFloat(key, 0);
    }



    //get INT
    public static int getInt(Context cxt, String key) {
        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Reading a key saved under another type, such as a String, throws ClassCastException
        // instead of returning the default 0.
        return sharedPre.getInt(key, 0);
    }


    //get long
    public static long getLong(Context cxt, String key) {

        SharedPreferences sharedPre = cxt.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A value saved under this key with putInt is not widened to long, so getLong throws for
        // it rather than returning it.
        return sharedPre.getLong(key, 0);
    }

}
