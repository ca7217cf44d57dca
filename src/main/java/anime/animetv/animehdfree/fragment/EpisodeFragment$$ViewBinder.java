/*
 * Connects EpisodeFragment's list and page-layout fields and its swap button to views in the
 * inflated layout, failing with an error that names the member if an id is missing or of the wrong
 * type. unbind clears the two fields, while the swap button's debounced listener, which calls
 * swap, stays on its view.
 */
package anime.animetv.animehdfree.fragment;

import android.view.View;

import anime.animetv.animehdfree.R;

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
