/*
 * Connects CategoryFragment's layout to its fields and click handler. bind looks up six required
 * views by id, casts each into the matching fragment field, and attaches a debounced listener to
 * the toggle button that calls setbtnToggle. unbind nulls those six fields but leaves the button's
 * listener attached.
 */
package anime.animetv.animefree.fragment;

import android.view.View;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted name differs from the id, expandableRelativeLayout against expandableLayout.
        // The string only appears in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.expandableLayout, "field 'expandableRelativeLayout'");
        target.expandableRelativeLayout = finder.castView(view, R.id.expandableLayout, "field 'expandableRelativeLayout'");
        view = finder.findRequiredView(source, R.id.icExpand, "field 'icExpand'");
        target.icExpand = finder.castView(view, R.id.icExpand, "field 'icExpand'");
        view = finder.findRequiredView(source, R.id.lvGenres, "field 'lvGenres'");
        target.lvGenres = finder.castView(view, R.id.lvGenres, "field 'lvGenres'");
        view = finder.findRequiredView(source, R.id.rvMovie, "field 'rvMovie'");
        target.rvMovie = finder.castView(view, R.id.rvMovie, "field 'rvMovie'");
        view = finder.findRequiredView(source, R.id.layoutProgressBar, "field 'layoutProgressBar'");
        target.layoutProgressBar = finder.castView(view, R.id.layoutProgressBar, "field 'layoutProgressBar'");
        view = finder.findRequiredView(source, R.id.tvNameGenres, "field 'tvNameGenres'");
        target.tvNameGenres = finder.castView(view, R.id.tvNameGenres, "field 'tvNameGenres'");
        view = finder.findRequiredView(source, R.id.btnToggle, "method 'setbtnToggle'");
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread after each click, so a rapid double tap toggles the panel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setbtnToggle();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.expandableRelativeLayout = null;
        target.icExpand = null;
        target.lvGenres = null;
        target.rvMovie = null;
        target.layoutProgressBar = null;
        target.tvNameGenres = null;
    }
}
