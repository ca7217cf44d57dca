/*
 * Binds CheckPlayActivity's player container: bind looks up the required player_container view,
 * casts it to JwplayerFrameLayout and assigns mPlayerContainer, which playVideoWithUrl later adds
 * the player to; unbind clears the field.
 */
package anime.animetv.animefree.activity;

import android.view.View;

import anime.animetv.animefree.R;
import anime.animetv.animefree.view.JwplayerFrameLayout;

import butterknife.ButterKnife;

public class CheckPlayActivity$$ViewBinder<T extends anime.animetv.animefree.activity.CheckPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_container, "field 'mPlayerContainer'");
    target.mPlayerContainer = finder.<JwplayerFrameLayout>castView(view, R.id.player_container, "field 'mPlayerContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mPlayerContainer = null;
  }
}
