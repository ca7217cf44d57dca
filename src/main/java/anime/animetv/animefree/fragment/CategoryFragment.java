package anime.animetv.animefree.fragment;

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

import anime.animetv.animefree.R;
import anime.animetv.animefree.adapter.AllMovieAdapter;
import anime.animetv.animefree.adapter.ListGenresAdapter;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Genre;
import anime.animetv.animefree.object.Movies;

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

/**
 * Genre tab. One page load fills both the genre list and the movie grid. Picking a genre fetches
 * that genre's page, which refreshes both lists.
 */
public class CategoryFragment extends Fragment {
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
    Document doc;
    ArrayList<Genre> arrNameGenres = new ArrayList<>();
    ArrayList<Movies> arrMovie = new ArrayList<>();
    ListGenresAdapter listGenresAdapter;
    AllMovieAdapter allMovieAdapter;
    private GridLayoutManager lLayout;
    /**
     * Lets the default category page be fetched only the first time the tab is visible with its
     * view made.
     */
    boolean isFirst = true;
    String urlCategory = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        //init listgenres
        listGenresAdapter = new ListGenresAdapter(getActivity(), 0, arrNameGenres);
        lvGenres.setAdapter(listGenresAdapter);
        lvGenres.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Selecting a genre collapses the list, shows the genre name and fetches the
                // genre's href as the next URL.
                expandableRelativeLayout.toggle();
                tvNameGenres.setText(arrNameGenres.get(position).title);
                urlCategory = arrNameGenres.get(position).link;
                // urlCategory must be set before execute, because doInBackground reads the field
                // rather than a parameter.
                new viewAllHtml().execute();

            }
        });
        //end init listgenres
        //init expandableRelativeLayout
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
        //end init expandableRelativeLayout
        //init rvMovie
        lLayout = new GridLayoutManager(getActivity(), 3);
        rvMovie.setHasFixedSize(true);
        rvMovie.setLayoutManager(lLayout);
        allMovieAdapter = new AllMovieAdapter(getActivity(), arrMovie);
        rvMovie.setAdapter(allMovieAdapter);
        //end init rvMovie
        // A tab shown before its view existed loads now.
        if (getUserVisibleHint() && isFirst) {
            urlCategory = Constant.KEY_ROOT_URL_CATEGORY;
            new viewAllHtml().execute();
            isFirst = false;
        }
        return view;
    }

    //btnToggle
    @OnClick(R.id.btnToggle)
    void setbtnToggle() {
        expandableRelativeLayout.toggle();
    }

    //lay du lieu all movie
    void getDataAllComic() {
        // Clearing first means a page that fails to parse leaves an empty grid, not the previous
        // movies. The notify after the try runs either way.
        arrMovie.clear();
        try {
            // Each "an-box" inside the "RestList" element needs an img, a link and an h2. The
            // first entry missing one stops the loop, and earlier entries are kept.
            Element table = doc.getElementById("RestList");
            Elements elementsAllComic = table.getElementsByClass("an-box");
            for (Element elArrMovie : elementsAllComic) {
                Movies movies = new Movies();
                movies.moviesImageUrl = elArrMovie.getElementsByTag("img").first().attr("src");
                movies.moviesHref = (elArrMovie.getElementsByTag("a").first().attr("href"));
                movies.moviesTitle = (elArrMovie.getElementsByTag("h2").first().text());
                arrMovie.add(movies);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        allMovieAdapter.notifyDataSetChanged();

    }

    //lay du lieu all Genres
    void getDataGenresComic() {
        arrNameGenres.clear();
        try {
            // Genres come from the first ul inside the first "popularity-by-genre" element.
            Element table = doc.getElementsByClass("popularity-by-genre").first().getElementsByTag("ul").first();
            Elements elementsAllComic = table.getElementsByTag("li");
            for (Element elArrMovie : elementsAllComic) {
                Genre genre = new Genre();
                // Elements.text() joins the text of every link in the li, while attr() takes the
                // first link's href.
                genre.title = elArrMovie.getElementsByTag("a").text();
                genre.link = elArrMovie.getElementsByTag("a").attr("href");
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
        // Only the first visible call once the view is made triggers a load. Later visits keep
        // whatever was last shown.
        if (isVisibleToUser && getView() != null) {
            if (isFirst) {
                urlCategory = Constant.KEY_ROOT_URL_CATEGORY;
                new viewAllHtml().execute();
            }
            isFirst = false;
        }
    }

    /**
     * Fetches urlCategory off the main thread into the shared doc field. Parsing and adapter
     * updates happen in onPostExecute on the main thread.
     */
    class viewAllHtml extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            layoutProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                doc = Jsoup.connect(urlCategory).get();

            } catch (IOException e) {
                e.printStackTrace();
                // No page is kept from an earlier genre, so its movies are not shown again.
                doc = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            layoutProgressBar.setVisibility(View.GONE);
            // doc is null when the fetch failed: the genres stay, and the grid is left empty.
            if (doc != null) {
                // Genres are rebuilt on every load, including genre pages, so the list matches the
                // page just fetched.
                getDataGenresComic();
            }
            getDataAllComic();

        }
    }
}
