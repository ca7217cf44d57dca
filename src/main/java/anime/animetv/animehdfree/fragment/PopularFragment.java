/*
 * Shows a three-column grid of titles read from the popular-list section of a web page. The fetch
 * starts once, the first time the page is visible and its view exists. That can happen in
 * onCreateView or in setUserVisibleHint. A background task shows the progress bar and downloads
 * the page with Jsoup into doc. Back on the main thread, it hides the bar and parses doc into
 * arrMovie. isFirst is cleared by whichever entry point starts the fetch, so each fragment
 * instance fetches at most once.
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

public class PopularFragment extends Fragment {
    AllMovieAdapter allMovieAdapter;
    Document doc;
    /**
     * The adapter is given this list; parsing appends to it and then calls notifyDataSetChanged so
     * the grid redraws.
     */
    ArrayList<Movies> arrMovie = new ArrayList<>();
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    /**
     * Stays true until a fetch has been started; both onCreateView and setUserVisibleHint check it
     * and clear it.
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

    /**
     * For each li under the first element with class popular-list, it takes the first img src, the
     * first link href and the link text inside the first text-class element as one Movies item. A
     * missing element throws inside the outer try, which ends the loop but keeps the items already
     * added.
     */
    void getDataAllComic() {
        try {
            Elements elementsAllComic = doc.getElementsByClass("popular-list").first().getElementsByTag("li");
            for (Element el : elementsAllComic) {
                Movies mv = new Movies();
                mv.moviesImageUrl = el.getElementsByTag("img").first().attr("src");
                mv.moviesHref = el.getElementsByTag("a").first().attr("href");
                mv.moviesTitle = el.getElementsByClass("text").first().getElementsByTag("a").first().text();
                try {
                    // Status is Ongoing when the combined text of the text-class elements contains
                    // that word, and Finished otherwise.
                    if (el.getElementsByClass("text").text().contains("Ongoing")) {
                        mv.status = "Ongoing";
                    } else {
                        mv.status = "Finished";
                    }
                } catch (Exception e) {

                }
                arrMovie.add(mv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after a failure too, so the adapter still learns of any items added before the
        // exception.
        allMovieAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, when getView() is still null. That case is left
        // to the check in onCreateView.
        if (isVisibleToUser && getView() != null) {
            if (isFirst) {
                new viewAllHtml().execute();
            }
            // Cleared on the first visible call with the view made, so later visits keep the
            // loaded list and do not fetch again.
            isFirst = false;
        }
    }

    /**
     * doInBackground runs off the main thread; onPreExecute and onPostExecute run on it and are
     * the only steps that touch views.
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
                // On IOException doc is left unchanged, so on a first fetch it stays null.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL_POPULAR).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // A null doc means the download failed, so parsing is skipped and the grid stays
            // empty.
            if (doc != null) {
                getDataAllComic();
            }
        }
    }
}
