/*
 * Callback that hands its implementer a single int position for a bookmark click.
 */
package anime.animetv.animefree.common;

public interface OnBookmarkClickListener {
    void onBookmarkClickListener(int position);
}
