/*
 * Fills the three view fields of a LastMovieAdapter.SubActivityViewHolder from source and clears
 * them again. castView takes its type from each field, so imgMovie is cast to LinearLayout and the
 * other two to TextView. Each id must be present.
 */
package anime.animetv.animefree.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class LastMovieAdapter$SubActivityViewHolder$$ViewBinder<T extends LastMovieAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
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
