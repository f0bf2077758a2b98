// Stand-in for the sensor-game host SDK (not served by any registry): drops the result of a script
// run in the game's WebView.
package gamesdk;

import android.webkit.ValueCallback;

public class JsResultIgnorer implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
