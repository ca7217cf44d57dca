/*
 * Shows a genre list in a collapsible panel and a three-column grid of titles scraped from a
 * category page. A background task fetches the page at urlCategory into doc. Then, on the UI
 * thread, both the genre list and the grid are rebuilt from that one document, so each load also
 * refreshes the genres from whatever page was fetched. The first load uses the root category
 * address and runs once, from onCreateView or from setUserVisibleHint, whichever first sees the
 * fragment visible with its view made. Picking a genre closes the panel, shows the genre title and
 * loads that genre's link.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.AllMovieAdapter;
import anime.animetv.animehdfree.adapter.ListGenresAdapter;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Genre;
import anime.animetv.animehdfree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CategoryFragment extends Fragment {
    /**
     * Written by the background task and read on the UI thread once it finishes; it holds the last
     * fetched page, or null after a failed fetch.
     */
    Document doc;

    @Bind(R.id.expandableLayout)
    ExpandableRelativeLayout expandableRelativeLayout;
    @Bind(R.id.icExpand)
    ImageView icExpand;
    @Bind(R.id.lvGenres)
    ListView lvGenres;
    @Bind(R.id.rvMovie)
    RecyclerView rvMovie;
    @Bind(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    @Bind(R.id.tvNameGenres)
    TextView tvNameGenres;

    ListGenresAdapter listGenresAdapter;
    AllMovieAdapter allMovieAdapter;
    private GridLayoutManager lLayout;
    /**
     * These lists belong to the fragment and are handed to the adapters, so they are cleared and
     * refilled in place and the adapters are then told to redraw.
     */
    ArrayList<Genre> arrNameGenres = new ArrayList<>();
    ArrayList<Movies> arrMovie = new ArrayList<>();
    /**
     * Set to false when the first load starts, so only the first time the fragment is shown loads
     * the category root page.
     */
    boolean isFirst = true;
    /**
     * Must be set before a task is started, because doInBackground reads it when it runs.
     */
    String urlCategory = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        listGenresAdapter = new ListGenresAdapter(getActivity(),0,arrNameGenres);
        lvGenres.setAdapter(listGenresAdapter);
        lvGenres.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // toggle here closes the open panel. The url is set before execute so that the new
                // task fetches this genre.
                expandableRelativeLayout.toggle();
                tvNameGenres.setText(arrNameGenres.get(position).title);
                urlCategory = arrNameGenres.get(position).link;
                new viewAllHtml().execute();
            }
        });
        // Swaps the arrow icon as the panel starts to open or close, so it points up while the
        // list is open.
        expandableRelativeLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                icExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            }

            @Override
            public void onPreClose() {
                icExpand.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
            }
        });
        lLayout = new GridLayoutManager(getActivity(), 3);
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        allMovieAdapter = new AllMovieAdapter(getActivity(),arrMovie);
        rvMovie.setAdapter(allMovieAdapter);
        // A tab shown before its view existed loads now.
        if (getUserVisibleHint() && isFirst) {
            urlCategory = Constant.KEY_ROOT_URL_CATEGORY;
            new viewAllHtml().execute();
            isFirst = false;
        }
        return view;
    }
    @OnClick(R.id.btnToggle)
    void setbtnToggle(){
        expandableRelativeLayout.toggle();
    }
    /**
     * Fills the grid from each element of class an-box under the element with id RestList. There
     * is no per-item catch, so a box lacking an img, a or h2 ends the loop and keeps the items
     * before it. A missing RestList or a null doc leaves the grid empty.
     */
    void getDataAllComic() {
        arrMovie.clear();
        try {
            Element elRestList = doc.getElementById("RestList");
            Elements elementsAllComic = elRestList.getElementsByClass("an-box");
            for (Element el : elementsAllComic) {
                Movies movies = new Movies();
                movies.moviesImageUrl = el.getElementsByTag("img").first().attr("src");
                movies.moviesHref = el.getElementsByTag("a").first().attr("href");
                movies.moviesTitle = el.getElementsByTag("h2").first().text();
                arrMovie.add(movies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        allMovieAdapter.notifyDataSetChanged();
    }
    /**
     * Takes each li of the first ul inside the first popularity-by-genre element. Jsoup's
     * Elements.text joins the text of every anchor in the li, while attr returns the href of the
     * first anchor that has one, or an empty string. A page without that block throws on a null
     * first() and leaves the list empty.
     */
    void getDataGenresComic() {
        arrNameGenres.clear();
        try {
            Elements elementsAllComic = doc.getElementsByClass("popularity-by-genre").first().getElementsByTag("ul").first().getElementsByTag("li");
            for (Element el : elementsAllComic) {
                Genre genre = new Genre();
                genre.title = el.getElementsByTag("a").text();
                genre.link = el.getElementsByTag("a").attr("href");
                arrNameGenres.add(genre);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listGenresAdapter.notifyDataSetChanged();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null before onCreateView, so a visible hint that arrives early does nothing
        // and the load happens in onCreateView instead.
        if (isVisibleToUser && getView() != null) {
            // The flag is cleared only on a visible hint with the view made, so hidden-state calls
            // never use up the first load.
            if (isFirst) {
                urlCategory = Constant.KEY_ROOT_URL_CATEGORY;
                new viewAllHtml().execute();
            }
            isFirst = false;
        }
    }

    /**
     * Each instance runs one fetch. onPreExecute and onPostExecute run on the UI thread, before
     * and after the network call in doInBackground.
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
                // On IOException doc is set to null, so a page from an earlier genre is not shown
                // again.
                doc = Jsoup.connect(urlCategory).get();
            } catch (IOException e) {
                e.printStackTrace();
                doc = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // After a failed fetch the genres stay and the grid is left empty. Otherwise both lists
            // are rebuilt from the same document.
            if (doc != null) {
                getDataGenresComic();
            }
            getDataAllComic();
        }
    }
}
