package anime.animetv.animehdfree.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one private preferences file named by SHARED_PREFERENCES_NAME. Renaming
 * that file makes all earlier values unreachable.
 */
public class SharedPreferencesConfig {
    public static final String SHOW_RATE_APP = "SHOW_RATE_APP";
    /**
     * Not final; reassigning it sends every later read and write to a different file.
     */
    public static String SHARED_PREFERENCES_NAME = "AnimeTv";
    public static String SHOW_ADS_HOME = "SHOW_ADS_HOME";
    public static String ADS_VISIBLE = "ADS_VISIBLE";

    /**
     * Tells an absent key apart from a stored default, which the getters cannot do because they
     * return "", false or 0 when a key is absent.
     */
    public static boolean checkKey(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public static void putString(Context context, String Key, String Value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = sharedPreferences.edit();
        editer.putString(Key, Value);
        // commit writes to disk synchronously on the calling thread and returns a success flag
        // that is discarded here. The other put methods behave the same way.
        editer.commit();
    }

    public static void putBoolean(Context context, String Key,
                                  boolean Value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = sharedPreferences.edit();
        editer.putBoolean(Key, Value);
        editer.commit();
    }

    public static void putFloat(Context context, String Key, float Value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = sharedPreferences.edit();
        editer.putFloat(Key, Value);
        editer.commit();
    }

    public static void putInt(Context context, String Key, int Value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = sharedPreferences.edit();
        editer.putInt(Key, Value);
        editer.commit();
    }

    public static void putLong(Context context, String Key, long Value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = sharedPreferences.edit();
        editer.putLong(Key, Value);
        editer.commit();
    }

    /**
     * Reading a key that was stored with a different type throws ClassCastException. This holds
     * for every getter below.
     */
    public static String getString(Context context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Key, "");
    }

    public static boolean getBoolean(Context context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(Key, false);
    }

    public static float getFloat(Context context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(Key, 0);
    }

    public static int getInt(Context context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(Key, 0);
    }

    public static long getLong(Context context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(Key, 0);
    }
}
