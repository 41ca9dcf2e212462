/*
 * Shows a login page in a full-screen WebView overlay on the stored activity and reports the
 * outcome to native code. OpenWeb builds the overlay once and afterwards only shows and reloads
 * it. YahooWeb watches its navigations and calls CloseWeb, which hides the overlay and passes the
 * result to LoginFinish.
 */
package air.com.igs.SocialCenter;

import air.com.igs.FPK.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

@SuppressWarnings("unused")
public class Yahoo 
{
	/**
	 * Set by Init; every other method dereferences it, so calling any of them before Init throws a
	 * NullPointerException.
	 */
	static Activity m_currentActivity;
	/**
	 * Created by the first OpenWeb and kept afterwards; CloseWeb and the close button dereference
	 * it, so OpenWeb must have run first.
	 */
	static View web = null;

	public static void Init(Activity activity)
	{
		m_currentActivity = activity;
		// Creates the sync manager singleton that Logout and YahooWeb later fetch with
		// getInstance.
		CookieSyncManager.createInstance(activity);
	}
	
	public static void OpenWeb()
	{
		m_currentActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if(web == null)
				{
					CookieManager cm = CookieManager.getInstance();
					cm.setAcceptCookie(true);
					cm.acceptCookie();

					web = m_currentActivity.getLayoutInflater().inflate(R.layout.yahoo, null);

					WebView wv = (WebView) web.findViewById(R.id.webView1);
					wv.setWebViewClient(new YahooWeb());
					// The re parameter carries the return address whose prefix YahooWeb looks for
					// to end the login.
					wv.loadUrl("https://login.example/Webs/Yahoo/Member/receive_login.aspx?comefrom=MOBILE&gametype=MJ371&re=igsappgameid501306812://yahoo.example/");
					wv.getSettings().setJavaScriptEnabled(true);

					ImageButton btn = (ImageButton) web.findViewById(R.id.imageButton1);
					btn.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View view) 
						{
							m_currentActivity.runOnUiThread(new Runnable() 
							{
								@Override
								public void run() 
								{
									InputMethodManager imm = (InputMethodManager)m_currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(web.getWindowToken(), 0);
									web.setVisibility(View.GONE);
									// A close by the user reports state 2 here, while CloseWeb
									// reports through LoginFinish instead.
									SetConnectionState(2);

									hideNavigation();
								}
							});
						}
					});

					m_currentActivity.addContentView(web, new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT));
				}
				else
				{
					// Reuses the overlay already added instead of inflating another, and restarts
					// the login page.
					web.setVisibility(View.VISIBLE);
					WebView wv = (WebView) web.findViewById(R.id.webView1);
					wv.loadUrl("https://login.example/Webs/Yahoo/Member/receive_login.aspx?comefrom=MOBILE&gametype=MJ371&re=igsappgameid501306812://yahoo.example/");
				}
			}
		});
	}

	public static void Logout()
	{
		m_currentActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				CookieManager cm = CookieManager.getInstance();
				// Clears every stored cookie, so the next OpenWeb starts without a saved session.
				cm.removeAllCookie();
				CookieSyncManager.getInstance().sync();
			}
		});		
	}

	@SuppressLint("NewApi")
	public static void CloseWeb(final String retMessage)
	{
		m_currentActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				InputMethodManager imm = (InputMethodManager)m_currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(web.getWindowToken(), 0);
				web.setVisibility(View.GONE);
				LoginFinish(retMessage);
			}
		});

		hideNavigation();
	}
	
	@SuppressLint("NewApi")
	static void hideNavigation()
	{
		// API 19 and up gets sticky immersive full screen, API 14 to 18 only dims the bars with
		// low profile, and older versions are left unchanged.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
			m_currentActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
																				View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
																				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
																				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
																				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
																				View.SYSTEM_UI_FLAG_FULLSCREEN);
		else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2)
			m_currentActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
	}
	
	/**
	 * Receives the ret_message value, or an empty string when a game page ends the login.
	 */
	static native void LoginFinish(String message);
	static native void SetConnectionState(int state);
}
