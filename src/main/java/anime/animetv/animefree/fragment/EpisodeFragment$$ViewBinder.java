/*
 * Connects EpisodeFragment to its inflated layout. bind fills the episode list and page layout
 * fields and sends clicks on the swap button to swap. unbind clears both fields, and it leaves the
 * button's listener in place.
 */
package anime.animetv.animefree.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EpisodeFragment$$ViewBinder<T extends EpisodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvEpisode, "field 'lvEpisode'");
    target.lvEpisode = finder.castView(view, R.id.lvEpisode, "field 'lvEpisode'");
    view = finder.findRequiredView(source, R.id.layoutPage, "field 'layoutPage'");
    target.layoutPage = finder.castView(view, R.id.layoutPage, "field 'layoutPage'");
    view = finder.findRequiredView(source, R.id.btnSwap, "method 'swap'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not call swap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.swap();
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvEpisode = null;
    target.layoutPage = null;
  }
}
