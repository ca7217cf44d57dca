/*
 * Connects DetailMovieActivity to its layout. bind looks up four required views by id and stores
 * them in the activity's fields. It also routes clicks on the bookmark button to setbtnBookMark
 * through a debouncing listener, which drops rapid repeat clicks. unbind clears those four fields,
 * and the button's listener stays in place.
 */
package anime.animetv.animehdfree.activity;

import android.view.View;

import anime.animetv.animehdfree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DetailMovieActivity$$ViewBinder<T extends anime.animetv.animehdfree.activity.DetailMovieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field it was meant for.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    view = finder.findRequiredView(source, R.id.btnBookMark, "method 'setbtnBookMark'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.setbtnBookMark();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.layoutProgressBar = null;
  }
}
