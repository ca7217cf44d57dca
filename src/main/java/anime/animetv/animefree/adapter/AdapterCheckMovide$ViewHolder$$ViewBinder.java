/*
 * Binds a ViewHolder's textView field to the required view with id tvMovideCheck, and unbind
 * resets that field to null.
 */
package anime.animetv.animefree.adapter;

import android.view.View;
import android.widget.TextView;

import anime.animetv.animefree.R;

import butterknife.ButterKnife;

public class AdapterCheckMovide$ViewHolder$$ViewBinder<T extends AdapterCheckMovide.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMovideCheck, "field 'textView'");
    target.textView = finder.castView(view, R.id.tvMovideCheck, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
