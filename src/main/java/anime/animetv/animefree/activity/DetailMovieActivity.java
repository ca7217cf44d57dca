/*
 * Shows one title's detail page in three tabs (description, episodes, comments), built from a web
 * page fetched with Jsoup. onCreate takes the page URL from the KEY_SEND_URL extra into urlRoot,
 * sets up the banner, tabs and toolbar, and starts viewAllHtml, which downloads the page off the
 * main thread into doc. On success, getInfoComic fills itemComic and passes it to the description
 * and comment tabs. getChapters then passes the episode list to the description and episode tabs.
 * The bookmark button appends itemComic to the JSON array kept by ReadAndWriteData, the same store
 * BookMarkActivity reads.
 */
package anime.animetv.animefree.activity;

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

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.ViewPagerAdapter;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.common.ReadAndWriteData;
import anime.animetv.animefree.fragment.CommentFragment;
import anime.animetv.animefree.fragment.EpisodeFragment;
import anime.animetv.animefree.fragment.InfoMovieFragment;
import anime.animetv.animefree.object.Chapter;
import anime.animetv.animefree.object.ItemMovie;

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
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;

    /**
     * Null until the page has been parsed, and setbtnBookMark does nothing while it is null.
     */
    public ItemMovie itemComic;
    InfoMovieFragment infoMovieFragment;
    public EpisodeFragment episodeFragment;
    CommentFragment commentFragment;
    /**
     * Page URL of this title; it is also stored as the bookmark's href and handed to the tabs
     * together with the parsed data.
     */
    public String urlRoot = "";
    Realm realm;
    /**
     * Written by viewAllHtml on a background thread and read only by the parse methods called from
     * onPostExecute.
     */
    Document doc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_movie);
        ButterKnife.bind(this);
        View adContainer = findViewById(R.id.adMobView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(Constant.IDBANNER);

        ((RelativeLayout) adContainer).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Opened here and closed in onDestroy; each getDefaultInstance call needs a matching
        // close.
        realm = Realm.getDefaultInstance();
        if (getIntent() != null) {
            urlRoot = getIntent().getStringExtra(Constant.KEY_SEND_URL);
        }
        infoMovieFragment = new InfoMovieFragment();
        episodeFragment = new EpisodeFragment();
        commentFragment = new CommentFragment();
        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);
        setToolbar();
        new viewAllHtml().execute();
        // Counts creations of this screen in a static field shared across the app.
        Constant.SHOW_ADS++;
    }

    @OnClick(R.id.btnBookMark)
    void setbtnBookMark() {
        if (itemComic != null) {
            boolean checked = false;
            try {
                // Stamps the page URL as the href, so the duplicate check below and later removal
                // in BookMarkActivity compare the same key.
                itemComic.realmSet$href(urlRoot);
                Gson gson = new Gson();
                JSONArray arrData = new JSONArray();
                String sArrData = new ReadAndWriteData(DetailMovieActivity.this).readData();
                if (sArrData != null && !sArrData.isEmpty()) {
                    Log.d("appdev", "setbtnBookMark: " + sArrData);
                    arrData = new JSONArray(sArrData);
                }
                // Scans every saved entry and sets checked when any has the same href, so this
                // method never appends the same title twice.
                for (int i = 0; i < arrData.length(); i++) {
                    ItemMovie itemCheck = gson.fromJson(arrData.get(i).toString(), ItemMovie.class);
                    if (itemCheck.realmGet$href().equals(itemComic.realmGet$href())) {
                        checked = true;
                    }
                }
                if (!checked) {
                    JsonObject jsonObject = (JsonObject) gson.toJsonTree(itemComic);
                    Log.d("appdev", "setbtnBookMark: " + jsonObject.toString());
                    arrData.put(jsonObject);
                    new ReadAndWriteData(DetailMovieActivity.this).writeData(arrData.toString());
                }
                // The toast also shows when the title was already bookmarked; only an exception
                // skips it.
                Toast.makeText(this, "Add to bookmark success", Toast.LENGTH_LONG).show();
            } catch (Exception ignored) {
            }
        }
    }

    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(infoMovieFragment, "DESCRIPTION");
        adapter.addFragment(episodeFragment, "EPISODE");
        adapter.addFragment(commentFragment, "COMMENT");
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every tab's fragment alive while swiping between
        // them.
        viewPager.setOffscreenPageLimit(3);
    }

    void getInfoComic() {
        try {
            Element elementDetailMovie = doc.getElementsByClass("detail-left").first();
            itemComic = new ItemMovie();
            itemComic.realmSet$name(elementDetailMovie.getElementsByTag("h1").first().text());
            tvTitle.setText(itemComic.realmGet$name().toUpperCase());
            // The cover comes from the first img inside the first detail-cover element, not from
            // the detail block.
            itemComic.realmSet$imageUrl(doc.getElementsByClass("detail-cover").first().getElementsByTag("img").first().attr("src"));
            try {
                // Spans are read in order, so when only two exist, des1 and des2 are set and the
                // failure on the third leaves des3 and des4 unset without abandoning the rest of
                // the parse.
                itemComic.realmSet$des1(elementDetailMovie.getElementsByTag("span").get(0).text());
                itemComic.realmSet$des2(elementDetailMovie.getElementsByTag("span").get(1).text());
                itemComic.realmSet$des3(elementDetailMovie.getElementsByTag("span").get(2).text());
                itemComic.realmSet$des4(elementDetailMovie.getElementsByTag("span").get(3).getElementsByTag("span").get(2).text());
            }catch (Exception ignored){

            }
            itemComic.realmSet$desFull(elementDetailMovie.getElementsByClass("detail-left").toString());
            Log.e("icehck",elementDetailMovie.getElementsByTag("span").get(3).outerHtml());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A page without the detail block or its heading gives no title, and so no comment key.
        if (itemComic.realmGet$name() == null) {
            return;
        }
        String keyComment = itemComic.realmGet$name();
        // Lowercases the title, splits accented letters into a base letter plus a combining mark,
        // maps đ to d, then drops every non-ASCII character. For example, "Café Été" becomes "cafe
        // ete", and then "cafeete" once spaces are removed for the URL.
        keyComment = Normalizer.normalize(keyComment.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                .replace("đ", "d")
                .replace("Đ", "D")
                .replaceAll("[^\\p{ASCII}]", "");
        commentFragment.loadComment("https://www.facebook.com/Sample-Page-100000000000000/" + keyComment.replace(" ", ""));
        final String finalKeyComment = keyComment;
        try {
            // Pull-to-refresh stops the spinner at once and reloads the same URL; the try keeps a
            // failure here, such as the comment layout not existing yet, from skipping setDetail.
            commentFragment.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    commentFragment.swipeRefreshLayout.setRefreshing(false);
                    commentFragment.loadComment("https://www.facebook.com/Sample-Page-100000000000000/" + finalKeyComment.replace(" ", ""));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoMovieFragment.setDetail(itemComic, urlRoot);

    }

    /**
     * Collects the episode links: when the page has more than one anime-list element the second
     * one is used, otherwise the first.
     */
    void getChapters() {
        ArrayList<Chapter> chapterArrayList = new ArrayList<>();
        Element elementChapHeader = doc.getElementsByClass("anime-list").first();
        if (doc.getElementsByClass("anime-list").size() > 1) {
            elementChapHeader = doc.getElementsByClass("anime-list").get(1);
        }
        // A page without an episode list leaves the episode tabs empty.
        if (elementChapHeader == null) {
            return;
        }

        Elements elChaps = elementChapHeader.getElementsByTag("li");
        for (int i = 0; i < elChaps.size(); i++) {
            Chapter chapter = new Chapter();
            // Literal &nbsp; text in the link is turned into a space.
            chapter.name = elChaps.get(i).getElementsByTag("a").first().text().replace("&nbsp;", " ");
            chapter.href = elChaps.get(i).getElementsByTag("a").first().attr("href");
            chapterArrayList.add(chapter);
        }
        // Reverses page order, so links listed as c, b, a on the page reach the tabs as a, b, c.
        Collections.reverse(chapterArrayList);
        episodeFragment.setChapter(chapterArrayList, urlRoot);
        infoMovieFragment.setChapter(chapterArrayList, urlRoot);

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the comment WebView's history first and leaves the screen only when
        // there is none left.
        if (commentFragment.wvComment.canGoBack()) {
            commentFragment.wvComment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Downloads the page off the main thread; the steps before and after it run on the main
     * thread, showing and then hiding the progress overlay.
     */
    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // When the fetch fails, or the intent gave no URL, doc stays null, and
                // onPostExecute then only hides the progress bar.
                doc = Jsoup.connect(urlRoot).get();
            } catch (IOException | IllegalArgumentException e) {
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
}
