/*
 * Fetches the home page and shows it as a vertical list of named categories, each with its own
 * list of titles. onCreateView creates a fresh arrCatalog, hands it to CategoryAdapter and starts
 * viewAllHtml. That task downloads KEY_ROOT_URL into the shared doc field in the background, then
 * calls getDataAllComic on the main thread to fill arrCatalog. viewAllHtml1 and getDataAllComic1
 * repeat the same steps against KEY_ROOT_URL1.
 */
package anime.animetv.animefree.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.CategoryAdapter;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Catalog;
import anime.animetv.animefree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeFragment extends Fragment {

    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;

    @Bind(R.id.recycler_view_category)
    RecyclerView recycler_view_category;
    private CategoryAdapter categoryAdapter;

    Document doc;
    /**
     * Recreated in each onCreateView, so a rebuilt view starts with no categories even though the
     * parsing methods only append.
     */
    ArrayList<Catalog> arrCatalog;
    private RecyclerView.LayoutManager mLayoutManagerCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        arrCatalog = new ArrayList<>();
        mLayoutManagerCategory = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view_category.setHasFixedSize(true);
        recycler_view_category.setLayoutManager(mLayoutManagerCategory);
        categoryAdapter = new CategoryAdapter(getActivity(), arrCatalog);
        recycler_view_category.setAdapter(categoryAdapter);
        new viewAllHtml().execute();
        return view;
    }

    /**
     * Each div below a main-class element is a candidate section. Its name is the text of its
     * title-recommend elements with every "More" removed, and its href comes from the first link
     * inside them.
     */
    void getDataAllComic(){
        ArrayList<String> names = new ArrayList<>();
        try {
            Elements elementsAllComic = doc.getElementsByClass("main").select("div");
            for(Element elArrMovie : elementsAllComic){
                Catalog catalog = new Catalog();
                // A heading reading "Popular More" gives "Popular " with the trailing space kept,
                // and the duplicate check below compares that exact string.
                catalog.catalogName = elArrMovie.getElementsByClass("title-recommend").text().replace("More", "");
                catalog.href = elArrMovie.getElementsByClass("title-recommend").select("a").attr("href");
                catalog.movies = new ArrayList<>();

                try {
                    // nested divs repeat the same section, so keep only the first one per name
                    if(!catalog.catalogName.isEmpty() && !names.contains(catalog.catalogName)){
                        names.add(catalog.catalogName);
                        // Each li becomes one Movies entry from its first img src, its first link
                        // href and the joined text of its p tags. A missing tag gives an empty
                        // string rather than an error.
                        Elements elementsArrMovie = elArrMovie.select("li");
                        for(Element elMovie : elementsArrMovie){
                            Movies movies = new Movies();
                            movies.moviesImageUrl = elMovie.select("img").attr("src");
                            movies.moviesHref = elMovie.select("a").attr("href");
                            movies.moviesTitle = elMovie.select("p").text();
                            catalog.movies.add(movies);
                        }
                        arrCatalog.add(catalog);
                    }
                }catch (Exception e){}

            }
        } catch (Exception e){e.printStackTrace();}

        // Runs even when parsing stopped early, so the list redraws with whatever sections were
        // collected.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same parsing as getDataAllComic, run from viewAllHtml1; it also appends to arrCatalog
     * without clearing it.
     */
    void getDataAllComic1(){
        ArrayList<String> names = new ArrayList<>();
        try {
            Elements elementsAllComic = doc.getElementsByClass("main").select("div");
            for(Element elArrMovie : elementsAllComic){
                Catalog catalog = new Catalog();
                catalog.catalogName = elArrMovie.getElementsByClass("title-recommend").text().replace("More", "");
                catalog.href = elArrMovie.getElementsByClass("title-recommend").select("a").attr("href");
                catalog.movies = new ArrayList<>();

                try {
                    if(!catalog.catalogName.isEmpty() && !names.contains(catalog.catalogName)){
                        names.add(catalog.catalogName);
                        Elements elementsArrMovie = elArrMovie.select("li");
                        for(Element elMovie : elementsArrMovie){
                            Movies movies = new Movies();
                            movies.moviesImageUrl = elMovie.select("img").attr("src");
                            movies.moviesHref = elMovie.select("a").attr("href");
                            movies.moviesTitle = elMovie.select("p").text();
                            catalog.movies.add(movies);
                        }
                        arrCatalog.add(catalog);
                    }
                }catch (Exception e){}

            }
        } catch (Exception e){e.printStackTrace();}

        categoryAdapter.notifyDataSetChanged();
    }

    class viewAllHtml1 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The overlay stays visible until onPostExecute, which hides it whether the fetch
            // succeeded or not.
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // On an IOException doc keeps its earlier value, so it is null only if no fetch
                // has stored a page yet.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL1).get();
            } catch (IOException e) {e.printStackTrace();}
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            if(doc!=null){
                getDataAllComic1();
            }
        }
    }

    class viewAllHtml extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Runs off the main thread and only stores the page in doc; every view and list
                // update waits for onPostExecute.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL).get();
            } catch (IOException e) {e.printStackTrace();}
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // With no page in doc, parsing is skipped and the category list stays as it is.
            if(doc!=null){
                getDataAllComic();
            }
        }
    }
}
