/*
 * Links HomeFragment's progress overlay and category list to its fields when bind runs on the
 * inflated layout, and clears both in unbind. bind throws if either id is missing.
 */
package anime.animetv.animefree.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    view = finder.findRequiredView(source, R.id.recycler_view_category, "field 'recycler_view_category'");
    target.recycler_view_category = finder.castView(view, R.id.recycler_view_category, "field 'recycler_view_category'");
  }

  @Override public void unbind(T target) {
    target.layoutProgressBar = null;
    target.recycler_view_category = null;
  }
}
