/*
 * Runs the shared tests against the san app, and checks that a start with the debuggable flag
 * cleared logs nothing under tag san.
 */
package com.fensaria.san;

import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.fensaria.utility.GameAppTest;

public class sanTest extends GameAppTest
{
	public sanTest()
	{
		super(san.class, GCMIntentService.class, "san", "戰三國", R.drawable.icon);
	}

	@Test
	public void startOfReleaseBuildLogsNothing()
	{
		// Clearing the flag on the running application's info makes the app see a release build.
		RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;

		Robolectric.buildActivity(san.class).setup();

		assertTrue(ShadowLog.getLogsForTag("san").isEmpty());
	}
}
