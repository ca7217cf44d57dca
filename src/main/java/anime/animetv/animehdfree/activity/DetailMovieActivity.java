/*
 * Shows one title's detail page in three tabs, filled from HTML downloaded from the URL passed in
 * the intent. onCreate builds the description, episode and comment fragments, attaches them to the
 * pager, and starts viewAllHtml, which downloads the page on a background thread into the shared
 * doc field. When the download succeeds, getInfoComic parses the title block into itemComic and
 * hands it to the description and comment tabs. getChapters then parses the episode list into the
 * episode and description tabs. The bookmark button stores itemComic, so it does nothing until
 * getInfoComic has run.
 */
package anime.animetv.animehdfree.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.ViewPagerAdapter;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.common.ReadAndWriteData;
import anime.animetv.animehdfree.fragment.CommentFragment;
import anime.animetv.animehdfree.fragment.EpisodeFragment;
import anime.animetv.animehdfree.fragment.InfoMovieFragment;
import anime.animetv.animehdfree.object.Chapter;
import anime.animetv.animehdfree.object.ItemMovie;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailMovieActivity extends AppCompatActivity {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    InfoMovieFragment infoMovieFragment;

    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    public String urlRoot = "";

    /**
     * Null until getInfoComic runs, and the bookmark button checks for that.
     */
    public ItemMovie itemComic;
    /**
     * Written by the background task and read on the main thread in onPostExecute, after the
     * download finishes.
     */
    Document doc;
    public EpisodeFragment episodeFragment;

    CommentFragment commentFragment;
    Realm realm;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_movie);
        // Must run before any view field is used below, since tabLayout, viewpager and the rest
        // are null until bound.
        ButterKnife.bind(this);
        View adContainer = findViewById(R.id.adMobView);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);

        Log.d("lam", "onCreatebanner: "+Constant.IDBANNER);
        ((RelativeLayout) adContainer).addView(mAdView);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Opened here and closed in onDestroy, so each getDefaultInstance call has a matching
        // close.
        realm = Realm.getDefaultInstance();
        if (getIntent() != null) {
            urlRoot = getIntent().getStringExtra(Constant.KEY_SEND_URL);
        }
        // The fragments must exist before setupViewPager adds them, and the page parsers later
        // call into these same instances.
        infoMovieFragment = new InfoMovieFragment();
        episodeFragment = new EpisodeFragment();
        commentFragment = new CommentFragment();
        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);

        setToolbar();
        new viewAllHtml().execute();


        // Shared counter in Constant, raised once each time this screen is created.
        Constant.SHOW_ADS++;


    }

    @OnClick(R.id.btnBookMark)
    void setbtnBookMark() {
        // Before the page is parsed there is nothing to store, so the click is ignored.
        if (itemComic != null) {
            boolean checked = false;

            try {
                // The page URL becomes the key compared below, so a title reached from the same
                // URL is stored once.
                itemComic.realmSet$href(urlRoot);
                Gson gson = new Gson();
                JSONArray arrData = new JSONArray();
                // The stored bookmarks are one JSON array string; when it is null or empty, the
                // new empty array above is used.
                String sArrData = new ReadAndWriteData(this).readData();
                if (sArrData != null && !sArrData.isEmpty()) {
                    Log.d("lam", "setbtnBookMark: " + sArrData);
                    arrData = new JSONArray(sArrData);
                }
                // The scan does not stop at a match. checked only records whether any stored entry
                // has the same href.
                for (int i = 0; i < arrData.length(); i++) {

                    ItemMovie itemCheck = gson.fromJson(arrData.get(i).toString(), ItemMovie.class);


                    if (itemCheck.realmGet$href().equals(itemComic.realmGet$href())) {
                        checked = true;
                    }


                }

                // Only a new href is appended, and the whole array is written back over the stored
                // string. For example, two stored entries plus a new href are written as an array
                // of three.
                if (!checked) {
                    JsonObject jsonObject = (JsonObject) gson.toJsonTree(itemComic);

                    Log.d("lam", "setbtnBookMark: " + jsonObject.toString());
                    arrData.put(jsonObject);
                    new ReadAndWriteData(this).writeData(arrData.toString());


                }


                // Shown both when the item was added and when it was already stored. Any exception
                // above, from parsing stored data or writing, skips this toast silently.
                Toast.makeText(this, "Add to bookmark success", Toast.LENGTH_LONG).show();


            } catch (Exception e) {

            }


        }
    }


    /**
     * Tab order follows the addFragment calls: description, episode, comment. An offscreen limit
     * of 3 covers more than the two other pages, so no fragment is torn down when the user
     * switches tabs.
     */
    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(infoMovieFragment, "DESCRIPTION");
        adapter.addFragment(episodeFragment, "EPISODE");
        adapter.addFragment(commentFragment, "COMMENT");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
    }

    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Covers the screen until onPostExecute hides it, whether or not the fetch worked.
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                doc = Jsoup.connect(urlRoot).get();
            } catch (IOException | IllegalArgumentException e) {
                // On failure, or with no URL in the intent, doc stays null. The progress overlay
                // is still hidden and nothing is parsed.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);

            if (doc != null) {
                getInfoComic();
                getChapters();
            }

        }
    }

    /**
     * Fills itemComic from the element with class detail-left. Its first h1 gives the name, which
     * is also shown upper-cased as the title, and the first img inside detail-cover gives the
     * image URL. Errors in the outer block are logged and the method goes on to the name check.
     */
    void getInfoComic() {
        try {

            Element elementDetailMovie = doc.getElementsByClass("detail-left").first();
            itemComic = new ItemMovie();
            itemComic.realmSet$name(elementDetailMovie.getElementsByTag("h1").first().text());
            tvTitle.setText(itemComic.realmGet$name().toUpperCase());
            itemComic.realmSet$imageUrl(doc.getElementsByClass("detail-cover").first().getElementsByTag("img").first().attr("src"));
            try {
                // Each description comes from a span by position, set in order, and the first
                // missing span stops the rest. For example, with only two spans, des1 and des2 are
                // set and des3 and des4 stay unset.
                itemComic.realmSet$des1(elementDetailMovie.getElementsByTag("span").get(0).text());
                itemComic.realmSet$des2(elementDetailMovie.getElementsByTag("span").get(1).text());
                itemComic.realmSet$des3(elementDetailMovie.getElementsByTag("span").get(2).text());
                // des4 is the third span inside the fourth span.
                itemComic.realmSet$des4(elementDetailMovie.getElementsByTag("span").get(3).getElementsByTag("span").get(2).text());


            } catch (Exception e) {

            }

            itemComic.realmSet$desFull(elementDetailMovie.getElementsByClass("detail-left").toString());

            Log.e("icehck", elementDetailMovie.getElementsByTag("span").get(3).outerHtml());


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached even when parsing failed. Without the detail block or its heading there is no
        // name, and so no comment key.
        if (itemComic.realmGet$name() == null) {
            return;
        }
        String keyComment = itemComic.realmGet$name();
        // Builds the comment key from the name. It is lower-cased, NFD splits accented letters
        // into base letters plus combining marks, đ is mapped to d because it has no
        // decomposition, and every non-ASCII character is then removed. For example, Đảo Hải Tặc
        // becomes dao hai tac, and with spaces dropped below the path ends in daohaitac.
        keyComment = Normalizer.normalize(keyComment.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD);
        keyComment = keyComment.replace("đ", "d").replace("Đ", "D");
        keyComment = keyComment.replaceAll("[^\\p{ASCII}]", "");
        commentFragment.loadComment("https://www.facebook.com/Example-Page-1000000000000000/" + keyComment.replace(" ", ""));
        final String finalKeyComment = keyComment;
        // If the fragment's refresh layout cannot be reached, the failure is only logged and
        // setDetail below still runs.
        try {

            // Pulling to refresh stops the spinner at once and reloads the same comment page built
            // from the key.
            commentFragment.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    commentFragment.swipeRefreshLayout.setRefreshing(false);
                    commentFragment.loadComment("https://www.facebook.com/Example-Page-1000000000000000/" + finalKeyComment.replace(" ", ""));

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }




        infoMovieFragment.setDetail(itemComic, urlRoot);


    }

    /**
     * Reads episodes from the element with class anime-list, taking the second one when the page
     * has more than one and otherwise the first. Each li gives its first link's text as the name
     * and that link's href as the address.
     */
    void getChapters() {
        ArrayList<Chapter> chapterArrayList = new ArrayList<>();
        Element elementChapHeader = doc.getElementsByClass("anime-list").first();
        Elements elChaps;

        if (doc.getElementsByClass("anime-list").size() > 1) {
            elementChapHeader = doc.getElementsByClass("anime-list").get(1);

        }
        // A page without an episode list leaves the episode tabs empty.
        if (elementChapHeader == null) {
            return;
        }

        elChaps = elementChapHeader.getElementsByTag("li");

        for (int i = 0; i < elChaps.size(); i++) {
            Chapter chapter = new Chapter();
            // There is no try here, so a li without a link throws out of getChapters.
            chapter.name = elChaps.get(i).getElementsByTag("a").first().text().replace("&nbsp;", " ");
            chapter.href = elChaps.get(i).getElementsByTag("a").first().attr("href");
            chapterArrayList.add(chapter);
        }
        // Reverses page order, so for items A, B, C on the page the tabs receive C, B, A.
        Collections.reverse(chapterArrayList);
        episodeFragment.setChapter(chapterArrayList, urlRoot);
        infoMovieFragment.setChapter(chapterArrayList, urlRoot);
    }


    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow shown here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back first walks back through the comment web view's history and leaves the screen only
        // when that history is empty.
        if (commentFragment.wvComment.canGoBack()) {
            commentFragment.wvComment.goBack();

        } else {
            super.onBackPressed();
        }
    }
}
