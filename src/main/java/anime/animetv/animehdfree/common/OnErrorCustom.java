/*
 * Like OnCompleteCustom, a single no-argument void callback.
 */
package anime.animetv.animehdfree.common;

public interface OnErrorCustom {
    void onErrorCustom();
}
