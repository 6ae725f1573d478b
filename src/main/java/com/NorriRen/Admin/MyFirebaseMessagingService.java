/*
 * Receives Firebase Cloud Messaging pushes and turns each one's data payload into a system
 * notification that opens CustomUnityPlayerActivity when tapped. onMessageReceived briefly wakes
 * the screen and then passes the "body" and "title" data entries to sendNotification. On Android
 * 8.0 and up, sendNotification builds the notification with the platform builder on the "message"
 * channel. Below that, it uses NotificationCompat and sets the sound, vibration and accent color
 * directly. Every notification is posted under the same id, so a new one replaces any that is
 * still showing.
 */
package com.NorriRen.Admin;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ZalvaZo.Banting2.resources.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService"; // @NON-NLS

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void onMessageReceived(final RemoteMessage remoteMessage) {

        // The wake lock turns the screen on dimly when a message arrives, and the timed acquire
        // lets the system release it after 3000 ms.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        //noinspection deprecation
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG");
        wakeLock.acquire(3 * 1000L /*3 seconds*/);

        // Only the data payload is read, so a message without a "body" or "title" key passes null
        // for that argument.
        sendNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"));

        Log.d(TAG, "onMessageReceived");
    }


    /**
     * Channel ids are kept as compile-time constants, and SOURCE retention keeps the annotation
     * out of the class file while the strings stay usable. Of these, only MESSAGE is used in this
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Channel {
        String MESSAGE = "message"; // @NON-NLS
        String COMMENT = "comment"; // @NON-NLS
        String NOTICE = "notice"; // @NON-NLS
    }

    private void sendNotification(String messageBody,String messageTitle) {

        Log.d("sendNotification", "In sendNotification!");

        Intent intent = new Intent(this, CustomUnityPlayerActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        // With request code 0 and FLAG_ONE_SHOT, the intent can fire only once; a later
        // notification built here gets a fresh PendingIntent. Android 12 and up require
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Channels exist only from API 26, and a channel must be registered before anything is
        // posted to it. For that reason createChannel runs on every call, and re-registering an
        // existing id keeps the user's settings for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(this);
            // On this branch the sound comes from the channel settings.
            Notification.Builder notificationBuilder = new Notification.Builder(this, Channel.MESSAGE)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setStyle(new Notification.BigTextStyle().bigText(messageBody))
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = getManager(this);
            // A fixed id of 1 makes each new message replace the previous notification rather than
            // stacking beside it.
            int notificationId = 1;
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        else {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Below API 26 the channel id is ignored, so sound, vibration, visibility and priority
            // are set on the notification itself.
            NotificationCompat.Builder  notificationBuilder = new NotificationCompat.Builder(this,"default")
                    .setColor(getPackageColor(this.getPackageName()))
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setPriority(5)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setVibrate(new long[] {1000, 1000})
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            // From API 21 the notification gets app_icon as a large icon and ic_stat_name in the
            // status bar, while older versions get app_icon as the small icon only.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon));
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);

                NotificationManager notificationManager = getManager(this);
                int notificationId = 1;
                notificationManager.notify(notificationId, notificationBuilder.build());
            } else {
                notificationBuilder.setSmallIcon(R.drawable.app_icon);

                NotificationManager notificationManager = getManager(this);
                int notificationId = 1;
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }

    }

    /**
     * This method is public and static so any Context can register the channel. It uses the
     * platform channel classes, so it may only run on API 26 or higher, which is the guard
     * sendNotification applies.
     */
    public static void createChannel(Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(Channel.MESSAGE, Channel.MESSAGE, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Receive notification about new message.");
        notificationChannel.setLightColor(Color.WHITE);
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Entries alternate pause and vibrate durations in milliseconds, starting with a 100 ms
        // pause followed by 200 ms of vibration.
        notificationChannel.setVibrationPattern(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationChannel.enableVibration(true);
        getManager(context).createNotificationChannel(notificationChannel);
    }

    private static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
    }


    /**
     * Picks the accent color for pre-API 26 notifications by exact match on the running app's
     * package name. Any package not listed keeps the first value assigned.
     */
    private static int getPackageColor(String packageName)
    {
        int color = 0xF005BB4F;
        if(packageName.equals("com.ZalvaZo.Domino99"))
        {
            color = 0x0F005BB4;
        }
        else if(packageName.equals("com.ZalvaZo.Holdem"))
        {
            color = 0x0F005BB4;
        }
        else if(packageName.equals("com.NorriRen.Domino"))
        {
            color = 0xFFD01A0F;
        }
        else if(packageName.equals("com.NorriRen.Tienlen"))
        {
            color = 0xFFD01A0F;
        }
        else if(packageName.equals("com.bobpul.Domino"))
        {
            color = Color.BLACK;
        }
        else if(packageName.equals("com.bobpul.len89"))
        {
            color = Color.BLACK;
        }
        else if(packageName.equals("com.bobpul.Paikaeng"))
        {
            color = 0x0F005BB4;
        }
        return color;
    }

    private static int getSmallIcon() {
        return android.R.drawable.stat_notify_chat;
    }

}
