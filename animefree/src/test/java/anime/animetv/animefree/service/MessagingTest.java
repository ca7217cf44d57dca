/*
 * Feeds messages straight into MyMessagingService and checks the notification it posts: its title,
 * its text and what tapping it opens. push builds a fresh service, hands it the intent and returns
 * the single notification on the NotificationManager, so each test must produce exactly one. The
 * last test sends the receive broadcast to the app's own package and checks that the receiver
 * writes to the log.
 */
package anime.animetv.animefree.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anime.animetv.animefree.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * Robolectric gives every test a fresh application, so the count starts at zero and the size
     * check catches a message that posts twice or not at all.
     */
    Notification push(Intent message) {
        Robolectric.buildService(MyMessagingService.class).create().get().handleIntent(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aMessageWithALinkNotifiesAndOpensTheLink() {
        // The link extra decides the tap action: with it, tapping the notification views that
        // exact URL.
        Notification notification = push(new Intent()
                .putExtra("gcm.notification.title", "New episode")
                .putExtra("gcm.notification.body", "Star Rangers 4 is out")
                .putExtra("linkchplay", "market://details?id=sample.app"));
        assertEquals("New episode", shadowOf(notification).getContentTitle().toString());
        assertEquals("Star Rangers 4 is out", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("market://details?id=sample.app", tap.getDataString());
    }

    @Test
    public void aPlainMessageUsesTheDefaultsAndOpensTheMainScreen() {
        // With no title, body or link extras, title and text both fall back to "new movie" and a
        // tap opens MainActivity.
        Notification notification = push(new Intent().putExtra("other", "value"));
        assertEquals("new movie", shadowOf(notification).getContentTitle().toString());
        assertEquals("new movie", shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theBroadcastReceiverLogsWhatItGets() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The broadcast is delivered through the main looper, so the looper is idled before the
        // log is read.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowLog.getLogsForTag("kiemtra").isEmpty());
    }
}
