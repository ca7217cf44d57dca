/*
 * Connects the six view fields of an AdapterAllMovie to views found in a source, and clears them
 * again. bind finds each id with findRequiredView and then castView converts the view to the type
 * of the field it is stored in. unbind sets the same six fields back to null.
 */
package anime.animetv.animefree.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class AdapterAllMovie$$ViewBinder<T extends AdapterAllMovie> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, because findRequiredView is the required lookup. The quoted
   * field name is the label ButterKnife puts in its error when a lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Undoes bind, so target stops holding the views of the last row.
   */
  @Override public void unbind(T target) {
    target.imgComic = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.btnBookMark = null;
  }
}
