/*
 * Fills list rows for ItemMovie entries in an ArrayAdapter. Rather than using a view holder, it
 * binds the row views straight into this adapter's own fields on every getView call, so those
 * fields point at the row built most recently. Each row shows four text values and loads its image
 * with Universal Image Loader. Bookmark taps are forwarded as the row position to the
 * OnBookmarkClickListener given at construction.
 */
package anime.animetv.animehdfree.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.common.CommonUtils;
import anime.animetv.animehdfree.common.OnBookmarkClickListener;
import anime.animetv.animehdfree.object.ItemMovie;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AdapterAllMovie extends ArrayAdapter<ItemMovie> {

    public Activity activity;
    OnBookmarkClickListener onBookmarkClickListener;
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

    public ArrayList<ItemMovie> arrAllComic;

    public AdapterAllMovie(Activity aActivity, int textViewResourceId, ArrayList<ItemMovie> aArr,OnBookmarkClickListener onBookmarkClickListener) {
        super(aActivity, textViewResourceId, aArr);
        activity = aActivity;
        arrAllComic = aArr;
        this.onBookmarkClickListener = onBookmarkClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_list_all_comic, null);
        }
        // Binding must come before the text, image and click calls below, because the fields are
        // shared by all rows and still point at the previous row's views until rebound.
        ButterKnife.bind(this, convertView);
        ItemMovie itemall = arrAllComic.get(position);
        // Any exception while reading or setting the texts is dropped, leaving whatever text the
        // recycled row already held.
        try {
            tv1.setText(itemall.realmGet$name());
            tv2.setText(itemall.realmGet$des1());
            tv3.setText(itemall.realmGet$des2());
            tv4.setText(itemall.realmGet$des3());
        } catch (Exception e) {
        }
        ImageLoader.getInstance().displayImage(itemall.realmGet$imageUrl(), imgComic,
                CommonUtils.options(R.mipmap.ic_launcher));
        btnBookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBookmarkClickListener.onBookmarkClickListener(position);
            }
        });
        return convertView;
    }
}
