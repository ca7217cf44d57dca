/*
 * Lists a title's chapters and opens the player for the one tapped. The host pushes chapters in
 * through setChapter, which copies them into the list the adapter was built on. swap reverses that
 * list in place, so tap positions always index the order as shown. A tap sends the chapter href
 * and the host's item name to PlayMovieActivity when a network connection is reported.
 */
package anime.animetv.animehdfree.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.DetailMovieActivity;
import anime.animetv.animehdfree.activity.PlayMovieActivity;
import anime.animetv.animehdfree.adapter.AdapterEpisode;
import anime.animetv.animehdfree.common.CommonUtils;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Chapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import org.jsoup.nodes.Document;

public class EpisodeFragment extends Fragment {
    public String rootUrl = "";
    Document doc;
    public @Bind(R.id.lvEpisode)
    ListView lvEpisode;
    public @Bind(R.id.layoutPage)
    LinearLayout layoutPage;
    ArrayList<Chapter> episodeArrayList = new ArrayList<>();
    View view;
    AdapterEpisode adapterEpisode;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_episode,container,false);
        ButterKnife.bind(this,view);
        adapterEpisode = new AdapterEpisode(getActivity(),0,episodeArrayList);
        lvEpisode.setAdapter(adapterEpisode);
        lvEpisode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The host must be a DetailMovieActivity, because its itemComic name is read
                // through a cast; with no connection the tap does nothing.
                if(CommonUtils.networkConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), PlayMovieActivity.class);
                    intent.putExtra(Constant.KEY_SEND_URL, episodeArrayList.get(position).href);
                    intent.putExtra(Constant.ITEMMOVIE_NAME,((DetailMovieActivity)getActivity()).itemComic.realmGet$name());

                    startActivity(intent);
                }
            }
        });
        return view;
    }
    @OnClick(R.id.btnSwap)
    void swap() {
        // Reversal changes the list itself, so a later setChapter brings back the order it is
        // given.
        Collections.reverse(episodeArrayList);
        adapterEpisode.notifyDataSetChanged();
    }



    public void setChapter(ArrayList<Chapter> arrChap,String rootUrl) {
        this.rootUrl = rootUrl;
        // If this is called before onCreateView, the adapter is null and the update throws after
        // the list is filled. The exception is swallowed, and the filled list is shown once
        // onCreateView builds the adapter on it.
        try {
            episodeArrayList.clear();
            episodeArrayList.addAll(arrChap);
            adapterEpisode.notifyDataSetChanged();
            lvEpisode.setSelection(0);
        } catch (Exception e) {
        }
    }
}
