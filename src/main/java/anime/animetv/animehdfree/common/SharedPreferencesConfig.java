/*
 * Wraps one private SharedPreferences file, named by SHARED_PREFERENCES_NAME, with static typed
 * put and get helpers plus a presence check. Each call fetches the file from the given Context, so
 * the class holds no state of its own. Every put opens its own editor and commits it
 * synchronously, so the value is written before the method returns and a get right afterwards sees
 * it. Getters fall back to an empty string, false or zero when the key is absent; checkKey tells
 * an absent key apart from a stored default.
 */
package anime.animetv.animehdfree.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesConfig {
    public static final String SHOW_RATE_APP = "SHOW_RATE_APP";
    /**
     * SHARED_PREFERENCES_NAME is not final, and every helper reads it on each call, so changing it
     * moves all of them to another file.
     */
    public static String SHARED_PREFERENCES_NAME = "AnimeTv";
    public static String SHOW_ADS_HOME = "SHOW_ADS_HOME";
    public static String ADS_VISIBLE = "ADS_VISIBLE";

    public static boolean checkKey(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns true even when the stored value equals a getter's default, such as an int of 0.
        return sharedPreferences.contains(key);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(Context context, String key,
                                  boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing key returns the empty string; a key stored under another type makes getString
        // throw ClassCastException.
        return sharedPreferences.getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static float getFloat(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The 0 is promoted to 0f here, so an absent key and a stored zero look the same.
        return sharedPreferences.getFloat(key, 0);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }
}
