/*
 * Fills the two view fields of a MovieHorizoltalAdapter row holder for ButterKnife: bind finds
 * each view by id in source and casts it into its field, and unbind sets both back to null.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class MovieHorizoltalAdapter$SubActivityViewHolder$$ViewBinder<T extends MovieHorizoltalAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
    target.imgMovie = finder.castView(view, R.id.imgMovie, "field 'imgMovie'");
    view = finder.findRequiredView(source, R.id.tvNameMovie, "field 'tvNameMovie'");
    target.tvNameMovie = finder.castView(view, R.id.tvNameMovie, "field 'tvNameMovie'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.imgMovie = null;
    target.tvNameMovie = null;
  }
}
