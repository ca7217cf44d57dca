/*
 * Looks up the three views of a SubActivityViewHolder row in source by id, each required to exist,
 * and casts them into imgMovie, tvNameMovie and tvTStatusMovie; unbind nulls the same three
 * fields.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;

import anime.animetv.animehdfree.R;

public class AllMovieAdapter$SubActivityViewHolder$$ViewBinder<T extends anime.animetv.animehdfree.adapter.AllMovieAdapter.SubActivityViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
    target.imgMovie = finder.castView(view, R.id.imgMovie, "field 'imgMovie'");
    view = finder.findRequiredView(source, R.id.tvNameMovie, "field 'tvNameMovie'");
    target.tvNameMovie = finder.castView(view, R.id.tvNameMovie, "field 'tvNameMovie'");
    view = finder.findRequiredView(source, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
    target.tvTStatusMovie = finder.castView(view, R.id.tvTStatusMovie, "field 'tvTStatusMovie'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgMovie = null;
    target.tvNameMovie = null;
    target.tvTStatusMovie = null;
  }
}
