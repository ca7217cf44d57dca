/*
 * Shows a three-column grid of ranked titles scraped from one web page. The first time the page is
 * visible with its view made, via onCreateView or setUserVisibleHint, a background task shows the
 * progress bar and downloads the page into doc. On the main thread it then hides the bar and turns
 * every an-box element into a Movies item in arrMovie. isFirst limits this to one fetch per
 * fragment instance.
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

public class RankingFragment extends Fragment {
    AllMovieAdapter allMovieAdapter;
    Document doc;
    /**
     * Passed to the adapter; parsing appends here and then notifies the adapter.
     */
    ArrayList<Movies> arrMovie = new ArrayList<>();
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    /**
     * True until a fetch has started; checked and cleared by both entry points.
     */
    boolean isFirst = true;
    private GridLayoutManager lLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, view);
        // Three items per row.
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

    void getDataAllComic() {
        try {
            // Each an-box element yields one item: the first img src, the first link href and the
            // first h2 text. A missing element throws and ends the loop, keeping the items already
            // added.
            Elements elementsAllComic = doc.getElementsByClass("an-box");
            for (Element el : elementsAllComic) {
                Movies mv = new Movies();
                mv.moviesImageUrl = el.getElementsByTag("img").first().attr("src");
                mv.moviesHref = el.getElementsByTag("a").first().attr("href");
                mv.moviesTitle = el.getElementsByTag("h2").first().text();
                try {
                    // Every ranked item gets the status Ongoing; no status is read from the page.
                    mv.status = "Ongoing";
                } catch (Exception e) {

                }
                arrMovie.add(mv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure, so items added before it are reported to the adapter.
        allMovieAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView getView() is null, so an early hint is handled by the check in
        // onCreateView instead.
        if (isVisibleToUser && getView() != null) {
            if (isFirst) {
                new viewAllHtml().execute();
            }
            // Only the first visible call with the view made starts a fetch.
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
                // If this throws IOException, doc keeps its old value, which is null on a first
                // fetch.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL_RANKING).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // A null doc means there is nothing to parse, so the grid stays empty.
            if (doc != null) {
                getDataAllComic();
            }
        }
    }
}
