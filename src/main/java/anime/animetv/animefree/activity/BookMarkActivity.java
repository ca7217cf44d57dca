/*
 * Shows the saved bookmark list and lets the user open or remove entries. Bookmarks are kept as
 * one JSON array string that ReadAndWriteData reads and writes. Each element is turned into an
 * ItemMovie with Gson and identified by its href. onCreate sets up the banner, the adapter and the
 * click handlers, then calls getListBookmark to fill arrAllComic. Removing an entry rewrites the
 * saved array and reloads the list through the same method.
 */
package anime.animetv.animefree.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.AdapterAllMovie;
import anime.animetv.animefree.common.CommonUtils;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.common.OnBookmarkClickListener;
import anime.animetv.animefree.common.ReadAndWriteData;
import anime.animetv.animefree.object.ItemMovie;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

public class BookMarkActivity extends AppCompatActivity {
    @Bind(R.id.lvAllComic)
    ListView lvAllComic;
    AdapterAllMovie adapterAllComic;
    AdRequest adRequest;
    AdView mAdView;
    /**
     * Passed to the adapter at construction; getListBookmark clears and refills this same instance
     * rather than replacing it, then notifies the adapter.
     */
    ArrayList<ItemMovie> arrAllComic = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);
        ButterKnife.bind(this);
        View adContainer = findViewById(R.id.adMobView);
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);
        ((RelativeLayout) adContainer).addView(mAdView);
        adRequest = new AdRequest.Builder().build();

        // The listener handles a row's bookmark control: it asks for confirmation, and OK removes
        // the movie at that row position from storage.
        adapterAllComic = new AdapterAllMovie(this, 0, arrAllComic, new OnBookmarkClickListener() {
            @Override
            public void onBookmarkClickListener(final int position) {
                CommonUtils.showOkCancelDialog(BookMarkActivity.this, "Remove from bookmark", "CANCEL", "OK", new DialogInterface.OnClickListener() {
                    // JSONArray.remove exists only from API 19, hence this annotation on the
                    // handler.
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            Gson gson = new Gson();
                            JSONArray arrData = new JSONArray();
                            String sArrData = new ReadAndWriteData(BookMarkActivity.this).readData();
                            if (sArrData != null && !sArrData.isEmpty()) {
                                Log.d("appdev", "setbtnBookMark: " + sArrData);
                                arrData = new JSONArray(sArrData);
                            }
                            // Every saved entry whose href equals the tapped row's href is
                            // removed, and the array is written back after each removal. For
                            // example, saved [A, B] with a tap on row 1 (B) removes index 1 and
                            // writes [A].
                            for (int i1 = 0; i1 < arrData.length(); i1++) {
                                ItemMovie itemCheck = gson.fromJson(arrData.get(i1).toString(), ItemMovie.class);
                                if (itemCheck.realmGet$href().equals(arrAllComic.get(position).realmGet$href())) {
                                    arrData.remove(i1);
                                    new ReadAndWriteData(BookMarkActivity.this).writeData(arrData.toString());
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // Runs whether or not the removal succeeded, so the list is reloaded from
                        // whatever storage now holds.
                        getListBookmark();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
            }
        });
        lvAllComic.setAdapter(adapterAllComic);
        // Tapping a row opens its detail screen, passing the row's href as KEY_SEND_URL; with no
        // network connection the tap is ignored.
        lvAllComic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (CommonUtils.networkConnected(BookMarkActivity.this)) {
                    Intent intent = new Intent(BookMarkActivity.this, DetailMovieActivity.class);
                    intent.putExtra(Constant.KEY_SEND_URL, arrAllComic.get(i).realmGet$href());
                    startActivity(intent);
                }
            }
        });
        setToolbar();
        getListBookmark();
    }

    /**
     * Rebuilds arrAllComic from storage. Empty or missing storage gives an empty list. A parse
     * failure keeps the entries read before it, and the adapter is refreshed either way.
     */
    void getListBookmark() {
        try {
            Gson gson = new Gson();
            JSONArray arrData = new JSONArray();
            String sArrData = new ReadAndWriteData(BookMarkActivity.this).readData();
            if (sArrData != null && !sArrData.isEmpty()) {
                Log.d("appdev", "setbtnBookMark: " + sArrData);
                arrData = new JSONArray(sArrData);
            }

            // Reached only after the whole saved text has parsed as an array; if that parse
            // throws, the previous list contents stay on screen.
            arrAllComic.clear();
            for (int i = 0; i < arrData.length(); i++) {
                ItemMovie itemMovie = gson.fromJson(arrData.get(i).toString(), ItemMovie.class);
                arrAllComic.add(itemMovie);
            }
        } catch (Exception ignored) {
        }
        adapterAllComic.notifyDataSetChanged();
        // The banner request is sent only when at least one bookmark exists, so an empty list
        // leaves the banner unloaded.
        if (arrAllComic.size()!=0){
            mAdView.loadAd(adRequest);
        }
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been given the toolbar, so the action bar is present here;
        // the up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow arrives as android.R.id.home and closes this screen; other items get the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
