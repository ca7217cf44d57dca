/*
 * Callback that receives the list position of a bookmark click.
 */
package anime.animetv.animehdfree.common;

public interface OnBookmarkClickListener {
    void onBookmarkClickListener(int position);
}
