/*
 * Connects a HomeFragment to its inflated layout. bind finds the progress overlay and the category
 * list by id, failing if either is absent, and stores them in the fragment's fields; unbind sets
 * both fields back to null.
 */
package anime.animetv.animehdfree.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    view = finder.findRequiredView(source, R.id.recycler_view_category, "field 'recycler_view_category'");
    target.recycler_view_category = finder.castView(view, R.id.recycler_view_category, "field 'recycler_view_category'");
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped; the views themselves are left as they are.
    target.layoutProgressBar = null;
    target.recycler_view_category = null;
  }
}
