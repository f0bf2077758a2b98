/*
 * Performs the HTTP request described by an HttpRequestBean and posts the outcome to a handler as
 * a hex string. run connects with a 10 s connect timeout and a 30 s read timeout, and opens an
 * output stream for any method other than GET. It reads the response into a string, then encodes
 * the response code and, only on a 200, the body. The message goes out as RESULT_HTTP with the
 * request id and the data type.
 */
package app.http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.ByteConversions;

import app.util.ToolkitUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

public final class HttpRequestTask implements Runnable {
	public final HttpRequestBean request;
	public final Handler handler;

	public HttpRequestTask(Handler handler, HttpRequestBean httpRequestBean) {
		this.request = httpRequestBean;
		this.handler = handler;
	}

	//发起请求并回传结果
	@Override
	public final void run() {
		String value = "";
		// Starting at -1 means a failure before a status is read is reported as -1, unless a JSON
		// or URL error sets its own code.
		int responseCode = -1;
		HttpURLConnection httpURLConnection = null;
		OutputStream outputStream = null;
		try {
			//创建请求
			httpURLConnection = (HttpURLConnection) new URL(request.url).openConnection();
			httpURLConnection.setConnectTimeout(10000);
			httpURLConnection.setRequestMethod(request.method);
			httpURLConnection.setDoInput(true);
			// GET sends no body; every other method enables output.
			httpURLConnection.setDoOutput(!"GET".equals(request.method));
			httpURLConnection.setUseCaches(false);
			//写入请求头
			if (!TextUtils.isEmpty(null)) {
				JSONObject headers = new JSONObject((String) null);
				Iterator<String> keys = headers.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					httpURLConnection.setRequestProperty(key, headers.getString(key));
				}
			}
			//写入body内容
			httpURLConnection.setReadTimeout(30000);
			if (httpURLConnection.getDoOutput()) {
				outputStream = httpURLConnection.getOutputStream();
			}
			if (!TextUtils.isEmpty(null)) {
				throw null;
			} else {
				responseCode = httpURLConnection.getResponseCode();
				// HttpURLConnection throws here for error statuses, so such a response keeps its
				// status code but sends no body.
				InputStream inputStream = httpURLConnection.getInputStream();
				//读取返回值
				value = HttpUtil.streamToString(inputStream);
				Log.e("HttpUtil", "请求返回--value：" + value);
				inputStream.close();
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (JSONException e) {
			responseCode = -1007;
			Logger.debug("HttpUtil", "JSON解析失败--" + e.getMessage());
			e.printStackTrace();
		} catch (MalformedURLException e) {
			// A malformed URL maps to -1009; other I/O errors keep whatever code was already set.
			responseCode = -1009;
			Logger.debug("HttpUtil", "请求失败--MalformedURLException--" + e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			Logger.debug("HttpUtil", "请求失败--IOException--" + e.getMessage());
			e.printStackTrace();
		} finally {
			ToolkitUtils.closeQuietly(outputStream);
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
		Log.e("HttpUtil", "responseCode--" + responseCode);
		StringBuffer stringBuffer = new StringBuffer();
		// The reply starts with the response code as four little-endian bytes, so 200 gives C8 00
		// 00 00. For 200 it continues with a two-byte little-endian body length and the body; any
		// other code is followed by a single 00.
		stringBuffer.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(responseCode, 4)));
		if (responseCode == 200) {
			byte[] bytes = value.getBytes();
			// The length counts the body's bytes in the platform default charset, not its
			// characters.
			stringBuffer.append(ByteConversions.bytesToHex(ByteConversions.intToBytesLittleEndian(bytes.length, 2)));
			stringBuffer.append(ByteConversions.bytesToHex(bytes));
		} else {
			stringBuffer.append("00");
		}
		Logger.debug("HttpUtil", "请求结果--responseCode-" + responseCode + "--data--" + value);
		Message message = Message.obtain();
		message.what = HttpRequestHandler.RESULT_HTTP;
		message.obj = stringBuffer.toString();
		message.arg1 = request.requestId;
		message.arg2 = request.dataType;
		handler.sendMessage(message);
	}
}
