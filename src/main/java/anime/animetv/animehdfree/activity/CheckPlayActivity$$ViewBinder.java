/*
 * ButterKnife binder for CheckPlayActivity: bind finds the required player_container view in the
 * source and casts it into mPlayerContainer, and unbind sets that field back to null.
 */
package anime.animetv.animehdfree.activity;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class CheckPlayActivity$$ViewBinder<T extends CheckPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_container, "field 'mPlayerContainer'");
    target.mPlayerContainer = finder.castView(view, R.id.player_container, "field 'mPlayerContainer'");
  }

  @Override public void unbind(T target) {
    target.mPlayerContainer = null;
  }
}
