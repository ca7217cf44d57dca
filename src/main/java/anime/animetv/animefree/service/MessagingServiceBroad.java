/*
 * Broadcast receiver that, for any intent it receives, only writes one fixed error-level log line.
 */
package anime.animetv.animefree.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessagingServiceBroad extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("kiemtra","kiemtra");
    }
}
