/*
 * Turns each incoming Firebase message into a local notification by reading the raw intent extras.
 * handleIntent first lets the superclass process the intent, then picks what a tap should open and
 * fills in fallback texts. It passes these to createNotification, which clears earlier
 * notifications and posts under one fixed id, so only the latest message stays visible.
 */
package anime.animetv.animehdfree.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {
    /**
     * Every notification is posted under this id, so posting again replaces the previous one.
     */
    int notificationId = 123;

    @Override
    public void handleIntent(Intent intent) {

        super.handleIntent(intent);
        try {
            // Pauses the delivering thread for 50 ms after the superclass call; an interruption is
            // only printed and processing continues.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String title = bundle.getString("gcm.notification.title");
            String body = bundle.getString("gcm.notification.body");
            // A Play Store link in the payload opens that link instead of the app
            String linkchplay = bundle.getString("linkchplay");
            Intent myintent = null;
            if (linkchplay != null && !linkchplay.equals("")) {
                myintent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkchplay));


                // A missing title or body falls back to "new app" here and to "new movie" in the
                // other branch; for example, a null title, body "Ep 5" and no link give "new
                // movie" / "Ep 5" opening MainActivity.
                createNotification(title == null ? "new app" : title, body == null ? "new app" : body, myintent);


            } else {
                myintent = new Intent(MyMessagingService.this, MainActivity.class);

                createNotification(title == null ? "new movie" : title, body == null ? "new movie" : body, myintent);

            }
            Log.e("kiemtra", bundle.toString());
            Log.e("kiemtra", String.valueOf(bundle.getString("gcm.notification.body")));
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    public void createNotification(String title, String body, Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app is showing before the new one is posted.
        manager.cancelAll();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent but replaces
        // its extras, so a tap carries the newest intent's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(defaultSoundUri);
        manager.notify(notificationId, builder.build());
    }
}
