/*
 * Shows a remote map page in an activity with a title, a progress bar, and back and exit buttons.
 * onCreate inflates the layout and hands the web view to the shared MapManager. It then enables
 * JavaScript and DOM storage while disabling every form of file access. Next it wires a JavaScript
 * bridge plus chrome and page clients, each given this activity, and only then loads the page. The
 * back button walks the web history before closing, while the exit button closes at once.
 */
package com.alibaba.aliagentsdk.bt.map;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.map.MapChromeClient;
import app.map.MapJsCommunication;
import app.map.MapManager;
import app.map.MapWebViewClient;

import com.alibaba.aliagentsdk.R;

public class MapView extends AppCompatActivity {
    public TextView backButton;
    public TextView exitButton;
    public SeekBar progressSeekBar;
    public TextView titleText;
    public WebView webView;
    public final String tag = "MapView";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        this.exitButton = findViewById(R.id.btn_exit);
        this.backButton = findViewById(R.id.btn_back);
        this.titleText = findViewById(R.id.map_title);
        this.progressSeekBar = findViewById(R.id.mapProgressSeek);
        this.webView = findViewById(R.id.map_webview);
        // Share the web view with the map manager before loading the map page
        MapManager mapManager = MapManager.getInstance();
        mapManager.webView = this.webView;
        // All three file-access settings are turned off, so loaded pages cannot read local files
        // through file URLs. JavaScript stays on because the page talks to the app through the
        // bridge.
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Page script reaches MapJsCommunication as the global object handleMapMessage. The bridge
        // is registered before loadUrl so that it exists when the page's scripts run.
        this.webView.addJavascriptInterface(new MapJsCommunication(this), "handleMapMessage");
        this.webView.setWebChromeClient(new MapChromeClient(this));
        this.webView.setWebViewClient(new MapWebViewClient(this));
        // The page loads only after the bridge and both clients are set, so the first load's
        // callbacks reach them.
        this.webView.loadUrl("https://aliosthings.console.aliyun.com/h5map");
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                MapView.this.finish();
            }
        });
        // Back pops one web history entry when there is one, and otherwise finishes the activity
        // just as exit does.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (MapView.this.webView.canGoBack()) {
                    MapView.this.webView.goBack();
                } else {
                    MapView.this.finish();
                }
            }
        });
    }
}
