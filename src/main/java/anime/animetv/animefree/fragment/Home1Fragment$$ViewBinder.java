/*
 * Attaches Home1Fragment's movie grid and progress overlay to its fields in bind, and sets both
 * back to null in unbind. bind throws if either id is missing from the inflated layout.
 */
package anime.animetv.animefree.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;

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
