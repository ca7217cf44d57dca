/*
 * ButterKnife binder for BookMarkActivity: bind finds the required lvAllComic list view by id in
 * the source and casts it into the activity's field, and unbind sets that field back to null.
 */
package anime.animetv.animehdfree.activity;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;

public class BookMarkActivity$$ViewBinder<T extends BookMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvAllComic, "field 'lvAllComic'");
    target.lvAllComic = finder.castView(view, R.id.lvAllComic, "field 'lvAllComic'");
  }

  @Override public void unbind(T target) {
    target.lvAllComic = null;
  }
}
