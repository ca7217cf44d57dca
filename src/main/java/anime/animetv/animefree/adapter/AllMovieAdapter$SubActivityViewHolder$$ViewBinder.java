/*
 * Fills the three view fields of an AllMovieAdapter.SubActivityViewHolder from source and clears
 * them again. Each id is a required lookup. castView converts the found view to the field's
 * declared type, ImageView or TextView.
 */
package anime.animetv.animefree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class AllMovieAdapter$SubActivityViewHolder$$ViewBinder<T extends AllMovieAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
    target.imgMovie = finder.castView(view, R.id.imgMovie, "field 'imgMovie'");
    view = finder.findRequiredView(source, R.id.tvNameMovie, "field 'tvNameMovie'");
    target.tvNameMovie = finder.castView(view, R.id.tvNameMovie, "field 'tvNameMovie'");
    view = finder.findRequiredView(source, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
    target.tvTStatusMovie = finder.castView(view, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
  }

  /**
   * Sets the same three fields back to null, undoing bind.
   */
  @Override public void unbind(T target) {
    target.imgMovie = null;
    target.tvNameMovie = null;
    target.tvTStatusMovie = null;
  }
}
