/*
 * Turns an incoming broadcast into a status-bar notification. The "body" extra becomes the text
 * and ticker, and the "action" extra becomes the title. Tapping it opens the game activity with
 * sound and lights, and the notification removes itself.
 */
package com.alrenor.AdNetworks;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrenor.princess.kitchen.PrincessRoyalKitchen;
import com.talvavia.ads.R;

public class NuttyNotifications extends BroadcastReceiver 
{
    @Override
    public void onReceive(Context context, Intent intent) {
		
		 String message = intent.getExtras ().getString ("body");
		 String action = intent.getExtras ().getString ("action");
		 
		 // The icon comes from the ads library's resource class, so its drawable ID must match a
		 // launcher image packaged in the app.
		 int icon = R.drawable.ic_launcher;       
		 long when = System.currentTimeMillis ();
		 NotificationManager notificationManager = (NotificationManager)context.getSystemService (Context.NOTIFICATION_SERVICE);
	     Notification notification = new Notification (icon, message, when);
	     
	     // The sender's "action" extra is shown as the title line, not used as an intent action.
	     CharSequence contentTitle = action;
	     CharSequence contentText = message;
	     
	     // CLEAR_TOP brings back a running game instead of
	     // stacking a new copy, and NEW_TASK is needed to start an activity from a receiver
	     // context.
	     Intent notificationIntent = new Intent (context, PrincessRoyalKitchen.class);
		 notificationIntent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	     
	     // Request code 0 with no update flags, so repeated broadcasts hand the system an
	     // equivalent intent for the same activity.
	     PendingIntent pendingIntent = PendingIntent.getActivity (context, 0, notificationIntent, 0);
	     
	     notification.setLatestEventInfo (context, contentTitle, contentText, pendingIntent);
	     
	     notification.defaults |= Notification.DEFAULT_SOUND;
	     notification.defaults |= Notification.DEFAULT_LIGHTS;
	     // FLAG_AUTO_CANCEL removes the notification once tapped, and FLAG_SHOW_LIGHTS lets the
	     // default lights blink.
	     notification.flags |=  Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

	     // A fixed ID of 0 means each new broadcast replaces the previous notification rather than
	     // adding another.
	     notificationManager.notify (0, notification);
	}
}
