/*
 * Supplies rows for an ArrayAdapter-backed list, one per Genre, each showing the genre's title in
 * the tvName view of item_list_genres.
 */
package anime.animetv.animehdfree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.object.Genre;

import java.util.ArrayList;

public class ListGenresAdapter extends ArrayAdapter<Genre> {
    /**
     * The same list handed to the superclass, read here by position for titles.
     */
    private ArrayList<Genre> mArrName;
    private Activity mActivity;

    public ListGenresAdapter(Activity context, int resource,
                             ArrayList<Genre> objects) {
        super(context, resource, objects);
        mActivity = context;
        mArrName = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; a reused view keeps its layout
        // and just gets new text.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_list_genres, null);
        }

        TextView tvName = convertView.findViewById(R.id.tvName);
        tvName.setText(mArrName.get(position).title);

        return convertView;

    }
}
