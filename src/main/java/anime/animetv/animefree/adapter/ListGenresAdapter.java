/*
 * Lists Genre titles in a list view. getView reuses or inflates item_list_genres and writes the
 * title of the genre at position into tvName.
 */
package anime.animetv.animefree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.object.Genre;

import java.util.ArrayList;

public class ListGenresAdapter extends ArrayAdapter<Genre> {

    private Activity mActivity;
    private ArrayList<Genre> mArrName;



    /**
     * resource only reaches super, because getView inflates item_list_genres itself.
     */
    public ListGenresAdapter(Activity context, int resource , ArrayList<Genre> arrName) {
        super(context, resource, arrName);
        this.mActivity = context;
        this.mArrName = arrName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_list_genres, null);
        }
        // The view is looked up on every call because the row keeps no holder. Without a try
        // block, a missing tvName or a null genre throws from getView.
        TextView tvName = convertView.findViewById(R.id.tvName);
        tvName.setText(mArrName.get(position).title);
        return convertView;
    }
}
