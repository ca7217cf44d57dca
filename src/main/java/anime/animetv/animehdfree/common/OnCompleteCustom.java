/*
 * A single-method callback taking no arguments and returning nothing.
 */
package anime.animetv.animehdfree.common;

public interface OnCompleteCustom {
    void onCompleteCustom();
}
