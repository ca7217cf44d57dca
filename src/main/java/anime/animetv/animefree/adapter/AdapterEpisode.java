/*
 * Lists Chapter names in a list view. getView reuses or inflates item_chap_movie, finds
 * tvNameComic and sets the chapter's name. Any exception from that lookup or setText is ignored,
 * and the row is returned anyway.
 */
package anime.animetv.animefree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.object.Chapter;

import java.util.ArrayList;

public class AdapterEpisode extends ArrayAdapter<Chapter> {

    public Activity activity;
    ArrayList<Chapter> arrChapter;

    /**
     * resource only reaches super, because getView inflates its own layout.
     */
    public AdapterEpisode(Activity activity, int resource, ArrayList<Chapter> arrChapter) {
        super(activity, resource, arrChapter);
        this.activity = activity;
        this.arrChapter = arrChapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_chap_movie, null);
        }
        // The view is looked up on every call because the row keeps no holder.
        TextView tvNameComic = convertView.findViewById(R.id.tvNameComic);

        try {
            tvNameComic.setText(arrChapter.get(position).name);
        } catch (Exception e) {

        }


        return convertView;
    }
}
