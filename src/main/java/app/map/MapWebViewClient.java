/*
 * Routes links the map page follows into the MapView's own WebView, loading each URL there and
 * returning true so the system does not handle them.
 */
package app.map;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.aliagentsdk.bt.map.MapView;

public final class MapWebViewClient extends WebViewClient {
    public final MapView mapView;

    public MapWebViewClient(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view = mapView.webView;
        view.loadUrl(url);
        return true;
    }
}
