/*
 * Connects a LatestFragment to its layout. bind finds the movie list and the progress overlay by
 * id and stores them in the fragment, failing if either is absent; unbind sets both fields back to
 * null.
 */
package anime.animetv.animehdfree.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class LatestFragment$$ViewBinder<T extends LatestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMovie, "field 'rvMovie'");
    target.rvMovie = finder.castView(view, R.id.rvMovie, "field 'rvMovie'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.rvMovie = null;
    target.layoutProgressBar = null;
  }
}
