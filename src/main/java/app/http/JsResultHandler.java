package app.http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.appcompat.widget.ByteConversions;

import com.bumptech.glide.manager.TransferUtils;

import log.Logger;

/**
 * The value the injected script returns: "0x" + hex of a request (JSON), which goes to the proxy as
 * a new request under the current request's id.
 */
public final class JsResultHandler implements ValueCallback {
	public final HttpRequestHandler owner;

	public JsResultHandler(HttpRequestHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceiveValue(Object obj) {
		String str = (String) obj;
		Logger.info("HttpClientManage", "onReceiveValue--value--" + str);
		if (!TextUtils.isEmpty(str)) {
			String data = str.replaceAll("[\"\\[ \\]]", "");
			Logger.info("HttpClientManage", "onReceiveValue--data--" + data);
			if (!TextUtils.isEmpty(data) && !data.equals("null") && data.length() >= 10) {
				HttpRequestBean httpRequestBean = TransferUtils.parseHttpRequest(ByteConversions.hexToBytes(data.substring(2, data.length())));
				if (owner.currentRequest != null) {
					httpRequestBean.requestId = owner.currentRequest.requestId;
				}
				StringBuilder sb = new StringBuilder();
				sb.append("js result--");
				sb.append(httpRequestBean.toString());
				Logger.info("HttpClientManage", sb.toString());
				HttpRequestHandler manager = owner;

				synchronized (manager) {
					Handler handler = manager.handler;
					if (handler != null) {
						Message message = new Message();
						message.what = httpRequestBean.dataType;
						message.obj = httpRequestBean;
						manager.handler.sendMessage(message);
					}

				}
			}
		}
	}
}
