/*
 * Reflects the map page's WebView state in the owning MapView. Console output is logged under the
 * view's tag with a "mapJS---" prefix, load progress drives the view's progress bar, and the page
 * title is copied into its title text.
 */
package app.map;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.aliagentsdk.bt.map.MapView;

import log.Logger;

public final class MapChromeClient extends WebChromeClient {
    public final MapView mapView;

    public MapChromeClient(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onConsoleMessage(String message, int line, String sourceId) {
        Logger.info(mapView.tag, "mapJS---" + message);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At 95 or above the bar is hidden, so a page at 97 shows no bar, while a page at 60 shows
        // the bar at 60.
        if (newProgress >= 95) {
            mapView.progressSeekBar.setVisibility(View.GONE);
        } else {
            mapView.progressSeekBar.setVisibility(View.VISIBLE);
            mapView.progressSeekBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        mapView.titleText.setText(title);
    }
}
