/*
 * Connects a RankingFragment to its layout. bind finds the required rvMovie and layoutProgressBar
 * views by id and stores them in the fragment, and unbind sets both fields back to null.
 */
package anime.animetv.animefree.fragment;

import android.view.View;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class RankingFragment$$ViewBinder<T extends RankingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMovie, "field 'rvMovie'");
    target.rvMovie = finder.castView(view, R.id.rvMovie, "field 'rvMovie'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
  }

  @Override public void unbind(T target) {
    target.rvMovie = null;
    target.layoutProgressBar = null;
  }
}
