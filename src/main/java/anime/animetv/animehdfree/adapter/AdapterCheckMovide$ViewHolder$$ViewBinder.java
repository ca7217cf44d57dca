/*
 * Binds the ViewHolder's textView field to the view with id tvMovideCheck in the given source,
 * requiring it to exist, and clears the field to null on unbind.
 */
package anime.animetv.animehdfree.adapter;

import android.view.View;

import anime.animetv.animehdfree.R;

public class AdapterCheckMovide$ViewHolder$$ViewBinder<T extends anime.animetv.animehdfree.adapter.AdapterCheckMovide.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMovideCheck, "field 'textView'");
    target.textView = finder.castView(view, R.id.tvMovideCheck, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
