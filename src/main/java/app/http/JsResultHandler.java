/*
 * Strips the quoting from the script's result, and decodes the hex after its first two characters
 * into an HttpRequestBean with TransferUtils. It then copies the current request's id onto that
 * bean and posts it to the owner's handler, with the bean's data type as what. A result that is
 * empty, is the text null, or is shorter than ten characters is dropped.
 */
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
	public final void onReceiveValue(Object value) {
		String result = (String) value;
		Logger.info("HttpClientManage", "onReceiveValue--value--" + result);
		if (!TextUtils.isEmpty(result)) {
			// Removes quotes, square brackets and spaces, so ["0xABCD…"] becomes 0xABCD….
			String data = result.replaceAll("[\"\\[ \\]]", "");
			Logger.info("HttpClientManage", "onReceiveValue--data--" + data);
			if (!TextUtils.isEmpty(data) && !data.equals("null") && data.length() >= 10) {
				// substring(2) drops the "0x" prefix before the hex is decoded.
				HttpRequestBean httpRequestBean = TransferUtils.parseHttpRequest(ByteConversions.hexToBytes(data.substring(2, data.length())));
				if (owner.currentRequest != null) {
					httpRequestBean.requestId = owner.currentRequest.requestId;
				}
				Logger.info("HttpClientManage", "js result--" + httpRequestBean.toString());
				// The handler is read under the owner's lock and skipped when it is null, so a
				// result that arrives with no handler is discarded.
				synchronized (owner) {
					Handler handler = owner.handler;
					if (handler != null) {
						Message message = new Message();
						message.what = httpRequestBean.dataType;
						message.obj = httpRequestBean;
						owner.handler.sendMessage(message);
					}

				}
			}
		}
	}
}
