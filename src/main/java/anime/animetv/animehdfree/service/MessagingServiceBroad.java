/*
 * Receives broadcasts and, for any intent, only writes a fixed error-level log entry; the intent's
 * contents are never read.
 */
package anime.animetv.animehdfree.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessagingServiceBroad extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("kiemtra", "kiemtra");
    }
}
