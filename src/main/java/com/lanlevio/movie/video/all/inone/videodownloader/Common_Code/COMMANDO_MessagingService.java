/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open the splash
 * screen when tapped. onMessageReceived passes a message on to sendNotification only when it has a
 * notification payload, so data-only messages show nothing. sendNotification copies the "picture"
 * data value into the tap intent and downloads that picture for an expanded style when it is
 * present. On Android O and later it then creates the channel before posting. The numMessages
 * field is the only state kept between calls and feeds the number shown on the notification.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class COMMANDO_MessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";
    private static final String FCM_PARAM = "picture";
    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Pre-incremented into setNumber, so the first push on this service instance shows 1 and the
     * second shows 2. The count lives on the instance and starts again at 0 in a new one.
     */
    private int numMessages = 0;

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Null for data-only messages, which are dropped below. The data map is taken either way
        // and is empty when the push carries no data.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        if (notification != null) {
            sendNotification(notification, data);
        }
    }

    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Bundle bundle = new Bundle();
        // When the push has no "picture" key, data.get returns null and the extra is stored with a
        // null value rather than left out.
        bundle.putString(COMMANDO_MessagingService.FCM_PARAM, data.get(COMMANDO_MessagingService.FCM_PARAM));
        Intent intent = new Intent(this, COMMANDO_SplashActivity.class);
        intent.putExtras(bundle);
        // Request code 0 is fixed, so every push reuses the same PendingIntent slot, and
        // FLAG_UPDATE_CURRENT puts this push's extras into it. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The channel id comes from the same string resource used when the channel is created
        // below. On O and later the notification is only shown if the two ids match.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.commando_notification_channel_id))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setColor(Color.BLUE)
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++numMessages)
                .setSmallIcon(R.mipmap.commando_ic_launcher);

        try {
            String picture_url = data.get(COMMANDO_MessagingService.FCM_PARAM);
            // Only a non-empty value triggers a download, so a push without a picture gets the
            // plain title and body layout.
            if (picture_url != null && !"".equals(picture_url)) {
                URL url = new URL(picture_url);
                Bitmap bigPicture;
                // The download runs on the thread that calls onMessageReceived, and
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                        .bigPicture(bigPicture)
                        .setSummaryText(notification.getBody());
                notificationBuilder.setStyle(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        try {
            // NotificationChannel exists only from API 26. Creating a channel with an id that
            // already exists does not reset the user's settings for it, so running this on every
            // push is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(getString(R.string.commando_notification_channel_id),
                        COMMANDO_MessagingService.CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(COMMANDO_MessagingService.CHANNEL_DESC);
                channel.setShowBadge(true);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                notificationManager.createNotificationChannel(channel);
            }

            // The fixed id 0 means each new push replaces the one already shown instead of adding
            // another entry.
            notificationManager.notify(0, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
