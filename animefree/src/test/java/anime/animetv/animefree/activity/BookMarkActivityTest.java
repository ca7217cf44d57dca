/*
 * Tests the bookmark screen against bookmarks written straight into the app's storage. setUp
 * serialises two ItemMovie objects with Gson, stores them as a JSON array through
 * ReadAndWriteData, and then builds BookMarkActivity, which lists them in lvAllComic. The tests
 * check the row count, that tapping a row opens the detail screen with that bookmark's URL, and
 * the remove dialog opened by a row's bookmark button, both when it keeps and when it removes an
 * entry.
 */
package anime.animetv.animefree.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;

import anime.animetv.animefree.R;
import anime.animetv.animefree.StubSites;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.common.ReadAndWriteData;
import anime.animetv.animefree.object.ItemMovie;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubsite.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookMarkActivityTest {
    StubServer server;
    BookMarkActivity bookmarks;

    @Before
    public void setUp() throws Exception {
        server = StubSites.start();
        JSONArray saved = new JSONArray();
        // The slug order fixes the list positions: star-rangers is row 0 and river-song is row 1.
        for (String slug : new String[]{"star-rangers", "river-song"}) {
            ItemMovie item = new ItemMovie();
            item.realmSet$name(slug);
            item.realmSet$href(server.url("anime1/watch/" + slug + "/"));
            // Each entry goes into the array as a JSON string rather than a nested object.
            // DetailMovieActivityTest reads entries back the same way, with toString and then
            // Gson.fromJson.
            saved.put(new Gson().toJson(item));
        }
        // The data is written before the activity is built, so the activity finds both bookmarks
        // when it is created.
        new ReadAndWriteData(RuntimeEnvironment.getApplication()).writeData(saved.toString());
        bookmarks = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
    }

    AlertDialog askToRemove(int position) {
        ListAdapter adapter = bookmarks.lvAllComic.getAdapter();
        // getView with a null convertView inflates a new row for that position, and clicking its
        // btnBookMark opens the confirm dialog, which ShadowDialog then returns as the latest.
        adapter.getView(position, null, bookmarks.lvAllComic).findViewById(R.id.btnBookMark).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheBookmarksAndATapOpensOne() {
        assertEquals(2, bookmarks.lvAllComic.getAdapter().getCount());
        // The banner below the list leaves it room for a row per bookmark.
        assertEquals(2, bookmarks.lvAllComic.getChildCount());
        // Position 1 with id 1 selects the second bookmark, river-song, whose href must arrive as
        // the KEY_SEND_URL extra.
        bookmarks.lvAllComic.performItemClick(null, 1, 1);
        Intent detail = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(DetailMovieActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url("anime1/watch/river-song/"), detail.getStringExtra(Constant.KEY_SEND_URL));
    }

    @Test
    public void okRemovesTheBookmarkAndCancelKeepsIt() throws Exception {
        AlertDialog dialog = askToRemove(0);
        // The button labels are swapped relative to their roles: the positive button reads CANCEL
        // and keeps the entry, and the negative button reads OK and removes it.
        assertEquals("CANCEL", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any updates the click posted are run before the adapter count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, bookmarks.lvAllComic.getAdapter().getCount());

        dialog = askToRemove(0);
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Removing row 0 drops star-rangers, so river-song moves to position 0. The stored array
        // shrinks to one entry as well, which shows the removal is written back to storage and not
        // only made in the list.
        assertEquals(1, bookmarks.lvAllComic.getAdapter().getCount());
        assertEquals("river-song", ((ItemMovie) bookmarks.lvAllComic.getAdapter().getItem(0)).realmGet$name());
        assertEquals(1, new JSONArray(new ReadAndWriteData(bookmarks).readData()).length());
    }
}
