/*
 * Binds the one required progress overlay of PlayMovieActivity into its layoutProgressBar field
 * when the layout is set, and clears that field again on unbind.
 */
package anime.animetv.animehdfree.activity;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class PlayMovieActivity$$ViewBinder<T extends anime.animetv.animehdfree.activity.PlayMovieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.layoutProgressBar = null;
  }
}
