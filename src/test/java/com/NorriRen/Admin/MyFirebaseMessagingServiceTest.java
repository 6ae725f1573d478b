/*
 * Robolectric tests of the push path. Each message builds and creates a new
 * MyFirebaseMessagingService and calls onMessageReceived with a RemoteMessage made from a data
 * map. The tests then check what the NotificationManager shadow holds, the wake lock, where the
 * content intent leads, the registered channel and the launcher entry.
 */
package com.NorriRen.Admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.PowerManager;


import com.ZalvaZo.Banting2.resources.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * A new service is created for every message, so only what the system services hold carries
     * over from one message to the next.
     */
    private void receive(Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
    }

    /**
     * "title" and "body" are the keys whose values the assertions expect to see as the
     * notification's title and text.
     */
    private static Map<String, String> message(String title, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        return data;
    }

    @Test
    public void messageBecomesNotificationThatOpensTheGame() throws Exception {
        receive(message("Hello", "Your turn"));

        // The notification is read back under the fixed id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("message", notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your turn", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Your turn", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_stat_name, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // The wake lock must still be held after 2999 ms of main-looper time and released 2 ms
        // later, so its release falls in that window.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertTrue(wakeLock.isHeld());
        ShadowLooper.idleMainLooper(2, TimeUnit.MILLISECONDS);
        assertFalse(wakeLock.isHeld());

        // The tap intent must be immutable, and sending it must start CustomUnityPlayerActivity.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());
        notification.contentIntent.send(app, 0, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomUnityPlayerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void newerMessageReplacesTheShownOneAndMissingKeysStillPost() {
        receive(message("First", "one"));
        // An empty map still posts a notification, with no title or text, and it replaces the
        // first one: the same id 1 is reused, so the manager holds one notification.
        receive(Collections.emptyMap());

        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void channelIsRegistered() {
        // createChannel is static and registers the "message" channel without a message being
        // received.
        MyFirebaseMessagingService.createChannel(app);

        NotificationChannel channel = manager.getNotificationChannel("message");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("Receive notification about new message.", channel.getDescription());
        assertTrue(channel.shouldShowLights());
        assertEquals(Color.WHITE, channel.getLightColor());
        assertTrue(channel.shouldVibrate());
        assertTrue(Arrays.equals(new long[] {100, 200, 300, 400, 500, 400, 300, 200, 400}, channel.getVibrationPattern()));
        assertEquals(Notification.VISIBILITY_PUBLIC, channel.getLockscreenVisibility());
    }

    @Test
    public void launcherStartsTheGame() {
        // The package's launch intent must name CustomUnityPlayerActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CustomUnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
    }
}
