/*
 * Connects an InfoMovieFragment to its layout. bind fetches nine views by id into the fragment's
 * fields and attaches click handlers that call the fragment's resume, first-episode and
 * last-episode methods. unbind clears those nine fields, and any missing view makes bind fail at
 * the lookup.
 */
package anime.animetv.animehdfree.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InfoMovieFragment$$ViewBinder<T extends InfoMovieFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tvFullDes, "field 'tvFullDes'");
    target.tvFullDes = finder.castView(view, R.id.tvFullDes, "field 'tvFullDes'");
    // The description names both the field and the method, so a missing view reports every binding
    // that needs it.
    view = finder.findRequiredView(source, R.id.tvResume, "field 'tvResume' and method 'resumeMovieClick'");
    target.tvResume = finder.castView(view, R.id.tvResume, "field 'tvResume'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap starts one
    // activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeMovieClick();
      }
    });
    // These two views get only a click handler; the fragment holds no field for them.
    view = finder.findRequiredView(source, R.id.tvTheFirstMovie, "method 'theFirstMovieClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.theFirstMovieClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvtheLastMovie, "method 'theLastMovieClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.theLastMovieClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views and still
   * reference target.
   */
  @Override
  public void unbind(T target) {
    target.imgComic = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvFullDes = null;
    target.tvResume = null;
  }
}
