/*
 * Shows ranked titles scraped from one web page in a three-column grid. Loading happens once per
 * instance, when the fragment is visible and already has its view; onCreateView and
 * setUserVisibleHint check this through the shared isFirst flag. viewAllHtml downloads the page
 * into doc off the main thread. Then, on the main thread, it hides the progress bar and builds
 * Movies entries into arrMovie, the list given to the adapter.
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

public class RankingFragment extends Fragment {
    public RankingFragment() {
        // Required empty public constructor
    }

    Document doc;
    private GridLayoutManager lLayout;
    AllMovieAdapter allMovieAdapter;
    /**
     * The adapter holds this same list, so new entries show after notifyDataSetChanged.
     */
    ArrayList<Movies> arrMovie = new ArrayList<>();
    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, view);
        // Three columns per row, so nine entries fill exactly three rows.
        lLayout = new GridLayoutManager(getActivity(), 3);
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        allMovieAdapter = new AllMovieAdapter(getActivity(), arrMovie);
        rvMovie.setAdapter(allMovieAdapter);
        // A page shown before its view existed loads now.
        if (getUserVisibleHint() && isFirst) {
            new viewAllHtml().execute();
            isFirst = false;
        }
        return view;
    }

    /**
     * Cleared when the first load starts, so the page is fetched once per instance. A failed fetch
     * is not retried.
     */
    boolean isFirst = true;

    /**
     * Runs on the main thread after a successful download. Exceptions are caught and printed, and
     * the adapter is notified either way, so any entries added before a failure still appear.
     */
    void getDataAllComic() {
        try {
            // Takes every an-box element anywhere in the page, not only the items inside one
            // container.
            Elements elementsAllComic = doc.getElementsByClass("an-box");
            for (Element elArrMovie : elementsAllComic) {

                Movies movies = new Movies();
                // The image, first link and first h2 are required; a missing one throws out of the
                // loop, and the items already added are kept.
                movies.moviesImageUrl = elArrMovie.getElementsByTag("img").first().attr("src");
                movies.moviesHref = elArrMovie.getElementsByTag("a").first().attr("href");
                movies.moviesTitle = elArrMovie.getElementsByTag("h2").first().text();
                try {
                    // Every entry is marked "Ongoing"; the page is not read for a status.
                    movies.status = "Ongoing";
                } catch (Exception ignored) {

                }
                arrMovie.add(movies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        allMovieAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getView() != null) {
            // Loading waits until the fragment is first shown to the user with its view made.
            if (isFirst) {
                new viewAllHtml().execute();
            }
            isFirst = false;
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
                // A blocking download run in the background. On an IOException doc stays null, and
                // parsing is skipped.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL_RANKING).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Hidden whether or not the download succeeded.
            layoutProgressBar.setVisibility(View.GONE);
            if (doc != null) {
                getDataAllComic();
            }
        }
    }
}
