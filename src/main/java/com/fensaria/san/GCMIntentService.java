/*
 * Turns each incoming GCM push message into a status-bar notification with a fixed title and the
 * "message" extra as ticker and body text. The sender ID is passed to the base class at
 * construction and also attached to the default launch intent. Tapping the notification opens the
 * "payload" extra as a URI when it is longer than five characters; otherwise it opens the game's
 * main activity.
 */
package com.fensaria.san;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
 
	/**
	 * GCM sender ID
	 */
	private static final String senderID = "YOUR_GCM_SENDER_ID";
	private static final String contentTitle = "戰三國";
	 
	public GCMIntentService() {
		super(senderID);
	}
	
	
	@Override
	protected void onError(Context context, String errorId) {
	}
 
	@Override
	protected void onMessage(Context context, Intent intent) {
		// message - message to display
		// payload - external link about this message
		String tickerText = intent.getStringExtra("message");
    	NotificationManager notificationManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new Notification(context.getApplicationInfo().icon, tickerText, System.currentTimeMillis());
        
        // click link if there is payload
		Intent notificationIntent = null;
		// A payload of five or fewer characters, such as "abc", counts as absent and falls back to
		// the main activity.
		if(intent.getStringExtra("payload")==null || intent.getStringExtra("payload").length()<=5)
		{
			// got default 
			notificationIntent = new Intent(context ,san.class);
			notificationIntent.putExtra("IGSPushNotifications", senderID);
		}
		else
		{
			// got payload
			Uri uri = Uri.parse(intent.getStringExtra("payload"));
			notificationIntent = new Intent(Intent.ACTION_VIEW, uri);
		}
		
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		
		notification.defaults = Notification.DEFAULT_VIBRATE;
		notification.setLatestEventInfo(context, contentTitle, intent.getStringExtra("message"), contentIntent);
		// The fixed ID 0 makes each new message replace the previous notification instead of
		// adding another.
		notificationManager.notify(0, notification);	
	}
 
	@Override
	protected void onRegistered(Context context, String registrationId) {
	}
 
	@Override
	protected void onUnregistered(Context context, String registrationId) {
	}
 

}
