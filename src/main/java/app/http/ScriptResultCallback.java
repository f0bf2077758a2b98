/*
 * Accepts the value returned by the addScript call and does nothing with it.
 */
package app.http;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
	@Override
	public final void onReceiveValue(Object value) {
		String result = (String) value;
	}
}
