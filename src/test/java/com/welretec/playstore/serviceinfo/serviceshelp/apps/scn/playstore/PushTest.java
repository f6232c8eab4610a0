/*
 * Starts MyFirebaseMessagingService with a MESSAGING_EVENT intent carrying notification extras and
 * a picture_url, then reads what the shadow NotificationManager holds. A token refresh is driven
 * by starting MyFirebaseInstanceIDService, whose base class calls onTokenRefresh from
 * onStartCommand.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.TabActivity;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2.PrefsHelper;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.push.MyFirebaseInstanceIDService;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.push.MyFirebaseMessagingService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification, a refreshed token is stored. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Shared checks for both picture cases: the notification is posted with id 0 on channel_id,
     * carries the message's title and body, and opens TabActivity when tapped.
     */
    private Notification deliver(String pictureUrl) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New version")
                .putExtra("gcm.notification.body", "Update Play services")
                .putExtra("picture_url", pictureUrl);
        // No looper idling follows, so the notification must already be posted when startCommand
        // returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("channel_id", notification.getChannelId());
        assertEquals("New version", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Update Play services", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(TabActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        return notification;
    }

    @Test
    public void messagePostsNotificationWithBigPicture() {
        // A file URI to an image in the project's resources, so the picture can be loaded and a
        // big-picture style added.
        Notification notification = deliver(new File("src/main/res/mipmap/ic_launcher.png").toURI().toString());
        assertTrue(notification.extras.containsKey(Notification.EXTRA_PICTURE));
    }

    @Test
    public void unreadablePictureStillPostsPlainNotification() {
        // A file that does not exist: the picture cannot be loaded, yet the notification must
        // still be posted, only without EXTRA_PICTURE.
        Notification notification = deliver(new File("target/no-such-picture.png").toURI().toString());
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // With no notification title or body in the message, nothing is expected to be posted at
        // all.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("picture_url", "");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
    }

    @Test
    public void tokenRefreshStoresToken() {
        // FirebaseInstanceId keeps one random token for the whole run, so the PUSHTOKEN preference
        // must equal it after the refresh.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), new PrefsHelper(context).getPref("PUSHTOKEN"));
    }
}
