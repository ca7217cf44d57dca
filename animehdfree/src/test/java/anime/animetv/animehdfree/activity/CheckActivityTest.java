/*
 * Follows the check screen end to end. CheckActivity lists three entries from the stub sites, and
 * tapping the second starts CheckPlayActivity with that entry's video URL in the CHECKURL extra.
 * That activity, built from the same intent, puts a JWPlayerView in its container. The player
 * plays the URL after setup and stops when the activity is paused.
 */
package anime.animetv.animehdfree.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.StubSites;

import com.longtailvideo.jwplayer.JWPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @Test
    public void listsTheCheckEntriesAndATapPlaysTheUrl() throws Exception {
        StubServer server = StubSites.start();
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
        RecyclerView list = check.findViewById(R.id.rvMovie);
        // The list fills from a background load, so the test waits on the adapter's count rather
        // than relying on setup.
        StubSites.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Moon Academy trailer", check.listMovieCheck.get(1).getName());

        // clickRow binds row 1 itself and clicks its tvMovideCheck view.
        StubSites.clickRow(list, 1, R.id.tvMovideCheck);
        Intent play = shadowOf(check).getNextStartedActivity();
        assertEquals(CheckPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.url("video/moon-academy-1.mp4"), play.getStringExtra("CHECKURL"));

        ActivityController<CheckPlayActivity> controller = Robolectric.buildActivity(CheckPlayActivity.class, play).setup();
        // The player is expected to be the container's first child.
        JWPlayerView player = (JWPlayerView) controller.get().mPlayerContainer.getChildAt(0);
        assertEquals(server.url("video/moon-academy-1.mp4"), player.getConfig().getFile());
        assertTrue(player.isPlaying());
        // Only the pause step runs here, so the stopped playback must come from pausing the
        // activity.
        controller.pause();
        assertFalse(player.isPlaying());
    }
}
