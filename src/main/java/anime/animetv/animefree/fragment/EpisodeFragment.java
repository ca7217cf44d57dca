/*
 * Shows a chapter list that the hosting activity fills through setChapter, and opens the player
 * when a chapter is tapped. onCreateView must run first, because it binds the views and builds the
 * adapter over episodeArrayList. setChapter and swap then change that same list in place and tell
 * the adapter to redraw.
 */
package anime.animetv.animefree.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.DetailMovieActivity;
import anime.animetv.animefree.activity.PlayMovieActivity;
import anime.animetv.animefree.adapter.AdapterEpisode;
import anime.animetv.animefree.common.CommonUtils;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Chapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import org.jsoup.nodes.Document;

public class EpisodeFragment extends Fragment {

    @Bind(R.id.lvEpisode)
    public ListView lvEpisode;
    @Bind(R.id.layoutPage)
    public LinearLayout layoutPage;

    AdapterEpisode adapterEpisode;
    ArrayList<Chapter> episodeArrayList = new ArrayList<>();
    Document doc;
    View view;
    /**
     * Holds the root URL last passed to setChapter, and stays empty until the first call.
     */
    public String rootUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_episode, container, false);
        ButterKnife.bind(this, view);
        adapterEpisode = new AdapterEpisode(getActivity(), 0, episodeArrayList);
        lvEpisode.setAdapter(adapterEpisode);
        lvEpisode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap does nothing without a network connection. Otherwise the chapter's href
                // and the host's item name go to PlayMovieActivity, and the cast means the
                // fragment must sit inside a DetailMovieActivity.
                if(CommonUtils.networkConnected(getActivity())){
                    Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
                    intent.putExtra(Constant.KEY_SEND_URL, episodeArrayList.get(position).href);
                    intent.putExtra(Constant.ITEMMOVIE_NAME, ((DetailMovieActivity)getActivity()).itemComic.realmGet$name());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    @OnClick(R.id.btnSwap)
    void swap(){
        // Reverses the list in place, so a second press restores the first order; the adapter sees
        // the change because it holds this same list.
        Collections.reverse(episodeArrayList);
        adapterEpisode.notifyDataSetChanged();
    }

    public void setChapter(ArrayList<Chapter> arrChap, String rootUrl){
        this.rootUrl = rootUrl;
        // If this runs before onCreateView has built the adapter, the list is still refilled but
        // the exception is swallowed, and the chapters appear once the view is created over the
        // filled list.
        try {
            episodeArrayList.clear();
            episodeArrayList.addAll(arrChap);
            adapterEpisode.notifyDataSetChanged();
            // Jumps back to the first row, so a new chapter list is not shown at the old scroll
            // position.
            lvEpisode.setSelection(0);
        } catch (Exception e){

        }
    }
}
