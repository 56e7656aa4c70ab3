/*
 * Shows a Firebase Cloud Messaging message that has a notification payload as a local
 * notification, and drops data-only messages. onMessageReceived takes the title and body from the
 * payload and passes them to showFirebaseMessage, which makes sure the channel exists and then
 * posts the notification.
 */
package com.dorrevia.disawarguru;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }

        String title=remoteMessage.getNotification().getTitle();

        String message=remoteMessage.getNotification().getBody();
        showFirebaseMessage(title,message);


    }
    /**
     * Every message is posted with notification id 101, so a new message replaces the one still on
     * screen instead of adding a second entry.
     */
    public void showFirebaseMessage(String title,String message){
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this,"myFirebasechannel")
                .setSmallIcon(R.drawable.ic_baseline_circle_notifications_24)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManagerCompat=NotificationManagerCompat.from(this);
        // On Android 8 and later the channel must exist before notify is called. Creating a
        // channel id that already exists is allowed, so doing it for each message does not fail.
        notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(
                "myFirebasechannel",NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.channel_name)).build());
        notificationManagerCompat.notify(101,builder.build());
    }
}
