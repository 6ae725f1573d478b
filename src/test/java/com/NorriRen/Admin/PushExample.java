/*
 * Runs the push path once from the command line. It builds a data map from the title and body
 * system properties and hands it to a freshly created MyFirebaseMessagingService. Then, for each
 * active notification, it prints the id, channel, title and text, sends the content intent as a
 * tap would, and prints which activity that started.
 */
package com.NorriRen.Admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app example: mvn -q test -Dtest=PushExample -Dtitle="..." -Dbody="..."
 * Does Firebase's part (hands the service one data message), then taps the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

    @Test
    public void run() throws Exception {
        Map<String, String> data = new HashMap<>();
        // An unset property leaves its key out of the map; the tests show that such a message is
        // still posted, with a null title or text.
        if (System.getProperty("title") != null) data.put("title", System.getProperty("title"));
        if (System.getProperty("body") != null) data.put("body", System.getProperty("body"));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            System.out.println("notification id=" + posted.getId() + " channel=" + notification.getChannelId()
                    + " title=" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " text=" + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            // getNextStartedActivity takes the oldest started intent off the queue, so each pass
            // reads the activity that its own notification's tap started.
            notification.contentIntent.send(app, 0, null);
            Intent opened = shadowOf(app).getNextStartedActivity();
            System.out.println("tap opens " + opened.getComponent().getClassName());
        }
    }
}
