package app.http;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util.CommonUtils;
import log.Logger;

public final class JsChromeCallback extends WebChromeClient {
	public final FileConfigManager.WebHolder owner;

	public JsChromeCallback(FileConfigManager.WebHolder webHolder) {
		owner = webHolder;
	}

	@Override
	public final void onConsoleMessage(String str, int i, String str2) {
		Logger.debug("HttpClientManage", "httpJS---" + str);
	}

	@Override
	//页面加载完成后注入脚本
	public final void onProgressChanged(WebView webView, int i) {
		super.onProgressChanged(webView, i);
		if (i == 100 && !owner.manager.scriptAdded) {
			Logger.info("HttpClientManage", "reqWeb--addScript--");
			FileConfigManager.WebHolder webHolder = owner;
			webHolder.manager.scriptAdded = true;
			webHolder.manager.webView.evaluateJavascript(CommonUtils.concat(new StringBuilder("javascript:addScript('file://"),webHolder.manager.filePath,"')"), new ScriptResultCallback());
		}
	}
}
