/*
 * Fills a CategoryAdapter row holder from the views with ids recycler_view_movie and
 * tvNameCatalog, each required to exist and cast to its field type, and sets both fields back to
 * null on unbind.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;

import anime.animetv.animehdfree.R;

public class CategoryAdapter$SubActivityViewHolder$$ViewBinder<T extends anime.animetv.animehdfree.adapter.CategoryAdapter.SubActivityViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_movie, "field 'recycler_view_movie'");
    target.recycler_view_movie = finder.castView(view, R.id.recycler_view_movie, "field 'recycler_view_movie'");
    view = finder.findRequiredView(source, R.id.tvNameCatalog, "field 'tvNameCatalog'");
    target.tvNameCatalog = finder.castView(view, R.id.tvNameCatalog, "field 'tvNameCatalog'");
  }

  @Override public void unbind(T target) {
    target.recycler_view_movie = null;
    target.tvNameCatalog = null;
  }
}
