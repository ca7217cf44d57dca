/*
 * Shows the stored bookmarks as a list with a banner ad. The bookmarks live as a JSON array string
 * handled by ReadAndWriteData; getListBookmark parses it into arrAllComic, the list the adapter
 * shares, and refreshes the view. Tapping a row opens DetailMovieActivity for that item's link
 * when online, and the adapter's bookmark callback asks for confirmation, removes the matching
 * entry from storage and reloads the list.
 */
package anime.animetv.animehdfree.activity;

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

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.AdapterAllMovie;
import anime.animetv.animehdfree.common.CommonUtils;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.common.OnBookmarkClickListener;
import anime.animetv.animehdfree.common.ReadAndWriteData;
import anime.animetv.animehdfree.object.ItemMovie;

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

    /**
     * Same list object the adapter displays, so it is cleared and refilled in place, never
     * replaced.
     */
    ArrayList<ItemMovie> arrAllComic=new ArrayList<>();
    AdapterAllMovie adapterAllComic;
    AdView mAdView;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);
        ButterKnife.bind(this);
        // The adMobView container must be a RelativeLayout, since the banner is added to it by
        // cast; the ad itself loads only in getListBookmark.
        View adContainer = findViewById(R.id.adMobView);
        mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);
        ((RelativeLayout) adContainer).addView(mAdView);
        adRequest = new AdRequest.Builder().build();
        // The callback gets the adapter position of the tapped bookmark button, used as an index
        // into arrAllComic.
        adapterAllComic = new AdapterAllMovie(BookMarkActivity.this, 0, arrAllComic, new OnBookmarkClickListener() {
            @Override
            public void onBookmarkClickListener(int position) {
                CommonUtils.showOkCancelDialog(BookMarkActivity.this,"Remove from bookmark", "CANCEL", "OK",new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            Gson gson = new Gson();

                            JSONArray arrData = new JSONArray();
                            String sArrData = new ReadAndWriteData(BookMarkActivity.this).readData();
                            if (sArrData != null && !sArrData.isEmpty()) {
                                Log.d("lam", "setbtnBookMark: " + sArrData);

                                arrData = new JSONArray(sArrData);
                            }
                            // Matches by href: an entry whose link equals the tapped row's link is
                            // removed and the shortened array written back at once; parse or index
                            // errors are swallowed.
                            for (int k = 0; k < arrData.length(); k++) {
                                ItemMovie itemCheck = gson.fromJson(arrData.get(k).toString(), ItemMovie.class);
                                if (itemCheck
                                        .realmGet$href().equals(arrAllComic.get(position).realmGet$href())) {
                                    arrData.remove(k);
                                    new ReadAndWriteData(BookMarkActivity.this).writeData(arrData.toString());

                                }
                            }
                        } catch (Exception e) {
                        }
                        // Runs even after an error, so the list is rebuilt from storage after
                        // every confirmed removal.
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

        // Without a network connection a tap does nothing; otherwise the row's href goes to the
        // detail screen under KEY_SEND_URL.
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
        // Runs after the adapter is attached, so the first load's notifyDataSetChanged shows the
        // rows.
        setToolbar();
        getListBookmark();

    }
    /**
     * Rebuilds arrAllComic from storage. Example: stored text holding a two-object array gives two
     * items and loads the ad; null or empty text leaves an empty array, so the list is cleared and
     * no ad is requested.
     */
    void getListBookmark(){
        try {
            Gson gson = new Gson();

            JSONArray arrData = new JSONArray();
            String sArrData = new ReadAndWriteData(this).readData();
            if (sArrData != null && !sArrData.isEmpty()) {
                Log.d("lam", "setbtnBookMark: " + sArrData);

                arrData = new JSONArray(sArrData);
            }
            // Cleared only once the stored text has parsed, so unparseable text leaves the old
            // list; an entry that fails to parse stops the loop, and the list still refreshes.
            arrAllComic.clear();


            for (int k = 0; k < arrData.length(); k++) {
                ItemMovie itemMovie = gson.fromJson(arrData.get(k).toString(), ItemMovie.class);

                arrAllComic.add(itemMovie);


            }
        }catch (Exception e){

        }
        // Runs even when parsing failed, and the ad is requested again on each load that ends with
        // at least one bookmark.
        adapterAllComic.notifyDataSetChanged();
        if (arrAllComic.size()!= 0){
        mAdView.loadAd(adRequest);}

    }
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null right after setSupportActionBar, and the up arrow it
        // shows arrives as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen and reports the item handled; other items go to the default
        // handling.
        boolean stt = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                stt = super.onOptionsItemSelected(item);
                break;
        }
        return stt;
    }
}
