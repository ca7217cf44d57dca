package anime.animetv.animehdfree.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandableLayout, "field 'expandableRelativeLayout'");
    target.expandableRelativeLayout = (ExpandableRelativeLayout) finder.castView(view, R.id.expandableLayout, "field 'expandableRelativeLayout'");
    view = finder.findRequiredView(source, R.id.icExpand, "field 'icExpand'");
    target.icExpand = (ImageView) finder.castView(view, R.id.icExpand, "field 'icExpand'");
    view = finder.findRequiredView(source, R.id.lvGenres, "field 'lvGenres'");
    target.lvGenres = (ListView) finder.castView(view, R.id.lvGenres, "field 'lvGenres'");
    view = finder.findRequiredView(source, R.id.rvMovie, "field 'rvMovie'");
    target.rvMovie = (RecyclerView) finder.castView(view, R.id.rvMovie, "field 'rvMovie'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = (RelativeLayout) finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    view = finder.findRequiredView(source, R.id.tvNameGenres, "field 'tvNameGenres'");
    target.tvNameGenres = (TextView) finder.castView(view, R.id.tvNameGenres, "field 'tvNameGenres'");
    // btnToggle is not kept in a field and only gets a click listener. The debouncing listener
    // drops a second click that arrives before the first has been handled, so a double tap toggles
    // the panel only once.
    view = finder.findRequiredView(source, R.id.btnToggle, "method 'setbtnToggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setbtnToggle();
      }
    });
  }

  /**
   * Only the view references are released. The adapters, lists and loaded document stay on the
   * fragment.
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
