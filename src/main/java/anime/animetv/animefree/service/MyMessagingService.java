/*
 * Turns incoming Firebase messages into a single system notification. The work happens in
 * handleIntent: after the default handling it reads the title, body and an optional "linkchplay"
 * link from the intent extras, picks a target intent, and passes them to createNotification, which
 * clears earlier notifications and posts one under a fixed id.
 */
package anime.animetv.animefree.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {
    /**
     * Fixed id for every notification posted here, so each new one replaces the last.
     */
    int notificationId = 123;

    /**
     * Adds nothing to the default handling; notifications are built in handleIntent instead.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

    }

    @Override
    public void handleIntent(Intent intent) {

        super.handleIntent(intent);



        try {
            // Pauses 50 ms after the default handling; an interrupt is only printed and processing
            // goes on.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        final Bundle bundle = intent.getExtras();



        // Without extras nothing is shown. Example: a non-empty linkchplay URL and no title give a
        // view-intent notification titled "new app"; with linkchplay missing or empty, a tap opens
        // MainActivity and missing texts become "new movie".
        if (bundle!=null){
            String title= bundle.getString("gcm.notification.title");
            String body= bundle.getString("gcm.notification.body");
            String linkChplay = bundle.getString("linkchplay");

            if (linkChplay != null && !linkChplay.equals("")){
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkChplay));
                createNotification((  title !=null?title:"new app"),( body!=null?body:"new app"), viewIntent);
            }
            else{
                Intent viewIntent =new Intent(MyMessagingService.this, MainActivity.class);
                createNotification((  title !=null?title:"new movie"),( body!=null?body:"new movie"), viewIntent);
            }
            Log.e("kiemtra",bundle.toString());
            Log.e("kiemtra",String.valueOf(bundle.getString("gcm.notification.body")));
        }
    }

    /**
     * Cancels every notification this app is showing before posting the new one; request code 0
     * with FLAG_UPDATE_CURRENT updates a matching earlier pending intent instead of making a new
     * one, and auto-cancel removes the notification once tapped.
     */
    public void createNotification(String contentTitle, String contentText, Intent viewIntent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true);



        PendingIntent resultPendingIntent =PendingIntent.getActivity(this, 0, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(soundUri);

        // Add as notification
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
