/*
 * Turns incoming Firebase messages that carry a notification part into a system notification that
 * opens TabActivity when tapped. onMessageReceived passes the notification payload and the data
 * map to showNotification. That method builds the notification, and it downloads a large picture
 * when the picture_url data entry names one. It then creates the channel on Android O and later
 * and posts the notification. Every notification is posted with id 0, so each new message replaces
 * the one shown before.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.R;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.activity.TabActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(RemoteMessage.Notification notification, Map<String, String> dataMap) {

        // The launcher icon is decoded into a Bitmap for setLargeIcon, while setSmallIcon takes
        // the resource id directly.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Intent intent = new Intent(this, TabActivity.class);
        // With CLEAR_TOP, a TabActivity already in the task is reused and the activities above it
        // are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0, and FLAG_ONE_SHOT lets this pending intent be
        // sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);


        // The channel id here must match CHANNEL_ID below, because from Android O on a
        // notification posted to a channel that does not exist is not shown. The sound, lights and
        // priority set here apply before O; from O on, the channel's settings govern.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,  "channel_id")
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setTicker(notification.getTitle())
                .setLargeIcon(bitmap)
                .setColor(Color.RED)
                .setLights(Color.RED, 1000, 300)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher);


        try{
            String picture_url = dataMap.get("picture_url") ;
            // An absent or empty picture_url skips the download and keeps the plain text style.
            if( picture_url != null && !"".equals( picture_url ))
            {
                URL url = new URL( picture_url);
                // The picture is fetched on the calling thread, which blocks until the download
                // ends. Try-with-resources closes the stream even if decoding throws.
                try (InputStream in = url.openConnection().getInputStream()) {
                    Bitmap bigPicture = BitmapFactory.decodeStream(in);
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture).setSummaryText(notification.getBody()));
                }
            }
        } catch(IOException e) {
            // A malformed URL or a failed download is only printed. The notification is still
            // posted, without the big picture.
            e.printStackTrace();
        }


        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            String CHANNEL_ID ="channel_id";
            CharSequence name ="channel_name";
            String description ="channel description";
            int imp = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel with an id that already exists does not fail, so this can run on
            // every message.
            NotificationChannel channel=new NotificationChannel(CHANNEL_ID,name,imp);
            channel.setDescription(description);
            channel.setShowBadge(true);
            channel.canShowBadge();
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100,200,300,400,500});
            if(notificationManager!=null){
                notificationManager.createNotificationChannel(channel);
            }
        }

        if(notificationManager!=null){
            notificationManager.notify(0,builder.build());
        }




    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A data-only message has no notification part, and nothing is shown for it.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification(), remoteMessage.getData());
        }
    }
}
