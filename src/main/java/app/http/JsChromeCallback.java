/*
 * Chrome client for the owner's WebView: console output goes to the log, and the first time the
 * page reports progress 100 it calls the page's addScript with the owner's filePath as a file URL.
 */
package app.http;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import log.Logger;

/** Injects the request's script once the proxy's page has loaded. */
public final class JsChromeCallback extends WebChromeClient {
	public final HttpRequestHandler owner;

	public JsChromeCallback(HttpRequestHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		Logger.debug("HttpClientManage", "httpJS---" + message);
	}

	@Override
	//页面加载完成后注入脚本
	public final void onProgressChanged(WebView webView, int newProgress) {
		super.onProgressChanged(webView, newProgress);
		// scriptAdded is set before the call, so a later report of 100, for example after a
		// reload, does not inject the script again.
		if (newProgress == 100 && !owner.scriptAdded) {
			Logger.info("HttpClientManage", "reqWeb--addScript--");
			owner.scriptAdded = true;
			owner.webView.evaluateJavascript("javascript:addScript('file://" + owner.filePath + "')", new ScriptResultCallback());
		}
	}
}
