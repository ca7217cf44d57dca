/*
 * Connects CategoryFragment's annotated fields and its toggle button to views inside the inflated
 * layout, and later clears those fields. bind looks up each id in source, casts the view to the
 * field's type and stores it on target. The quoted text only labels the member in the error raised
 * when an id is missing or of the wrong type. Fragment code may use the six fields only between
 * bind and unbind.
 */
package anime.animetv.animehdfree.fragment;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandableLayout, "field 'expandableRelativeLayout'");
    target.expandableRelativeLayout = finder.castView(view, R.id.expandableLayout, "field 'expandableRelativeLayout'");
    view = finder.findRequiredView(source, R.id.icExpand, "field 'icExpand'");
    target.icExpand = finder.castView(view, R.id.icExpand, "field 'icExpand'");
    view = finder.findRequiredView(source, R.id.lvGenres, "field 'lvGenres'");
    target.lvGenres = finder.castView(view, R.id.lvGenres, "field 'lvGenres'");
    view = finder.findRequiredView(source, R.id.rvMovie, "field 'rvMovie'");
    target.rvMovie = finder.castView(view, R.id.rvMovie, "field 'rvMovie'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    view = finder.findRequiredView(source, R.id.tvNameGenres, "field 'tvNameGenres'");
    target.tvNameGenres = finder.castView(view, R.id.tvNameGenres, "field 'tvNameGenres'");
    // The button is not kept in a field; its only use is a click listener that runs setbtnToggle,
    // and the debouncing listener drops a rapid repeat click.
    view = finder.findRequiredView(source, R.id.btnToggle, "method 'setbtnToggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setbtnToggle();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.expandableRelativeLayout = null;
    target.icExpand = null;
    target.lvGenres = null;
    target.rvMovie = null;
    target.layoutProgressBar = null;
    target.tvNameGenres = null;
  }
}
