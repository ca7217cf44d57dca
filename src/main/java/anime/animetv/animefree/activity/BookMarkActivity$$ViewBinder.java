/*
 * Connects BookMarkActivity's list field to its layout: bind finds the view with id lvAllComic,
 * failing when the layout lacks it, casts it and stores it in lvAllComic; unbind sets the field
 * back to null.
 */
package anime.animetv.animefree.activity;

import android.view.View;
import android.widget.ListView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class BookMarkActivity$$ViewBinder<T extends anime.animetv.animefree.activity.BookMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvAllComic, "field 'lvAllComic'");
    target.lvAllComic = finder.castView(view, R.id.lvAllComic, "field 'lvAllComic'");
  }

  @Override
  public void unbind(T target) {
    target.lvAllComic = null;
  }
}
