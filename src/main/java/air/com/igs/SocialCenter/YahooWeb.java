/*
 * Intercepts each navigation in the login WebView. A URL carrying the return address closes the
 * overlay with its ret_message value. A URL ending in a game page closes it with an empty message,
 * and any other URL is loaded in the same view.
 */
package air.com.igs.SocialCenter;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class YahooWeb extends WebViewClient 
{
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		url.toLowerCase();

		if(url.indexOf("igsappgameid501306812") != -1 && url.indexOf("igsappgameid501306812") < 10)
		{
			url = url.replace("igsappgameid501306812://yahoo.example/?", "");
			String retMessage = "";

			String[] param_array = url.split("&");
			for(String param : param_array)
			{
				String[] param_value = param.split("=");
				if(param_value[0].equals("ret_message") && param_value.length > 1)
					retMessage = param_value[1];
			}

			CookieSyncManager.getInstance().sync();
			Yahoo.CloseWeb(retMessage);
		}
		else if(url.toLowerCase().endsWith("webs/yahoo/game/371") || 
				url.toLowerCase().endsWith("webs/yahoo/game/371/") || 
				url.toLowerCase().endsWith("webs/yahoo/game/371/index.aspx"))
		{
			CookieSyncManager.getInstance().sync();
			Yahoo.CloseWeb("");
		}
		else
			view.loadUrl(url);

		// Returning true in every case keeps the WebView from handling the URL itself.
		return true;
	}
	
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) 
    {
        super.onReceivedSslError(view, handler, error);
    }
}
