/*
 * Shows Chapter entries in a list, one row per chapter with its name in the tvNameComic text view;
 * a row is inflated from item_chap_movie only when no recycled view is passed in.
 */
package anime.animetv.animehdfree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.object.Chapter;

import java.util.ArrayList;

public class AdapterEpisode extends ArrayAdapter<Chapter> {

    public Activity activity;
    ArrayList<Chapter> arrChapter;

    public AdapterEpisode(Activity aActivity, int textViewResourceId, ArrayList<Chapter> aArr) {
        super(aActivity, textViewResourceId, aArr);
        activity = aActivity;
        arrChapter = aArr;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_chap_movie, null);
        }
        TextView tvName = convertView.findViewById(R.id.tvNameComic);
        // Exceptions while setting the name are dropped, and a recycled row then keeps its
        // previous text.
        try {
            tvName.setText(arrChapter.get(position).name);
        } catch (Exception e) {
        }
        return convertView;
    }
}
