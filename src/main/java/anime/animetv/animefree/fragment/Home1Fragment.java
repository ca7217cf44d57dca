/*
 * Downloads one page, pulls a flat list of titles from it and shows them in a three-column grid.
 * onCreateView sets up the grid and an adapter over arrMovie, then starts viewAllHtml. That task
 * fetches the page into the shared doc field off the main thread. Back on the main thread it hides
 * the progress overlay and calls getDataAllComic to fill arrMovie.
 */
package anime.animetv.animefree.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.AllMovieAdapter;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Home1Fragment extends Fragment{

    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    private GridLayoutManager lLayout;
    AllMovieAdapter allMovieAdapter;

    Document doc;
    ArrayList<Movies> arrMovie = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        ButterKnife.bind(this, view);
        lLayout = new GridLayoutManager(getActivity(), 3);
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        allMovieAdapter = new AllMovieAdapter(getActivity(), arrMovie);
        rvMovie.setAdapter(allMovieAdapter);
        new viewAllHtml().execute();
        return view;
    }

    /**
     * Reads only the first element with class new-list. Each nl-item inside it becomes a Movies
     * entry built from the image source, the first link's href, the second link's text and the
     * date text.
     */
    void getDataAllComic(){
        // Rebuilt from each page, so a recreated view does not list the items twice.
        arrMovie.clear();
        try {
            // If the page has no new-list element, first() returns null, the outer catch ends
            // parsing, and the grid redraws with an empty list.
            Element elNewList = doc.getElementsByClass("new-list").first();
            Elements elArrMovie = elNewList.getElementsByClass("nl-item");
            for(Element elMovie : elArrMovie){
                try {
                    Movies movies = new Movies();
                    movies.moviesImageUrl = elMovie.getElementsByTag("img").first().attr("src");
                    movies.moviesHref = elMovie.getElementsByTag("a").first().attr("href");
                    movies.moviesTitle = elMovie.getElementsByTag("a").get(1).text();
                    movies.status = elMovie.getElementsByClass("nli-date").first().text();
                    // Keeps only the text before the first dash, so a date of "Ep 12-Sub" becomes
                    // "Ep 12". An item missing its image, either link or its date element throws,
                    // and the inner catch skips it.
                    if(movies.status.contains("-")){
                        movies.status = movies.status.split("-")[0];
                    }
                    arrMovie.add(movies);
                } catch (Exception e){}
            }
        } catch (Exception e){e.printStackTrace();}

        allMovieAdapter.notifyDataSetChanged();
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
                // A failed fetch leaves doc null, and onPostExecute checks for that before
                // parsing. doc is written on this background thread and read on the main thread
                // afterwards.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL1).get();
            } catch (IOException e) {e.printStackTrace();}
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            if(doc!=null){
                getDataAllComic();
            }
        }
    }
}
