/*
 * Shows one title's details and starts playback from them. The host activity calls setDetail with
 * an ItemMovie to fill the image and text views and to look up a saved playback record in Realm.
 * It calls setChapter to hand over the episode list. The first and last buttons open
 * PlayMovieActivity with an episode href, and the resume button reopens the saved source at its
 * saved time. The Realm instance exists only from onCreateView to onDestroyView, so setDetail and
 * the lookup in onResume need the view to exist first.
 */
package anime.animetv.animefree.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.DetailMovieActivity;
import anime.animetv.animefree.activity.PlayMovieActivity;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Chapter;
import anime.animetv.animefree.object.ItemMovie;
import anime.animetv.animefree.object.SaveMovie;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.realm.Realm;

import java.util.ArrayList;

public class InfoMovieFragment extends Fragment {
    /**
     * Stored by setChapter. setDetail resolves image paths with its own rootUrl argument, not with
     * this field.
     */
    public String rootUrl = "";

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;

    @Bind(R.id.tvFullDes)
    TextView tvFullDes;
    @Bind(R.id.tvResume)
    TextView tvResume;

    @Bind(R.id.imgComic)
    ImageView imgComic;

    View view;
    /**
     * Opened in onCreateView and closed in onDestroyView. getSaveMovie queries it, so that method
     * must only run between those two calls.
     */
    Realm realm;

    public InfoMovieFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_info_movie, container, false);
        ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the open in onCreateView, so each created view opens and closes exactly one
        // instance.
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // itemMovie stays null until setDetail runs. Re-reading the saved record on every resume
        // lets a record written while the user was away show the resume button on return.
        if (itemMovie != null) {
            getSaveMovie();
        }
    }

    @OnClick(R.id.tvTheFirstMovie)
    void theFirstMovieClick() {
        // The list is read in reverse: with three chapters this plays index 2, while
        // theLastMovieClick plays index 0. An empty list makes the click do nothing. The host must
        // be a DetailMovieActivity for the name lookup's cast to work.
        if (episodeArrayList.size() > 0) {
            Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
            intent.putExtra(Constant.KEY_SEND_URL, episodeArrayList.get(episodeArrayList.size() - 1).href);
            intent.putExtra(Constant.ITEMMOVIE_NAME, ((DetailMovieActivity) getActivity()).itemComic.realmGet$name());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tvtheLastMovie)
    void theLastMovieClick() {
        if (episodeArrayList.size() > 0) {
            Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
            intent.putExtra(Constant.KEY_SEND_URL, episodeArrayList.get(0).href);
            intent.putExtra(Constant.ITEMMOVIE_NAME, ((DetailMovieActivity) getActivity()).itemComic.realmGet$name());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tvResume)
    void resumeMovieClick() {
        // saveMovie is set only when getSaveMovie found a record, which is also the only path that
        // makes this button visible.
        Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
        intent.putExtra(Constant.KEY_SEND_URL, saveMovie.getSrc());
        intent.putExtra(Constant.ISRESUME, true);
        intent.putExtra(Constant.SAVEMOVIE_TIME, saveMovie.getTime());
        intent.putExtra(Constant.ITEMMOVIE_NAME, saveMovie.getName());
        startActivity(intent);
    }

    ItemMovie itemMovie;
    /**
     * Filled in place by setChapter, so the list object itself never changes.
     */
    ArrayList<Chapter> episodeArrayList = new ArrayList<>();
    SaveMovie saveMovie;

    public void getSaveMovie() {
        Log.e("chaytest", " abc");
        // Matches SaveMovie rows by exact name and keeps the first. When none match, the button
        // keeps its current visibility, since nothing here hides it again.
        saveMovie = realm.where(SaveMovie.class).equalTo("name", itemMovie.realmGet$name()).findFirst();
        if (saveMovie != null) {
            Log.e("chaytest", saveMovie.toString() + " abc");
            tvResume.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the views from item. A relative image path gets the rootUrl argument prepended and is
     * written back into the item itself: rootUrl "R" with "/a.jpg" gives "R/a.jpg". Any path
     * starting with "http" is kept as is.
     */
    public void setDetail(ItemMovie item, String rootUrl) {
        try {
            this.itemMovie = item;
            if (!itemMovie.realmGet$imageUrl().startsWith("http")){
                itemMovie.realmSet$imageUrl(rootUrl + itemMovie.realmGet$imageUrl());
            }
            Glide.with(getActivity()).load(itemMovie.realmGet$imageUrl())
                    .into(imgComic);
            // A failure while setting these texts skips the remaining ones and the saved-record
            // lookup, but the full description below is still set. Failures elsewhere are
            // swallowed by the outer try.
            try {
                tv1.setText(item.realmGet$name());
                tv2.setText(item.realmGet$des1());
                tv3.setText(item.realmGet$des2());
                tv4.setText(item.realmGet$des3());
                tv5.setText(item.realmGet$des4());
                tv6.setText(item.realmGet$des5());
                getSaveMovie();
            } catch (Exception ignored) {
            }
            // desFull is treated as HTML, so its tags are rendered rather than shown as text.
            tvFullDes.setText(Html.fromHtml(item.realmGet$desFull()));
        } catch (Exception ignored) {
        }
    }

    public void setChapter(ArrayList<Chapter> arrChap, String rootUrl) {
        // Assigned before the try, so the URL is stored even when copying the chapters fails.
        this.rootUrl = rootUrl;
        try {
            // Clearing then copying keeps the same list object. If arrChap is null, addAll throws
            // after the clear and the list is left empty.
            episodeArrayList.clear();
            episodeArrayList.addAll(arrChap);
        } catch (Exception ignored) {
        }

    }
}
