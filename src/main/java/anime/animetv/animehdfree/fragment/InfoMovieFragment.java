/*
 * Shows one item's details and starts playback. The host supplies content through setDetail and
 * setChapter. setDetail fills the views and calls getSaveMovie, which looks up a saved position in
 * the Realm opened in onCreateView and reveals the resume button if one exists. onResume repeats
 * that lookup once an item is set, and the three click handlers build a PlayMovieActivity intent
 * from either a chapter href or the saved record.
 */
package anime.animetv.animehdfree.fragment;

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

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.DetailMovieActivity;
import anime.animetv.animehdfree.activity.PlayMovieActivity;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Chapter;
import anime.animetv.animehdfree.object.ItemMovie;
import anime.animetv.animehdfree.object.SaveMovie;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.realm.Realm;

import java.util.ArrayList;

public class InfoMovieFragment extends Fragment {
    @Bind(R.id.imgComic)
    ImageView imgComic;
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
    View view;
    public String rootUrl = "";
    /**
     * Replaced wholesale by setChapter; both episode buttons do nothing while it is empty.
     */
    ArrayList<Chapter> episodeArrayList = new ArrayList<>();
    /**
     * Opened in onCreateView and closed in onDestroyView, so getSaveMovie only works between them.
     */
    Realm realm;
    /**
     * Null until getSaveMovie finds a record; resumeMovieClick reads it, relying on tvResume being
     * shown only after a match.
     */
    SaveMovie saveMovie;
    ItemMovie itemMovie;

    public InfoMovieFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_info_movie, container, false);
        ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

        return view;
    }

    @Override
    public void onDestroyView() {
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
         if(itemMovie!=null){
             getSaveMovie();
         }

    }

    /**
     * Sends the chapter at the end of the list: with three chapters, index 2. It also needs the
     * host activity to be a DetailMovieActivity for the cast.
     */
    @OnClick(R.id.tvTheFirstMovie)
    void theFirstMovieClick() {
        if (episodeArrayList.size() > 0) {
            Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
            intent.putExtra(Constant.KEY_SEND_URL, episodeArrayList.get(episodeArrayList.size() - 1).href);
            intent.putExtra(Constant.ITEMMOVIE_NAME, ((DetailMovieActivity) getActivity()).itemComic.realmGet$name());
            startActivity(intent);
        }
    }

    /**
     * Mirrors theFirstMovieClick but sends index 0, the head of the list.
     */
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
        Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
        intent.putExtra(Constant.KEY_SEND_URL, saveMovie.getSrc());
        intent.putExtra(Constant.ISRESUME, true);
        intent.putExtra(Constant.SAVEMOVIE_TIME, saveMovie.getTime());
        intent.putExtra(Constant.ITEMMOVIE_NAME, saveMovie.getName());
        startActivity(intent);
    }
    public void getSaveMovie() {
        Log.e("chaytest", " abc");
        // Takes the first record whose name equals the item's name; with no match saveMovie
        // becomes null and tvResume keeps its current visibility.
        saveMovie = realm.where(SaveMovie.class)
                .equalTo("name", itemMovie.realmGet$name())
                .findFirst();
        if (saveMovie != null) {
            Log.e("chaytest", saveMovie.toString() + " abc");
            tvResume.setVisibility(View.VISIBLE);
        }
    }

    public void setDetail(ItemMovie item,String root) {
        try{
            itemMovie=item;
            // A relative address is joined to root by plain concatenation with no separator added.
            // The item itself is changed, so a second call sees an address that already starts
            // with http and leaves it alone.
            if (!itemMovie.realmGet$imageUrl().startsWith("http")) {
                itemMovie.realmSet$imageUrl(root + itemMovie.realmGet$imageUrl());
            }
            Glide.with(getActivity()).load(itemMovie.realmGet$imageUrl()).into(imgComic);
            // A failure while filling the text fields is swallowed here, so the full description
            // below is still set.
            try {

                tv1.setText(itemMovie.realmGet$name());
                tv2.setText(itemMovie.realmGet$des1());
                tv3.setText(itemMovie.realmGet$des2());
                tv4.setText(itemMovie.realmGet$des3());
                tv5.setText(itemMovie.realmGet$des4());
                tv6.setText(itemMovie.realmGet$des5());
                getSaveMovie();
            } catch (Exception e) {
            }

            tvFullDes.setText(Html.fromHtml(itemMovie.realmGet$desFull()));
        }catch (Exception e){

        }


    }

    /**
     * Keeps rootUrl even when copying fails; a null arrChap leaves the list cleared.
     */
    public void setChapter(ArrayList<Chapter> arrChap, String rootUrl) {
        this.rootUrl = rootUrl;
        try {
            episodeArrayList.clear();
            episodeArrayList.addAll(arrChap);
        } catch (Exception e) {
        }


    }
}
