/*
 * Game activity: after the base class setup it initializes LogMgr with its tag and the debuggable
 * flag, then logs the creation.
 */
package air.com.igs.SICBO;

import android.os.Bundle;

import com.fensaria.utility.GameAppBase;
import com.fensaria.utility.LogMgr;

public class SICBO extends GameAppBase
{
	private String LogTag = "JackCaptainSlot";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LogMgr.Init(LogTag, IsDebuggable());
		LogMgr.LogDebug("onCreate");
	}
}
