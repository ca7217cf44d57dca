/*
 * Connects the six view fields of an AdapterAllMovie to views found in a row layout, and clears
 * them again. bind looks up each id in source through the ButterKnife Finder, which requires the
 * view to exist, and casts it to the field's type. unbind sets every one of those fields back to
 * null.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;

import anime.animetv.animehdfree.R;

public class AdapterAllMovie$$ViewBinder<T extends anime.animetv.animehdfree.adapter.AdapterAllMovie> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing view can be reported against it.
    view = finder.findRequiredView(source, R.id.imgComic, "field 'imgComic'");
    target.imgComic = finder.castView(view, R.id.imgComic, "field 'imgComic'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.btnBookMark, "field 'btnBookMark'");
    target.btnBookMark = finder.castView(view, R.id.btnBookMark, "field 'btnBookMark'");
  }

  @Override public void unbind(T target) {
    target.imgComic = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.btnBookMark = null;
  }
}
