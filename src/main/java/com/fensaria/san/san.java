/*
 * Main game activity, which after base setup initialises logging with the "san" tag and
 * IsDebuggable() result, then logs creation.
 */
package com.fensaria.san;

import android.os.Bundle;

import com.fensaria.utility.GameAppBase;
import com.fensaria.utility.LogMgr;

public class san extends GameAppBase {
	private String LogTag = "san";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		LogMgr.Init(LogTag, IsDebuggable());

		LogMgr.LogDebug("onCreate");
    }
    
}
