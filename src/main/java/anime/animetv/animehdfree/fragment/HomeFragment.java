/*
 * Shows catalog sections scraped from a web page in a vertical list. onCreateView binds the views,
 * hands the empty arrCatalog to a CategoryAdapter and starts viewAllHtml. That task fetches the
 * page into the shared doc field off the main thread. Then, on the main thread, it hides the
 * progress overlay and, if a page was fetched, calls getDataAllComic, which appends one Catalog
 * per section to arrCatalog and tells the adapter to redraw. viewAllHtml1 and getDataAllComic1
 * repeat the same path for a second root address.
 */
package anime.animetv.animehdfree.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.CategoryAdapter;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Catalog;
import anime.animetv.animehdfree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeFragment extends Fragment {
    /**
     * Written by a background task and read afterwards on the main thread; stays null until a
     * fetch succeeds.
     */
    Document doc;
    @Bind(R.id.recycler_view_category)
    RecyclerView recycler_view_category;
    /**
     * The same list object the adapter reads, so parsing only appends to it and then notifies the
     * adapter.
     */
    ArrayList<Catalog> arrCatalog;
    private RecyclerView.LayoutManager mLayoutManagerCategory;
    private CategoryAdapter categoryAdapter;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    public HomeFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The list must exist before the adapter is built below, since the adapter is given this
        // very instance.
        arrCatalog = new ArrayList<>();
        this.mLayoutManagerCategory = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view_category.setHasFixedSize(true);
        recycler_view_category.setLayoutManager(this.mLayoutManagerCategory);
        categoryAdapter = new CategoryAdapter(getActivity(), arrCatalog);
        recycler_view_category.setAdapter(categoryAdapter);

        // Runs on every view creation; arrCatalog was just replaced, so each load fills a fresh
        // list.
        new viewAllHtml().execute();


        return view;
    }

    /**
     * Each div under a "main" element becomes a Catalog named by its "title-recommend" text with
     * "More" removed, holding one Movies per li (img src, a href, p text). A name that is empty or
     * already in names is skipped, so the first div giving a name wins: two divs both reading "Top
     * More" yield one Catalog named "Top " with a trailing space.
     */
    void getDataAllComic() {

        ArrayList<String> names = new ArrayList<String>();
        try {
            Elements elementsAllComic = doc.getElementsByClass("main").select("div");
            Catalog catalog;
            Movies movies;
            for (Element elArrMovie : elementsAllComic) {
                catalog = new Catalog();
                catalog.catalogName = elArrMovie.getElementsByClass("title-recommend").text().replace("More", "");
                catalog.href = elArrMovie.getElementsByClass("title-recommend").select("a").attr("href");
                catalog.movies = new ArrayList<>();
                try {
                    // An exception here drops only this div and goes unreported; the loop
                    // continues with the next one.
                    if (!catalog.catalogName.isEmpty() && !names.contains(catalog.catalogName)) {
                        names.add(catalog.catalogName);
                        Elements elementsArrMovie = elArrMovie.select("li");
                        for (Element elMovie : elementsArrMovie) {
                            movies = new Movies();
                            movies.moviesImageUrl = elMovie.select("img").attr("src");
                            movies.moviesHref = elMovie.select("a").attr("href");
                            movies.moviesTitle = elMovie.select("p").text();
                            catalog.movies.add(movies);
                        }
                        arrCatalog.add(catalog);
                    }
                } catch (Exception e) {

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when parsing fails, so the list redraws with whatever was added.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same parsing as getDataAllComic, appending to the same arrCatalog, but with its own names
     * list starting empty; a section already added by the other method can therefore appear twice.
     */
    void getDataAllComic1() {

        ArrayList<String> names = new ArrayList<String>();
        try {
            Elements elementsAllComic = doc.getElementsByClass("main").select("div");
            Catalog catalog;
            Movies movies;
            for (Element elArrMovie : elementsAllComic) {
                catalog = new Catalog();
                catalog.catalogName = elArrMovie.getElementsByClass("title-recommend").text().replace("More", "");
                catalog.href = elArrMovie.getElementsByClass("title-recommend").select("a").attr("href");
                catalog.movies = new ArrayList<>();
                try {
                    if (!catalog.catalogName.isEmpty() && !names.contains(catalog.catalogName)) {
                        names.add(catalog.catalogName);
                        Elements elementsArrMovie = elArrMovie.select("li");
                        for (Element elMovie : elementsArrMovie) {
                            movies = new Movies();
                            movies.moviesImageUrl = elMovie.select("img").attr("src");
                            movies.moviesHref = elMovie.select("a").attr("href");
                            movies.moviesTitle = elMovie.select("p").text();
                            catalog.movies.add(movies);
                        }
                        arrCatalog.add(catalog);
                    }
                } catch (Exception e) {

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        categoryAdapter.notifyDataSetChanged();
    }

    class viewAllHtml1 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // On IOException doc keeps its previous value; while it is null nothing is parsed.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL1).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            if (doc != null) {
                getDataAllComic1();
            }
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread around the network fetch, so the
     * overlay is visible for the length of the fetch.
     */
    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                doc = Jsoup.connect(Constant.KEY_ROOT_URL).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // Null only when no fetch has succeeded; the overlay is hidden either way.
            if (doc != null) {
                getDataAllComic();
            }
        }
    }
}
