/*
 * Fills a list view with ItemMovie rows. getView reuses or inflates a row and binds the adapter's
 * own view fields to it with ButterKnife. It then writes four texts, loads the image, and makes
 * the bookmark button report the row position to the listener given to the constructor. The bound
 * fields belong to the adapter rather than to each row, so they hold the views of whichever row
 * getView handled last.
 */
package anime.animetv.animefree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.common.CommonUtils;
import anime.animetv.animefree.common.OnBookmarkClickListener;
import anime.animetv.animefree.object.ItemMovie;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AdapterAllMovie extends ArrayAdapter<ItemMovie> {

    public Activity activity;
    /**
     * This is the same list passed to super, so the positions getView receives index it directly.
     */
    public ArrayList<ItemMovie> arrAllComic;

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
    @Bind(R.id.btnBookMark)
    RelativeLayout btnBookMark;

    /**
     * resource only reaches super, because getView inflates item_list_all_comic itself.
     */
    public AdapterAllMovie(Activity activity, int resource, ArrayList<ItemMovie> arrAllComic, OnBookmarkClickListener onBookmarkClickListener) {
        super(activity, resource, arrAllComic);
        this.activity = activity;
        this.arrAllComic = arrAllComic;
        this.onBookmarkClickListener = onBookmarkClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_list_all_comic, null);
        }
        // The fields are rebound on every call because they are shared across rows. Without this
        // they would still point at an earlier row's views.
        ButterKnife.bind(this, convertView);
        ItemMovie itemComic = arrAllComic.get(position);
        // Any exception while setting the texts is caught and ignored, so the image and button
        // below are still set up for this row.
        try {
            tv1.setText(itemComic.realmGet$name());
            tv2.setText(itemComic.realmGet$des1());
            tv3.setText(itemComic.realmGet$des2());
            tv4.setText(itemComic.realmGet$des3());

        } catch (Exception e) {

        }

        ImageLoader.getInstance().displayImage(itemComic.realmGet$imageUrl(), imgComic, CommonUtils.options(R.mipmap.ic_launcher));
        btnBookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this row was bound, so a tap
                // reports that index into arrAllComic.
                onBookmarkClickListener.onBookmarkClickListener(position);
            }
        });

        return convertView;
    }

    /**
     * This field is set only in the constructor, and a null value throws when the bookmark is
     * tapped.
     */
    OnBookmarkClickListener onBookmarkClickListener;
}
