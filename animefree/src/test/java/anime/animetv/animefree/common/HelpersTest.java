/*
 * Checks small app helpers directly. SharedPreferencesConfig reads and writes typed values in the
 * private "AnimeTv" preferences. AdsConfig builds a new interstitial for the configured unit on
 * every call, and CommonAds requests a banner into a given view. JwplayerFrameLayout intercepts
 * touches only once it is made movable.
 */
package anime.animetv.animefree.common;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import anime.animetv.animefree.view.JwplayerFrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void preferencesKeepEachTypeAndTellAMissingKey() {
        Context context = RuntimeEnvironment.getApplication();
        // For a missing key, checkKey is false and the getters return defaults: 0 for an int and
        // "" for a string.
        assertFalse(SharedPreferencesConfig.checkKey(context, "count"));
        assertEquals(0, SharedPreferencesConfig.getInt(context, "count"));
        assertEquals("", SharedPreferencesConfig.getString(context, "name"));
        SharedPreferencesConfig.putInt(context, "count", 0);
        // Storing 0 makes the key present, so checkKey can tell a stored zero from a missing key
        // even though getInt returns 0 for both.
        assertTrue(SharedPreferencesConfig.checkKey(context, "count"));
        SharedPreferencesConfig.putString(context, "name", "anime");
        SharedPreferencesConfig.putBoolean(context, "shown", true);
        SharedPreferencesConfig.putFloat(context, "rate", 4.5f);
        SharedPreferencesConfig.putLong(context, "time", 123456789L);
        assertEquals("anime", SharedPreferencesConfig.getString(context, "name"));
        assertTrue(SharedPreferencesConfig.getBoolean(context, "shown"));
        // A delta of 0 is enough, because 4.5f is stored and read back exactly.
        assertEquals(4.5f, SharedPreferencesConfig.getFloat(context, "rate"), 0);
        assertEquals(123456789L, SharedPreferencesConfig.getLong(context, "time"));
        // The values go to the "AnimeTv" preferences file, so other code that opens that file
        // directly sees them.
        assertTrue(context.getSharedPreferences("AnimeTv", Context.MODE_PRIVATE).contains("time"));
    }

    @Test
    public void eachInterstitialCallMakesANewAdForTheConfiguredUnit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Constant.IDINTERSTI is read when showInterstitial runs, so the unit set here is the one
        // the ad gets.
        Constant.IDINTERSTI = "unit-one";
        AdsConfig.showInterstitial(activity);
        assertEquals("unit-one", AdsConfig.mInterstitialAd.getAdUnitId());
        assertTrue(AdsConfig.mInterstitialAd.isLoading());
        Object first = AdsConfig.mInterstitialAd;
        AdsConfig.showInterstitial(activity);
        // The static mInterstitialAd is replaced by a new ad on each call rather than reused.
        assertNotSame(first, AdsConfig.mInterstitialAd);
    }

    @Test
    public void aBannerIsRequestedIntoTheGivenView() {
        AdView banner = new AdView(RuntimeEnvironment.getApplication());
        CommonAds.setAdsWithView(banner);
        assertTrue(banner.isLoading());
    }

    @Test
    public void aMovablePlayerFrameTakesEveryTouch() {
        JwplayerFrameLayout frame = new JwplayerFrameLayout(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        // Builds an ACTION_DOWN event at (1, 1) with no meta state, with down and event time both
        // set to now.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // A frame that is not movable does not intercept, so touches reach its children. Once
        // setMovable(true) is called, even ACTION_DOWN is taken by the frame.
        assertFalse(frame.onInterceptTouchEvent(down));
        frame.setMovable(true);
        assertTrue(frame.isMovable());
        assertTrue(frame.onInterceptTouchEvent(down));
    }
}
