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
	public final void onConsoleMessage(String str, int i, String str2) {
		Logger.debug("HttpClientManage", "httpJS---" + str);
	}

	@Override
	//页面加载完成后注入脚本
	public final void onProgressChanged(WebView webView, int i) {
		super.onProgressChanged(webView, i);
		if (i == 100 && !owner.scriptAdded) {
			Logger.info("HttpClientManage", "reqWeb--addScript--");
			owner.scriptAdded = true;
			owner.webView.evaluateJavascript("javascript:addScript('file://" + owner.filePath + "')", new ScriptResultCallback());
		}
	}
}
