/*
 * Robolectric tests that open PlayMovieActivity on pages of the stub server and check three
 * things: what its WebView loads, what pausing writes to the default Realm, and how back and
 * full-screen video change the window. Each test builds its activity through play, which puts the
 * page url and the movie name into the intent. Window flags are read through hasFlag. Checks that
 * depend on background loading first wait on a condition through StubSites.waitFor and only then
 * assert.
 */
package anime.animetv.animehdfree.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.StubSites;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.SaveMovie;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayMovieActivityTest {
    /**
     * Assigned afresh in setUp for every test; its url method turns a relative page path into the
     * absolute address that both the activity and the assertions compare against.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubSites.start();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive lifecycle steps such as
     * pause and resume itself.
     */
    ActivityController<PlayMovieActivity> play(String page, String name) {
        Intent intent = new Intent().putExtra(Constant.KEY_SEND_URL, server.url(page))
                .putExtra(Constant.ITEMMOVIE_NAME, name);
        return StubSites.setup(Robolectric.buildActivity(PlayMovieActivity.class, intent));
    }

    boolean hasFlag(PlayMovieActivity activity, int flag) {
        // Masks one bit out of the window's layout flags; any nonzero result means that flag is
        // set, so FLAG_FULLSCREEN is reported independently of FLAG_KEEP_SCREEN_ON.
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    @Test
    public void loadsTheMovieUrlAndPausingSavesItUnderANewId() throws Exception {
        ActivityController<PlayMovieActivity> controller = play("anime1/watch/moon-academy/episode-2/", "Moon Academy");
        ShadowWebView webView = shadowOf((WebView) controller.get().findViewById(R.id.webView));
        StubSites.waitFor(() -> webView.getLastLoadedUrl() != null);
        assertEquals(server.url("video/moon-academy-2.mp4"), webView.getLastLoadedUrl());
        assertTrue(controller.get().findViewById(R.id.webView).getMeasuredHeight() > 0);

        Realm realm = Realm.getDefaultInstance();
        // Reads the highest existing id before pausing: with no rows max returns null, so the
        // expected new id is 1, and with a highest id of 4 it would be 5.
        Number max = realm.where(SaveMovie.class).max("id");
        controller.pause();
        SaveMovie saved = realm.where(SaveMovie.class).equalTo("name", "Moon Academy").findFirst();
        assertEquals(max == null ? 1 : max.intValue() + 1, saved.getId());
        // The saved source is the page url from the intent, not the video url loaded into the
        // WebView, and the saved time starts at 0.
        assertEquals(server.url("anime1/watch/moon-academy/episode-2/"), saved.getSrc());
        assertEquals(0, saved.getTime());

        // A second resume and pause must not add a row with a higher id, so the highest id stays
        // the one saved first.
        controller.resume().pause();
        assertEquals(saved.getId(), realm.where(SaveMovie.class).max("id").intValue());
    }

    @Test
    public void aPageThatCannotBeFetchedOrHasNoMovieOrNoUrlLoadsNothing() throws Exception {
        // Three cases share one expectation: an unreachable page, a page without a movie and an
        // intent with no url all end with the progress bar gone and no url loaded.
        PlayMovieActivity activity = play("anime1/watch/missing/", "Moon Academy").get();
        StubSites.waitFor(() -> activity.layoutProgressBar.getVisibility() == View.GONE);
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        PlayMovieActivity noMovie = play("anime1/watch/moon-academy/", "Moon Academy").get();
        // Waiting on doc as well shows the page was fetched and parsed, so the empty result comes
        // from the missing movie rather than a failed fetch.
        StubSites.waitFor(() -> noMovie.doc != null && noMovie.layoutProgressBar.getVisibility() == View.GONE);
        assertNull(shadowOf((WebView) noMovie.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent noUrl = new Intent().putExtra(Constant.ITEMMOVIE_NAME, "Moon Academy");
        PlayMovieActivity bare = StubSites.setup(Robolectric.buildActivity(PlayMovieActivity.class, noUrl)).get();
        StubSites.waitFor(() -> bare.layoutProgressBar.getVisibility() == View.GONE);
        assertNull(shadowOf((WebView) bare.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void fullScreenVideoTogglesTheWindowAndBackLeavesItThenTheHistoryThenTheScreen() {
        PlayMovieActivity activity = play("anime1/watch/river-song/episode-2/", "River Song").get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        ViewGroup videoLayout = activity.findViewById(R.id.videoLayout);
        // Calls the activity's WebChromeClient directly, as the WebView would when a video asks
        // for full screen; the callback passed here does nothing.
        webView.getWebChromeClient().onShowCustomView(new View(activity), new WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
            }
        });
        assertTrue(hasFlag(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertTrue(hasFlag(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertEquals(1, videoLayout.getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nonVideoLayout).getVisibility());

        // Back is handled in a fixed order: first it leaves full screen, restoring the flags and
        // layouts without finishing; then it steps back in WebView history; only when no history
        // remains does it finish the activity.
        activity.onBackPressed();
        assertFalse(hasFlag(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        assertFalse(hasFlag(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonVideoLayout).getVisibility());
        assertFalse(activity.isFinishing());

        // setCanGoBack on the shadow controls what the activity sees from canGoBack, so one test
        // covers both the history and the finishing branch.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
