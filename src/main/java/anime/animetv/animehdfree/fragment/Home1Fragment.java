/*
 * Shows a three-column grid of recent titles scraped from one fixed page. Each onCreateView starts
 * a background fetch of that page into doc. When the fetch ends, the progress layout is hidden,
 * and if a document is held the grid list is rebuilt from its new-list items.
 */
package anime.animetv.animehdfree.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.AllMovieAdapter;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Home1Fragment extends Fragment {

    Document doc;

    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;

    AllMovieAdapter allMovieAdapter;
    private GridLayoutManager lLayout;
    ArrayList<Movies> arrMovie = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest,container,false);
        ButterKnife.bind(this,view);
        lLayout = new GridLayoutManager(getActivity(), 3);
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        allMovieAdapter = new AllMovieAdapter(getActivity(),arrMovie);
        rvMovie.setAdapter(allMovieAdapter);
        // A fetch starts every time the view is made, so returning to the fragment reloads the
        // page.
        new viewAllHtml().execute();
        return view;
    }

    void getDataAllComic() {
        // Rebuilt from each page, so a recreated view does not list the items twice.
        arrMovie.clear();
        try {
            // first() returns null when no new-list element exists, and the outer catch then
            // leaves the grid empty.
            Element elNewList = doc.getElementsByClass("new-list").first();
            Elements elementsAllComic = elNewList.getElementsByClass("nl-item");
            for (Element el : elementsAllComic) {
                // Each item has its own catch, so an item lacking an img, two anchors or an
                // nli-date element is skipped and the rest are still listed. The title comes from
                // the second anchor, so get(1) throws when there is only one.
                try {
                    Movies movies = new Movies();
                    movies.moviesImageUrl = el.getElementsByTag("img").first().attr("src");
                    movies.moviesHref = el.getElementsByTag("a").first().attr("href");
                    movies.moviesTitle = el.getElementsByTag("a").get(1).text();
                    movies.status = el.getElementsByClass("nli-date").first().text();
                    // Only the text before the first dash is kept; for example, "12 - 3 days ago"
                    // splits into "12 " and the rest, and the trailing space stays.
                    if(movies.status.contains("-")){
                        movies.status = movies.status.split("-")[0];
                    }
                    arrMovie.add(movies);
                } catch (Exception e) {
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        allMovieAdapter.notifyDataSetChanged();
    }

    class viewAllHtml extends AsyncTask<Void,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... params) {
            // On IOException doc is left unchanged; on a fragment's first fetch it stays null, so
            // onPostExecute skips parsing.
            try {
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
            if(doc!=null)
                getDataAllComic();
        }
    }
}
