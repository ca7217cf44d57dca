/*
 * Fills the three view fields of a LastMovieAdapter row holder for ButterKnife: bind finds each
 * view by id in source and casts it into its field, and unbind sets the same fields back to null.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class LastMovieAdapter$SubActivityViewHolder$$ViewBinder<T extends LastMovieAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is absent from the layout, and the quoted text names the
    // field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
    target.imgMovie = finder.castView(view, R.id.imgMovie, "field 'imgMovie'");
    view = finder.findRequiredView(source, R.id.tvNameMovie, "field 'tvNameMovie'");
    target.tvNameMovie = finder.castView(view, R.id.tvNameMovie, "field 'tvNameMovie'");
    view = finder.findRequiredView(source, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
    target.tvTStatusMovie = finder.castView(view, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
  }

  @Override
  public void unbind(T target) {
    target.imgMovie = null;
    target.tvNameMovie = null;
    target.tvTStatusMovie = null;
  }
}
