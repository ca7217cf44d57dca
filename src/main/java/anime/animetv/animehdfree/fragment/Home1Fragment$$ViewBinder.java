/*
 * Connects Home1Fragment's grid and progress-layout fields to views in the inflated layout,
 * failing with an error that names the field if either id is missing or of the wrong type; unbind
 * sets both fields back to null.
 */
package anime.animetv.animehdfree.fragment;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class Home1Fragment$$ViewBinder<T extends Home1Fragment> implements ButterKnife.ViewBinder<T> {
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
