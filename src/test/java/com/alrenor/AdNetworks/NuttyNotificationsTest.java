/*
 * Checks, under Robolectric, the notification that the NuttyNotifications receiver posts from a
 * broadcast's "body" and "action" extras, by reading the shadow notification manager after each
 * broadcast. Two broadcasts in a row must leave one notification that carries the second one's
 * text. An intent with no extras must throw before anything is posted.
 */
package com.alrenor.AdNetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alrenor.princess.kitchen.PrincessRoyalKitchen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NuttyNotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's notification manager, which records what the receiver posts so that the
     * tests can read it back.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    private void broadcast(Intent intent) {
        // setClass makes the broadcast explicit so it reaches NuttyNotifications. Idling the main
        // looper then runs the receiver before this method returns, so its notifications and any
        // exception it throws show up in the caller.
        app.sendBroadcast(intent.setClass(app, NuttyNotifications.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBroadcastReplacesTheNotificationThatOpensTheGame() {
        broadcast(new Intent().putExtra("body", "Your cake is ready").putExtra("action", "Bake"));
        broadcast(new Intent().putExtra("body", "The princess is hungry").putExtra("action", "Cook"));

        // One notification after two broadcasts means the second replaced the first rather than
        // being added beside it.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        // The action extra becomes the title and the body extra becomes the text.
        assertEquals("Cook", shadowOf(notification).getContentTitle().toString());
        assertEquals("The princess is hungry", shadowOf(notification).getContentText().toString());
        // The icon must be this exact resource id, and that id must resolve to the ic_launcher
        // entry.
        assertEquals(0x7f020021, notification.icon);
        assertEquals("ic_launcher", app.getResources().getResourceEntryName(notification.icon));
        // Only these two flags are masked in, so any other flags the notification carries don't
        // fail the test.
        assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS,
                notification.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS));
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS, notification.defaults);
        // The saved intent behind the content PendingIntent shows which activity a tap opens and
        // with what flags.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PrincessRoyalKitchen.class.getName(), opens.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, opens.getFlags());
    }

    @Test
    public void aBroadcastWithNoExtrasThrowsAndPostsNothing() {
        // An intent with neither extra must fail with a NullPointerException raised inside the
        // receiver.
        assertThrows(NullPointerException.class, () -> broadcast(new Intent()));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
