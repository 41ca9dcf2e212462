/*
 * Static debug logger; until Init sets tag and switch, m_debuggable is false and LogDebug writes
 * nothing.
 */
package com.fensaria.utility;

import android.util.Log;

public class LogMgr
{
	static String m_tag;
	static boolean m_debuggable;

	public static void Init(String tag, boolean debuggable)
	{
		m_tag = tag;
		m_debuggable = debuggable;
	}

	public static void LogDebug(String message)
	{
		if(m_debuggable)
			Log.d(m_tag, message);
	}
}
