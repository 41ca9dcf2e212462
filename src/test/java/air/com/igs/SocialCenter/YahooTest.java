/*
 * Tests the Yahoo login web view inside FPK's activity: each test builds a fresh activity, hands
 * it to Yahoo.Init, opens the view with Yahoo.OpenWeb and drives page changes through the view's
 * WebViewClient. ShadowYahoo records the engine calls LoginFinish and SetConnectionState in lists
 * the tests assert on. Those lists and Yahoo.web are static, so setup resets them before each
 * test. The tests expect the result address to hide the view and pass its ret_message to
 * LoginFinish, while other login pages just load.
 */
package air.com.igs.SocialCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import air.com.igs.FPK.FPK;
import air.com.igs.FPK.R;

/** The Yahoo login job: the engine's calls on FPK's activity, and the login page's addresses. */
@RunWith(RobolectricTestRunner.class)
public class YahooTest
{
	private static final String LOGIN_PAGE = "https://login.example/Webs/Yahoo/Member/receive_login.aspx?comefrom=MOBILE&gametype=MJ371&re=igsappgameid501306812://yahoo.example/";

	private Activity activity;

	@Before
	public void startFPK()
	{
		Yahoo.web = null; // the view of an earlier test's activity
		ShadowYahoo.loginFinished.clear();
		ShadowYahoo.connectionStates.clear();
		// setup() runs the activity through create, start and resume, so its layout, web view
		// included, exists before Init.
		activity = Robolectric.buildActivity(FPK.class).setup().get();
		Yahoo.Init(activity);
	}

	private WebView open()
	{
		Yahoo.OpenWeb();
		return activity.findViewById(R.id.webView1);
	}

	/**
	 * Calls the client Yahoo installed on the view, as WebView would on a page change; true means
	 * the client took over the load.
	 */
	private static boolean navigate(WebView webView, String url)
	{
		WebViewClient client = shadowOf(webView).getWebViewClient();
		return client.shouldOverrideUrlLoading(webView, url);
	}

	@Test
	public void openShowsLoginPageAndReopensIt()
	{
		WebView webView = open();

		assertEquals(View.VISIBLE, Yahoo.web.getVisibility());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(CookieManager.getInstance().acceptCookie());
		assertEquals(LOGIN_PAGE, shadowOf(webView).getLastLoadedUrl());

		// A sign-in page first, then the result address, which must hide the view before the
		// reopen is checked.
		navigate(webView, "https://login.example/Webs/Yahoo/Member/signin.aspx");
		navigate(webView, "igsappgameid501306812://yahoo.example/?ret_message=OK");
		assertEquals(View.GONE, Yahoo.web.getVisibility());
		// Reopening after a finished login must bring back the same view, visible and reset to the
		// login page.
		assertEquals(webView, open());
		assertEquals(View.VISIBLE, Yahoo.web.getVisibility());
		assertEquals(LOGIN_PAGE, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void resultHidesViewAndHandsRetMessage()
	{
		WebView webView = open();

		// ret_message sits between other parameters; only its value, OK, must reach LoginFinish,
		// and the load must be taken over.
		assertTrue(navigate(webView, "igsappgameid501306812://yahoo.example/?id=7&ret_message=OK&ts=1"));

		assertEquals(View.GONE, Yahoo.web.getVisibility());
		assertEquals(List.of("OK"), ShadowYahoo.loginFinished);
	}

	@Test
	public void otherPagesLoadAndResultWithoutMessageOrGamePageHandsEmpty()
	{
		WebView webView = open();

		navigate(webView, "https://login.example/Webs/Yahoo/Member/help.aspx");
		assertEquals("https://login.example/Webs/Yahoo/Member/help.aspx", shadowOf(webView).getLastLoadedUrl());
		assertEquals(View.VISIBLE, Yahoo.web.getVisibility());
		assertTrue(ShadowYahoo.loginFinished.isEmpty());

		// A result without ret_message, one with an empty value, and a game page under the same
		// site each yield one empty LoginFinish call, three in all.
		navigate(webView, "igsappgameid501306812://yahoo.example/?id=7");
		navigate(webView, "igsappgameid501306812://yahoo.example/?ret_message=&id=7");
		navigate(webView, "https://login.example/Webs/Yahoo/Game/371/Index.aspx");
		assertEquals(List.of("", "", ""), ShadowYahoo.loginFinished);
	}

	@Test
	public void closeButtonHidesViewAndSetsConnectionState()
	{
		open();

		// The close button must hide the view and report connection state 2 exactly once.
		activity.findViewById(R.id.imageButton1).performClick();

		assertEquals(View.GONE, Yahoo.web.getVisibility());
		assertEquals(List.of(2), ShadowYahoo.connectionStates);
	}

	@Test
	public void logoutClearsCookiesAlsoBeforeOpening()
	{
		CookieManager cookies = CookieManager.getInstance();
		cookies.setCookie("https://login.example/", "session=1");

		// Cookies must be cleared even when the view was never opened, and again after it was.
		Yahoo.Logout();
		assertFalse(cookies.hasCookies());

		cookies.setCookie("https://login.example/", "session=2");
		open();
		Yahoo.Logout();
		assertFalse(cookies.hasCookies());
	}
}
