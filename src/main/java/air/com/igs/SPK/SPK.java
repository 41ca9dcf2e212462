/*
 * Game activity: after the base class setup it initializes LogMgr with its tag and the debuggable
 * flag, then logs the creation.
 */
package air.com.igs.SPK;

import android.os.Bundle;

import com.fensaria.utility.GameAppBase;
import com.fensaria.utility.LogMgr;

public class SPK extends GameAppBase
{
	private String LogTag = "王牌7PK";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LogMgr.Init(LogTag, IsDebuggable());
		LogMgr.LogDebug("onCreate");
	}
}
