/*
 * ButterKnife binder for PlayMovieActivity: bind finds the required progress-bar layout in the
 * source and stores it in the target's field, and unbind sets that field back to null.
 */
package anime.animetv.animefree.activity;

import android.view.View;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class PlayMovieActivity$$ViewBinder<T extends PlayMovieActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
  }

  @Override public void unbind(T target) {
    target.layoutProgressBar = null;
  }
}
