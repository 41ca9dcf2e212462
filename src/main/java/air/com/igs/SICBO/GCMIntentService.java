/*
 * Turns each push message from the GCM base service into a status-bar notification titled
 * contentTitle. onMessage uses the message extra as the text and picks what a tap opens from the
 * payload extra. The error, registration and unregistration callbacks do nothing.
 */
package air.com.igs.SICBO;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService
{
	/**
	 * Passed to the base class as the sender ID, and also put on the launch intent as the
	 * IGSPushNotifications extra.
	 */
	private static final String senderID = "YOUR_GCM_SENDER_ID";
	private static final String contentTitle = "甜心骰寶";
	
    public GCMIntentService() {
        super(senderID);
    }
    
    @Override
    protected void onError(Context context, String errorId)
    {
    }
    
    @Override
	protected void onMessage(Context context, Intent intent) 
    {
		String message = intent.getStringExtra("message");
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(context.getApplicationInfo().icon, message, System.currentTimeMillis());
        Intent notificationIntent;

		// A payload longer than five characters is parsed as a URI and opened with ACTION_VIEW; a
		// missing or shorter payload opens this game's activity instead.
		if (intent.getStringExtra("payload") != null && intent.getStringExtra("payload").length() > 5)
        	notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("payload")));
		else
		{
			notificationIntent = new Intent(context, SICBO.class);     //指定單機程式的名稱
			notificationIntent.putExtra("IGSPushNotifications", senderID);
		}
        
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
        notification.defaults=Notification.DEFAULT_VIBRATE;
        notification.setLatestEventInfo(context,contentTitle, message, contentIntent);   //這裡的文字會顯示在狀態列
        // The fixed ID 0 makes each new message replace the one already shown.
        notificationManager.notify(0, notification);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) 
	{
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) 
	{
	}
	
}
