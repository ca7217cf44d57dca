/*
 * Static helpers shared by the screens: a check for a live network connection, a two-button alert
 * dialog, and Universal Image Loader options that show one placeholder image in every state where
 * no real image is shown. None keeps state, so they can be called in any order.
 */
package anime.animetv.animefree.common;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CommonUtils {

    public static boolean networkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and the null check turns
        // that into false instead of a NullPointerException.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows message with two buttons: text2 labels the button that runs listener1, and text1 the
     * one that runs listener2.
     */
    public static void showOkCancelDialog(Context context, String message, String text1, String text2,
                                          DialogInterface.OnClickListener listener1,
                                          DialogInterface.OnClickListener listener2) {
        // Either button closes the dialog after its listener runs; a null listener only closes it.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(text1, listener2)
                .setNegativeButton(text2, listener1)
                .show();
    }

    /**
     * Shows the given image while loading, for an empty URI and when loading fails.
     */
    public static DisplayImageOptions options(int image) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(image)
                .showImageForEmptyUri(image)
                .showImageOnFail(image)
                .build();
    }
}
