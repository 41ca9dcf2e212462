/*
 * Shared Robolectric checks for each game app: a subclass passes its activity, GCM service, log
 * tag, notification title and icon, and the inherited tests run against them. One test starts the
 * activity and looks for a debug "onCreate" log under the tag. The others push a message through
 * the service and inspect the single posted notification. Its tap must open the activity with the
 * sender-id extra, except that an http payload makes it view that address.
 */
package com.fensaria.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start and push jobs, run for each app under its own manifest by a subclass in its package. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameAppTest
{
	private final Class<? extends Activity> activity;
	private final Class<? extends IntentService> service;
	private final String logTag;
	private final String title;
	private final int icon;

	protected GameAppTest(Class<? extends Activity> activity, Class<? extends IntentService> service, String logTag, String title, int icon)
	{
		this.activity = activity;
		this.service = service;
		this.logTag = logTag;
		this.title = title;
		this.icon = icon;
	}

	@Test
	public void startLogsOnCreate()
	{
		// setup() runs onCreate and the later lifecycle steps; ShadowLog keeps every Log call made
		// meanwhile.
		Robolectric.buildActivity(activity).setup();

		assertTrue(ShadowLog.getLogsForTag(logTag).stream().anyMatch(log -> log.type == Log.DEBUG && log.msg.equals("onCreate")));
	}

	/** Delivers a GCM message as the system would and returns the notification, checking that it is the only one. */
	private Notification push(String message, String payload)
	{
		// GCMBaseIntentService hands only this action to onMessage; any other action would post
		// nothing.
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message);
		if(payload != null)
			intent.putExtra("payload", payload);
		// create then handleIntent runs onHandleIntent on this thread, so the notification is
		// posted when it returns.
		Robolectric.buildIntentService(service, intent).create().handleIntent();

		NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// The count must stay 1 even after a second push in the same test, so a later push must
		// replace, not add to, the earlier notification.
		assertEquals(1, shadowOf(manager).size());
		return shadowOf(manager).getNotification(0);
	}

	private void assertOpensApp(Intent tap)
	{
		assertEquals(activity.getName(), tap.getComponent().getClassName());
		assertEquals("YOUR_GCM_SENDER_ID", tap.getStringExtra("IGSPushNotifications"));
	}

	@Test
	public void pushMessageShowsNotification()
	{
		Notification notification = push("Bonus time", null);

		assertEquals(icon, notification.icon);
		assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Bonus time", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(Notification.DEFAULT_VIBRATE, notification.defaults);
		assertTrue(shadowOf(notification.contentIntent).isActivity());
		assertOpensApp(shadowOf(notification.contentIntent).getSavedIntent());
	}

	@Test
	public void payloadChoosesWhereTapLeads()
	{
		// A payload that is not a web address, such as 12345, still leads to the app.
		assertOpensApp(shadowOf(push("short", "12345").contentIntent).getSavedIntent());

		// An http payload instead makes the tap a VIEW intent for that address.
		Intent tap = shadowOf(push("long", "http://news.example/1").contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, tap.getAction());
		assertEquals(Uri.parse("http://news.example/1"), tap.getData());
	}
}
