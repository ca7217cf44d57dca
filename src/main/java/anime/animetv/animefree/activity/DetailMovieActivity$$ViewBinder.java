/*
 * Wires DetailMovieActivity to its layout. bind looks up four required views by id, casts each to
 * its field's type and assigns it. It then attaches a click listener to btnBookMark that calls
 * setbtnBookMark. unbind nulls the four view fields.
 */
package anime.animetv.animefree.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DetailMovieActivity$$ViewBinder<T extends anime.animetv.animefree.activity.DetailMovieActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.<TabLayout>castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.<ViewPager>castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    target.layoutProgressBar = finder.<RelativeLayout>castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
    // The button has no field; its view is fetched only to attach the listener, and a missing view
    // fails binding just as the fields do.
    view = finder.findRequiredView(source, R.id.btnBookMark, "method 'setbtnBookMark'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the view has
    // run, so a quick double tap calls setbtnBookMark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
