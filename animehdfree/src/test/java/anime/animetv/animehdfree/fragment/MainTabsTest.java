/*
 * Robolectric tests of the tabs inside MainActivity, each of which loads a stub-server page into a
 * fragment's list. setUp starts the server and a fresh MainActivity for every test.
 * StubSites.fragment is used to reach a tab's fragment, and showTab moves the ViewPager so that
 * tabs which load only when visible begin loading. Assertions read the fragments' lists, the genre
 * panel and the intents started by taps and the menu. A test that needs other pages changes the
 * Constant roots before building a second activity.
 */
package anime.animetv.animehdfree.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.StubSites;
import anime.animetv.animehdfree.activity.BookMarkActivity;
import anime.animetv.animehdfree.activity.DetailMovieActivity;
import anime.animetv.animehdfree.activity.MainActivity;
import anime.animetv.animehdfree.common.AdsConfig;
import anime.animetv.animehdfree.common.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    StubServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubSites.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pager positions used by these tests: 2 is LatestFragment, 3 PopularFragment, 4
     * RankingFragment and 5 CategoryFragment.
     */
    void showTab(int position) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(position);
    }

    @Test
    public void homeListsTheNamedSectionsOnce() throws Exception {
        HomeFragment home = StubSites.fragment(main, HomeFragment.class);
        // Two conditions are awaited: both sections parsed, then the progress bar hidden, so the
        // list is read only after loading ends.
        StubSites.waitFor(() -> home.arrCatalog.size() == 2);
        StubSites.waitFor(() -> home.layoutProgressBar.getVisibility() == View.GONE);
        // Section names keep a trailing space as parsed; the second movie of the first section
        // carries an absolute link on the stub server.
        assertEquals("Recommended ", home.arrCatalog.get(0).catalogName);
        assertEquals("Moon Academy", home.arrCatalog.get(0).movies.get(1).moviesTitle);
        assertEquals(server.url("anime1/watch/moon-academy/"), home.arrCatalog.get(0).movies.get(1).moviesHref);
        assertEquals("Popular ", home.arrCatalog.get(1).catalogName);
        assertEquals(3, home.arrCatalog.get(1).movies.size());
    }

    @Test
    public void newKeepsWholeItemsAndCutsTheDateAtTheDash() throws Exception {
        Home1Fragment news = StubSites.fragment(main, Home1Fragment.class);
        StubSites.waitFor(() -> news.arrMovie.size() == 3);
        assertEquals("Star Rangers", news.arrMovie.get(0).moviesTitle);
        // The first item's status keeps the space before the cut, "Episode 3 ", while the second
        // has none, showing the text is cut where the dash stands and is not trimmed.
        assertEquals("Episode 3 ", news.arrMovie.get(0).status);
        assertEquals("Episode 2", news.arrMovie.get(1).status);
        assertEquals(server.url("img/river-song.png"), news.arrMovie.get(2).moviesImageUrl);

        // A view made again loads the page again and still lists each item once.
        main.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        // Detach and attach recreate the view, which loads the page again; the size stays 3, so
        // the list is replaced rather than appended to.
        main.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        StubSites.waitFor(() -> news.layoutProgressBar.getVisibility() == View.GONE);
        assertEquals(3, news.arrMovie.size());
    }

    @Test
    public void latestLoadsWhenShownWithRelativeTimes() throws Exception {
        LatestFragment latest = StubSites.fragment(main, LatestFragment.class);
        // Before its tab is shown the latest list stays empty even after a short wait; showTab(2)
        // is what starts the load.
        Thread.sleep(200);
        assertTrue(latest.arrMovie.isEmpty());
        showTab(2);
        StubSites.waitFor(() -> latest.arrMovie.size() == 3);
        assertEquals("Star Rangers Episode 3", latest.arrMovie.get(0).moviesTitle);
        // The raw timestamp must be replaced by a relative time, so neither the original text nor
        // its hour part remains.
        assertNotEquals("2026-12-15T10:00:00", latest.arrMovie.get(0).status);
        assertFalse(latest.arrMovie.get(0).status.contains("T10"));
        // A time that does not parse is kept as written.
        assertEquals("last week", latest.arrMovie.get(2).status);
    }

    @Test
    public void popularMarksOngoingAndFinished() throws Exception {
        PopularFragment popular = StubSites.fragment(main, PopularFragment.class);
        showTab(3);
        StubSites.waitFor(() -> popular.arrMovie.size() == 3);
        assertEquals("River Song", popular.arrMovie.get(0).moviesTitle);
        // Each item's status is a label, either "Finished" or "Ongoing".
        assertEquals("Finished", popular.arrMovie.get(0).status);
        assertEquals("Ongoing", popular.arrMovie.get(1).status);
    }

    @Test
    public void rankingListsTheBoxesInOrder() throws Exception {
        RankingFragment ranking = StubSites.fragment(main, RankingFragment.class);
        showTab(4);
        StubSites.waitFor(() -> ranking.arrMovie.size() == 3);
        // Items keep the order of the ranking boxes on the page: Moon Academy first, River Song
        // third.
        assertEquals("Moon Academy", ranking.arrMovie.get(0).moviesTitle);
        assertEquals("River Song", ranking.arrMovie.get(2).moviesTitle);
        assertEquals("Ongoing", ranking.arrMovie.get(2).status);
    }

    @Test
    public void categoryTogglesTheGenreListAndAPickReloads() throws Exception {
        CategoryFragment category = StubSites.fragment(main, CategoryFragment.class);
        showTab(5);
        // Both the genre names and the first genre's movies must have loaded before the panel is
        // used.
        StubSites.waitFor(() -> category.arrNameGenres.size() == 2 && category.arrMovie.size() == 3);
        View toggle = category.getView().findViewById(R.id.btnToggle);
        // Each click flips the expandable panel and swaps the arrow icon: up when open, down when
        // closed.
        toggle.performClick();
        assertTrue(category.expandableRelativeLayout.isExpanded());
        assertEquals(R.drawable.ic_keyboard_arrow_up_black_24dp, shadowOf(category.icExpand.getDrawable()).getCreatedFromResId());
        StubSites.waitFor(() -> true);
        toggle.performClick();
        assertFalse(category.expandableRelativeLayout.isExpanded());
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp, shadowOf(category.icExpand.getDrawable()).getCreatedFromResId());

        // Picking position 1 sets the title to the second genre and reloads the list, which then
        // holds that genre's single movie.
        category.lvGenres.performItemClick(null, 1, 1);
        assertEquals("Comedy", category.tvNameGenres.getText().toString());
        StubSites.waitFor(() -> category.arrMovie.size() == 1);
        assertEquals("Moon Academy", category.arrMovie.get(0).moviesTitle);

        // A genre page that fails to load shows none of the previous genre's movies.
        category.arrNameGenres.get(0).link = server.url("anime1/content/genre/missing/");
        category.lvGenres.performItemClick(null, 0, 0);
        StubSites.waitFor(() -> category.layoutProgressBar.getVisibility() == View.GONE);
        assertEquals("Action", category.tvNameGenres.getText().toString());
        assertTrue(category.arrMovie.isEmpty());
        assertEquals(2, category.arrNameGenres.size());
    }

    @Test
    public void tabsShownBeforeTheirViewsAreMadeLoadWithThem() throws Exception {
        LatestFragment latest = new LatestFragment();
        PopularFragment popular = new PopularFragment();
        RankingFragment ranking = new RankingFragment();
        CategoryFragment category = new CategoryFragment();
        // As a pager does for the page it opens on.
        latest.setUserVisibleHint(true);
        popular.setUserVisibleHint(true);
        ranking.setUserVisibleHint(true);
        category.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, latest)
                .add(android.R.id.content, popular).add(android.R.id.content, ranking)
                .add(android.R.id.content, category).commitNow();
        StubSites.waitFor(() -> latest.arrMovie.size() == 3 && popular.arrMovie.size() == 3
                && ranking.arrMovie.size() == 3 && category.arrMovie.size() == 3);
    }

    @Test
    public void tappingAMovieOpensItsDetailAndEverySecondOpeningAsksAnAd() throws Exception {
        Home1Fragment news = StubSites.fragment(main, Home1Fragment.class);
        StubSites.waitFor(() -> news.arrMovie.size() == 3);
        // Clearing the interstitial first lets the test see whether a tap created one.
        AdsConfig.mInterstitialAd = null;
        // With Constant.SHOW_ADS at 3 a tap opens the detail screen without an interstitial; at 4
        // a tap creates one for Constant.IDINTERSTI.
        Constant.SHOW_ADS = 3;
        StubSites.clickRow(news.rvMovie, 1, R.id.imgMovie);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailMovieActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped movie's page url under KEY_SEND_URL; row 1 is Moon
        // Academy.
        assertEquals(server.url("anime1/watch/moon-academy/"), detail.getStringExtra(Constant.KEY_SEND_URL));
        assertNull(AdsConfig.mInterstitialAd);

        Constant.SHOW_ADS = 4;
        StubSites.clickRow(news.rvMovie, 0, R.id.imgMovie);
        assertNotNull(AdsConfig.mInterstitialAd);
        assertEquals(Constant.IDINTERSTI, AdsConfig.mInterstitialAd.getAdUnitId());
    }

    @Test
    public void theBookmarkMenuItemOpensTheBookmarks() {
        shadowOf(main).clickMenuItem(R.id.action_bookmark);
        assertEquals(BookMarkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageWithoutTheListLeavesTheGridEmpty() throws Exception {
        // Both roots point at a page that lacks the expected list, and a second MainActivity is
        // built after the change so that its fragments load from that page.
        Constant.KEY_ROOT_URL1 = server.url("nineanime/");
        Constant.KEY_ROOT_URL_LATEST = server.url("nineanime/");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home1Fragment news = StubSites.fragment(other, Home1Fragment.class);
        // Waiting on doc too shows the page was fetched, so the empty grid comes from the missing
        // list and not from a failed request.
        StubSites.waitFor(() -> news.layoutProgressBar.getVisibility() == View.GONE && news.doc != null);
        assertTrue(news.arrMovie.isEmpty());

        LatestFragment latest = StubSites.fragment(other, LatestFragment.class);
        ((ViewPager) other.findViewById(R.id.viewpager)).setCurrentItem(2);
        StubSites.waitFor(() -> latest.layoutProgressBar.getVisibility() == View.GONE && latest.doc != null);
        assertTrue(latest.arrMovie.isEmpty());
    }
}
