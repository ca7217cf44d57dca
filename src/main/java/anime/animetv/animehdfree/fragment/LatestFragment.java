/*
 * Shows the newest entries scraped from a web page as a list with relative times. The fetch starts
 * once, the first time the page is both visible and has its view, from either onCreateView or
 * setUserVisibleHint. viewAllHtml downloads into the shared doc, then on the main thread hides the
 * overlay and calls getDataAllComic, which appends Movies to arrMovie and notifies the adapter
 * that shares that list.
 */
package anime.animetv.animehdfree.fragment;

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

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.LastMovieAdapter;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Movies;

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


    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    private LinearLayoutManager lLayout;
    /**
     * Created with the fragment, not the view, so a rebuilt view gets a new adapter over the items
     * already loaded.
     */
    ArrayList<Movies> arrMovie = new ArrayList<>();

    LastMovieAdapter lastMovieAdapter;
    /**
     * Turned false when the first load starts, whether or not it works, so the list is never
     * fetched again.
     */
    boolean isFirst = true;
    /**
     * Set by the background fetch and read on the main thread; null if the download failed.
     */
    Document doc;
    @Bind(R.id.layoutProgressBar)        RelativeLayout layoutProgressBar;

    public LatestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        ButterKnife.bind(this, view);

        lLayout = new LinearLayoutManager(getContext());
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
     * Takes every li under the first "latest-list" element. Without that element nothing is
     * added; a li without an a or an abbr ends the loop, and the items before it stay.
     */
    void getDataAllComic() {
        try {
            Elements elementsAllComic = doc.getElementsByClass("latest-list").first().getElementsByTag("li");
            Movies movies;
            for (Element elArrMovie : elementsAllComic) {
                movies = new Movies();
                movies.moviesHref = elArrMovie.getElementsByTag("a").first().attr("href");
                movies.moviesTitle=elArrMovie.getElementsByTag("a").first().text();


                // Raw timestamp taken from the abbr title; it is logged and then replaced below
                // when it parses.
                movies.status=elArrMovie.getElementsByTag("abbr").first().attr("title");
                Log.e("staus",movies.status);
                try {
                    // The pattern has no zone, so the text is read in the device's default time
                    // zone; text that does not match keeps its raw form as the status.
                    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date=sdf.parse(movies.status);
                    // Rounds to whole minutes at least, giving text such as "5 minutes ago" for a
                    // time five minutes before now.
                    movies.status=DateUtils.getRelativeTimeSpanString (date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
                } catch (ParseException e) {
                    e.printStackTrace();

                }

                arrMovie.add(movies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called even after a failure, so items parsed before it are shown.
        lastMovieAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before onCreateView, which then starts the load itself.
        if (isVisibleToUser && getView() != null) {
            // Load the list only the first time the page is visible with its view made
            if(isFirst){
                new viewAllHtml().execute();
            }
            // Cleared on every visible call that has a view, not only the one that starts the
            // load.
            isFirst=false;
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
            doc = Jsoup.connect(Constant.KEY_ROOT_URL_LATEST).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        layoutProgressBar.setVisibility(View.GONE);
        // The overlay is hidden before this check, so a failed download leaves an empty list and
        // no error shown.
        if(doc!=null){
            getDataAllComic();
        }
    }
}
}
