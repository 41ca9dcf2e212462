/*
 * Activity base whose IsDebuggable reads the debuggable bit from the app's application flags.
 */
package com.fensaria.utility;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

public class GameAppBase extends Activity
{
	protected boolean IsDebuggable()
	{
		return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
