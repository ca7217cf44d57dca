/*
 * Tests the title detail screen built from stub watch pages. open() builds DetailMovieActivity
 * with a page URL through StubSites.setup, so the page load waits until the views are laid out. It
 * then waits until the progress bar is gone and itemComic has been parsed. The tests read the
 * info, episode and comment fragments that the activity holds as fields. They cover saving a
 * bookmark, episode taps and the swap button, the first, last and resume buttons, and pages that
 * fail to load or lack their blocks. Resume relies on PlayMovieActivity saving its progress when
 * it pauses.
 */
package anime.animetv.animefree.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.StubSites;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.common.ReadAndWriteData;
import anime.animetv.animefree.object.Chapter;
import anime.animetv.animefree.object.ItemMovie;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailMovieActivityTest {
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubSites.start();
    }

    ActivityController<DetailMovieActivity> open(String slug) throws Exception {
        Intent intent = new Intent().putExtra(Constant.KEY_SEND_URL, server.url("anime1/watch/" + slug + "/"));
        ActivityController<DetailMovieActivity> controller = StubSites.setup(Robolectric.buildActivity(DetailMovieActivity.class, intent));
        DetailMovieActivity detail = controller.get();
        // Both conditions are needed: the progress bar also hides when the fetch fails (see the
        // last test), while a non-null itemComic shows the page was parsed.
        StubSites.waitFor(() -> detail.layoutProgressBar.getVisibility() == View.GONE && detail.itemComic != null);
        return controller;
    }

    String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    Chapter episode(DetailMovieActivity detail, int position) {
        // Position 0 is the top row of the episode list as currently ordered.
        return (Chapter) detail.episodeFragment.lvEpisode.getAdapter().getItem(position);
    }

    @Test
    public void showsTheTitleInfoCoverReversedEpisodesAndComments() throws Exception {
        DetailMovieActivity detail = open("star-rangers").get();
        // The header shows the title in upper case, while the info fragment's tv1 shows it as
        // written on the page.
        assertEquals("STAR RANGERS", detail.tvTitle.getText().toString());
        // The tab pages get room above the banner.
        assertTrue(detail.findViewById(R.id.viewpager).getHeight() > 0);
        View info = detail.infoMovieFragment.getView();
        assertEquals("Star Rangers", text(info, R.id.tv1));
        assertEquals("Type: TV series", text(info, R.id.tv2));
        assertEquals("Status: Ongoing", text(info, R.id.tv3));
        assertEquals("3 episodes", text(info, R.id.tv5));
        assertEquals(server.url("img/star-rangers.png"), detail.itemComic.realmGet$imageUrl());
        assertEquals(3, detail.episodeFragment.lvEpisode.getAdapter().getCount());
        // The episode list comes newest first: Episode 3 is at position 0 and episode-1's link is
        // at position 2 of the three.
        assertEquals("Episode 3", episode(detail, 0).name);
        assertEquals(server.url("anime1/watch/star-rangers/episode-1/"), episode(detail, 2).href);

        // The comments WebView is filled through loadDataWithBaseURL, and its shadow records the
        // last such call so its HTML can be compared.
        ShadowWebView comments = shadowOf(detail.commentFragment.wvComment);
        ShadowWebView.LoadDataWithBaseURL first = comments.getLastLoadDataWithBaseURL();
        assertTrue(first.data.contains("https://www.facebook.com/Sample-Page-100000000000000/starrangers"));
        assertTrue(detail.commentFragment.wvComment.getSettings().getJavaScriptEnabled());

        SwipeRefreshLayout swipe = detail.commentFragment.swipeRefreshLayout;
        swipe.setRefreshing(true);
        // The listener sits in a private SwipeRefreshLayout field, so it is fetched by reflection
        // and called directly, as a pull-to-refresh would call it. This ties the test to the field
        // name mListener.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        assertFalse(swipe.isRefreshing());
        // A refresh must stop the spinner and issue a new load call with the same HTML, which
        // shows the page is reloaded and not left as it was.
        assertNotSame(first, comments.getLastLoadDataWithBaseURL());
        assertEquals(first.data, comments.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theBookmarkButtonSavesTheTitleOnce() throws Exception {
        DetailMovieActivity detail = open("moon-academy").get();
        detail.findViewById(R.id.btnBookMark).performClick();
        assertEquals("Add to bookmark success", ShadowToast.getTextOfLatestToast());
        // One idle of the main looper lets work posted by the first click finish before the second
        // click.
        StubSites.waitFor(() -> true);
        detail.findViewById(R.id.btnBookMark).performClick();
        // Entries are matched by href, and exactly one with this title's URL must exist after two
        // clicks, so a repeat click must not add a duplicate.
        JSONArray saved = new JSONArray(new ReadAndWriteData(detail).readData());
        int found = 0;
        for (int i = 0; i < saved.length(); i++) {
            ItemMovie item = new Gson().fromJson(saved.get(i).toString(), ItemMovie.class);
            if (item.realmGet$href().equals(server.url("anime1/watch/moon-academy/"))) {
                found++;
                assertEquals("Moon Academy", item.realmGet$name());
            }
        }
        assertEquals(1, found);
    }

    @Test
    public void anEpisodeTapPlaysItAndSwapReversesTheList() throws Exception {
        DetailMovieActivity detail = open("star-rangers").get();
        ListView episodes = detail.episodeFragment.lvEpisode;
        // Position 1 of the newest-first list is Episode 2, which is why episode-2's URL is
        // expected.
        episodes.performItemClick(null, 1, 1);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayMovieActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(server.url("anime1/watch/star-rangers/episode-2/"), play.getStringExtra(Constant.KEY_SEND_URL));
        // The name extra is the title as written on the page, not the upper-case header text.
        assertEquals("Star Rangers", play.getStringExtra(Constant.ITEMMOVIE_NAME));

        // The swap button reverses the list to oldest first, so Episode 1 moves to the top.
        detail.episodeFragment.getView().findViewById(R.id.btnSwap).performClick();
        assertEquals("Episode 1", episode(detail, 0).name);
        assertEquals("Episode 3", episode(detail, 2).name);
    }

    @Test
    public void theInfoButtonsPlayTheFirstAndLastEpisodeAndResumeShowsAfterAPlay() throws Exception {
        ActivityController<DetailMovieActivity> controller = open("river-song");
        DetailMovieActivity detail = controller.get();
        View info = detail.infoMovieFragment.getView();
        // tvResume stays hidden until a play of this title has been saved.
        assertEquals(View.GONE, info.findViewById(R.id.tvResume).getVisibility());
        info.findViewById(R.id.tvTheFirstMovie).performClick();
        Intent first = shadowOf(detail).getNextStartedActivity();
        // river-song has two episodes, so the first button opens episode-1 and the last button
        // opens episode-2.
        assertEquals(server.url("anime1/watch/river-song/episode-1/"), first.getStringExtra(Constant.KEY_SEND_URL));
        StubSites.waitFor(() -> true);
        info.findViewById(R.id.tvtheLastMovie).performClick();
        Intent last = shadowOf(detail).getNextStartedActivity();
        assertEquals(server.url("anime1/watch/river-song/episode-2/"), last.getStringExtra(Constant.KEY_SEND_URL));

        // The detail screen is stopped and a PlayMovieActivity built from the first intent is
        // paused, which saves that episode. Restarting the detail screen must then find the saved
        // entry and show tvResume.
        controller.pause().stop();
        Robolectric.buildActivity(PlayMovieActivity.class, first).setup().pause();
        controller.restart().start().resume();
        assertEquals(View.VISIBLE, info.findViewById(R.id.tvResume).getVisibility());
        StubSites.waitFor(() -> true);
        info.findViewById(R.id.tvResume).performClick();
        Intent resume = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayMovieActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(server.url("anime1/watch/river-song/episode-1/"), resume.getStringExtra(Constant.KEY_SEND_URL));
        // The resume launch carries ISRESUME true together with the saved episode's URL and the
        // title.
        assertTrue(resume.getBooleanExtra(Constant.ISRESUME, false));
        assertEquals("River Song", resume.getStringExtra(Constant.ITEMMOVIE_NAME));
    }

    @Test
    public void aPageThatCannotBeFetchedOrLacksItsBlocksLeavesTheScreenEmpty() throws Exception {
        Intent intent = new Intent().putExtra(Constant.KEY_SEND_URL, server.url("anime1/watch/missing/"));
        // The missing slug's page cannot be fetched, so doc and itemComic stay null and the header
        // stays empty once the progress bar hides.
        DetailMovieActivity detail = Robolectric.buildActivity(DetailMovieActivity.class, intent).setup().get();
        StubSites.waitFor(() -> detail.layoutProgressBar.getVisibility() == View.GONE);
        assertNull(detail.doc);
        assertNull(detail.itemComic);
        assertEquals("", detail.tvTitle.getText().toString());

        // A page without the detail block and the episode list leaves the screen empty.
        intent.putExtra(Constant.KEY_SEND_URL, server.url("anime1/watch/moon-academy/episode-1/"));
        // putExtra replaces KEY_SEND_URL on the same intent, and an episode page lacks the detail
        // block and the episode list.
        DetailMovieActivity bare = StubSites.setup(Robolectric.buildActivity(DetailMovieActivity.class, intent)).get();
        // A non-null doc shows the page was fetched, so the empty title and list come from parsing
        // and not from a load that is still running.
        StubSites.waitFor(() -> bare.layoutProgressBar.getVisibility() == View.GONE && bare.doc != null);
        assertEquals("", bare.tvTitle.getText().toString());
        assertEquals(0, bare.episodeFragment.lvEpisode.getAdapter().getCount());
    }
}
