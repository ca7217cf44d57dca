/*
 * Shows a list of recent titles scraped from one web page. The page is fetched at most once per
 * fragment instance, when the fragment is both visible to the user and has a view. onCreateView
 * and setUserVisibleHint both check this and share the isFirst flag. viewAllHtml downloads the
 * page into doc on a background thread. Then, on the main thread, it hides the progress bar and
 * parses doc into arrMovie, the list the adapter shows.
 */
package anime.animetv.animefree.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.LastMovieAdapter;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LatestFragment extends Fragment {
    public LatestFragment() {
        // Required empty public constructor
    }

    /**
     * Written by the background task and read afterwards by getDataAllComic on the main thread. It
     * stays null when the download fails.
     */
    Document doc;
    private LinearLayoutManager lLayout;
    LastMovieAdapter lastMovieAdapter;
    /**
     * The adapter is given this very list, so appending to it and calling notifyDataSetChanged is
     * how new rows appear.
     */
    ArrayList<Movies> arrMovie = new ArrayList<>();
    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        ButterKnife.bind(this, view);
        lLayout = new LinearLayoutManager(getContext());
        // Tells RecyclerView that changes to the adapter's contents do not change the size of the
        // RecyclerView itself.
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        lastMovieAdapter = new LastMovieAdapter(getActivity(), arrMovie);
        rvMovie.setAdapter(lastMovieAdapter);
        // A page shown before its view existed loads now.
        if (getUserVisibleHint() && isFirst) {
            new viewAllHtml().execute();
            isFirst = false;
        }
        return view;
    }

    /**
     * Cleared when the first load starts, so the page is fetched once per fragment instance. A
     * failed fetch is not retried.
     */
    boolean isFirst = true;

    /**
     * Runs on the main thread from onPostExecute. Any exception from the scrape is caught and
     * printed, and the adapter is still notified, so rows added before the failure are shown.
     */
    void getDataAllComic() {
        // Only the first "latest-list" element is read, and its li items are appended to arrMovie.
        // Without that element nothing is added; an item without its link or time ends the loop,
        // and earlier items are kept.
        try {
            Elements elementsAllComic = doc.getElementsByClass("latest-list").first()
                    .getElementsByTag("li");
            for (Element elArrMovie : elementsAllComic) {
                Movies movies = new Movies();
                movies.moviesHref = elArrMovie.getElementsByTag("a").first().attr("href");
                movies.moviesTitle = elArrMovie.getElementsByTag("a").first().text();
                movies.status = elArrMovie.getElementsByTag("abbr").first().attr("title");
                Log.e("staus", movies.status);
                try {
                    // The abbr title is parsed as a local timestamp and replaced by relative
                    // wording at minute resolution; in an English locale, a time ninety minutes
                    // ago becomes "1 hour ago". A title that does not match the pattern stays as
                    // its raw text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = dateFormat.parse(movies.status);
                    movies.status = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                arrMovie.add(movies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastMovieAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loading waits until the fragment is first shown to the user with its view made.
        if (isVisibleToUser && getView() != null) {
            if (isFirst) {
                new viewAllHtml().execute();
            }
            isFirst = false;
        }
    }

    /**
     * Fetches the page in the background and hands parsing to the main thread. Each task instance
     * can be executed only once.
     */
    class viewAllHtml extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download, so the spinner shows while the page
            // loads.
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A blocking network call, which is why it runs in doInBackground. An IOException
                // leaves doc null.
                doc = Jsoup.connect(Constant.KEY_ROOT_URL_LATEST).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The spinner is hidden whether or not the download worked; parsing runs only when a
            // document arrived.
            layoutProgressBar.setVisibility(View.GONE);
            if (doc != null) {
                getDataAllComic();
            }
        }
    }
}
