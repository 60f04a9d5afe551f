/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * SplashActivity when tapped. onMessageReceived builds the tap intent, makes sure the notification
 * channel exists, fills a NotificationCompat builder with a fixed title, the app icon and the
 * message body, then posts it. The notification is always posted under id 8188, so a newer message
 * replaces the one still on screen instead of adding a second entry.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

public class FireMsgService extends FirebaseMessagingService{
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        Intent splashIntent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP brings an existing SplashActivity in the task forward and closes the
        // activities above it, instead of adding another copy.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent ;
        // From Android 12 every PendingIntent must declare its mutability, so this branch passes
        // FLAG_MUTABLE; older versions get a one-shot immutable intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent =  PendingIntent.getActivity(this, 8188,
                    splashIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent =  PendingIntent.getActivity(this, 8188,
                    splashIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }


        // From Android 8 a notification without a channel is dropped, so it is posted on the app's
        // channel.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the first settings, so repeating
            // this on every message changes nothing.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,channelId);
        builder.setSmallIcon(R.drawable.aiimagegenerator);
        builder.setLargeIcon( BitmapFactory.decodeResource(getResources(),R.drawable.aiimagegenerator));
        builder.setContentTitle("Image Search : Ai Image Generator");
        // getNotification() is null for data-only messages; they are shown without a body.
        RemoteMessage.Notification message = remoteMessage.getNotification();
        builder.setContentText(message != null ? message.getBody() : null);
        // Tapping the notification also removes it from the shade.
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();

        notificationManager.notify(8188, notification);

    }
}
