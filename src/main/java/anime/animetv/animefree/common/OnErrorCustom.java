/*
 * Callback with no arguments, invoked to signal that an error occurred.
 */
package anime.animetv.animefree.common;

public interface OnErrorCustom {
    void onErrorCustom();
}
