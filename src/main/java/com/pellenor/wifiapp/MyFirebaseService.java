/*
 * Turns each incoming push message into a local notification. Title and body come from the
 * message's notification payload, and a tap opens MainActivity. An image named by the payload's
 * image URL, or else by the "picture" data entry, is downloaded and shown as a big picture. On
 * Android O and later the channel is created before posting, and every message is posted under id
 * 0.
 */
package com.pellenor.wifiapp;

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
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import androidx.core.app.NotificationCompat;

public class MyFirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification=remoteMessage.getNotification();
        Map<String, String> map=remoteMessage.getData() ;
        // Data-only messages carry no notification payload, so title and body stay null until
        // nullToEmpty below.
        String title = notification != null ? notification.title : null;
        String message =  notification != null ? notification.body : null;


        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every message the same pending intent to
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id is the one created below on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.pellenor.wifiappFCM_ID");
        builder.contentTitle = NotificationCompat.Builder.nullToEmpty(title);

        builder.contentText = NotificationCompat.Builder.nullToEmpty(message);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.contentIntent =(pendingIntent);
        builder.setLargeIcon(android.graphics.BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification));

        builder.color = (getResources().getColor(R.color.color_green));

        Notification no = builder.notification;
        // Lights are opaque green, on for 1000 ms and off for 300 ms, set directly on the
        // builder's notification object.
        no.ledARGB = 0xFF00FF00;
        no.ledOnMS = 1000;
        no.ledOffMS = 300;
        if ((no.flags & Notification.FLAG_SHOW_LIGHTS) != Notification.FLAG_SHOW_LIGHTS) {
            no.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        String imagePath = null;
        Uri uri = notification != null && notification.imageUrl != null ? Uri.parse(notification.imageUrl) : null;

        try {
            imagePath = uri != null ? uri.toString() : null;
            // The image URL from the notification payload wins; the "picture" data entry is read
            // only when that URL is missing or empty.
            if (imagePath != null && !"".equals(imagePath)) {
                // The image is fetched over the network inside this call. An IOException is
                // printed, and the notification still goes out without a picture.
                try (InputStream in = new URL(imagePath).openConnection().getInputStream()) {
                    Bitmap image = BitmapFactory.decodeStream(in);

                    NotificationCompat.BigPictureStyle data=new NotificationCompat.BigPictureStyle();
                    data.bitmap=image;
                    data.summary=NotificationCompat.Builder.nullToEmpty(message);
                    data.summaryEnabled=true;
                    builder.applyBigPicture(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {

                imagePath = map.get("picture");

                if ((imagePath != null) && (!"".equals(imagePath))) {
                    try (InputStream in = new URL(imagePath).openConnection().getInputStream()) {
                        Bitmap image = BitmapFactory.decodeStream(in);
                        NotificationCompat.BigPictureStyle data=new NotificationCompat.BigPictureStyle();
                        data.bitmap=image;
                        data.summary=NotificationCompat.Builder.nullToEmpty(message);
                        data.summaryEnabled=true;
                        builder.applyBigPicture(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception from the image step is also only printed, so posting never
            // depends on the image.
            e.printStackTrace();
        }

        // Vibration is the only default requested here, while the sound was set explicitly on the
        // builder.
        no.defaults = Notification.DEFAULT_VIBRATE;
        no.icon = R.drawable.ic_notification;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.pellenor.wifiappFCM_ID", "com.pellenor.wifiappFCM", NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("com.pellenor.wifiappFirebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The pattern is in milliseconds, alternating off and on and starting with a 100 ms
            // pause.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);

        }


        // With a fixed id of 0, each new message replaces the notification left by the previous
        // one.
        notificationManager.notify(0, builder.build());

    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The refreshed token is only logged here, not stored or sent.
        Log.d("TAG", "MyFirebaseService ==>>>  " + refreshedToken);

    }
}
