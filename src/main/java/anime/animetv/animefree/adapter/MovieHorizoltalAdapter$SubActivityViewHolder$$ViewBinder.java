/*
 * Wires the two views of a horizontal movie item into its view holder: bind looks up each required
 * view by id in the item view and casts it into the holder field, and unbind clears both fields
 * again.
 */
package anime.animetv.animefree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class MovieHorizoltalAdapter$SubActivityViewHolder$$ViewBinder<T extends MovieHorizoltalAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the layout lacks this id,
        // so the layout and holder must stay in step.
        view = finder.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
        target.imgMovie = finder.castView(view, R.id.imgMovie, "field 'imgMovie'");
        view = finder.findRequiredView(source, R.id.tvNameMovie, "field 'tvNameMovie'");
        target.tvNameMovie = finder.castView(view, R.id.tvNameMovie, "field 'tvNameMovie'");
    }

    @Override
    public void unbind(T target) {
        target.imgMovie = null;
        target.tvNameMovie = null;
    }
}
