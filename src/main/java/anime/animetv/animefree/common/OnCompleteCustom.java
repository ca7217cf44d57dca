/*
 * Callback with no arguments, invoked to signal that some work has completed.
 */
package anime.animetv.animefree.common;

public interface OnCompleteCustom {
    void onCompleteCustom();
}
