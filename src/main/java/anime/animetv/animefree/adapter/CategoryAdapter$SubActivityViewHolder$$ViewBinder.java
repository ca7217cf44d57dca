/*
 * Binds a CategoryAdapter.SubActivityViewHolder's nested RecyclerView and catalog-name TextView
 * from source. A missing id fails. unbind sets both fields back to null.
 */
package anime.animetv.animefree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class CategoryAdapter$SubActivityViewHolder$$ViewBinder<T extends CategoryAdapter.SubActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_movie, "field 'recycler_view_movie'");
    // castView returns the view as the field's RecyclerView type, so the holder can give it a
    // layout manager and an adapter.
    target.recycler_view_movie = finder.castView(view, R.id.recycler_view_movie, "field 'recycler_view_movie'");
    view = finder.findRequiredView(source, R.id.tvNameCatalog, "field 'tvNameCatalog'");
    target.tvNameCatalog = finder.castView(view, R.id.tvNameCatalog, "field 'tvNameCatalog'");
  }

  @Override public void unbind(T target) {
    target.recycler_view_movie = null;
    target.tvNameCatalog = null;
  }
}
