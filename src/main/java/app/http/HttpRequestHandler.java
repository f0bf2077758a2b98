package app.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import androidx.appcompat.widget.ByteConversions;

import app.util.BleMsgManager;
import log.Logger;

/**
 * The watch's HTTP proxy ("HttpClientManage"): the watch sends a request over the transfer link
 * (command 0x43), the phone runs it and answers with the result under the request's message id.
 *
 * <ul>
 * <li>dataType 1003 / 1004: download the url into the SDK's download folder (1004: an image,
 * stored as jpg for the page scripts); the answer names the saved file.</li>
 * <li>dataType 1002: open the url in a WebView and run the script at filePath in it.</li>
 * <li>anything else: a plain HTTP request; the answer is the response code and body.</li>
 * </ul>
 * Requests and results pass through the worker thread's handler.
 */
public final class HttpRequestHandler {
    public static final int TYPE_SCRIPT = 1002;
    public static final int TYPE_DOWNLOAD = 1003;
    public static final int TYPE_DOWNLOAD_IMAGE = 1004;
    /** What of a plain request's result (HttpRequestTask). */
    public static final int RESULT_HTTP = 1001;
    private static final int CMD_HTTP = 0x43;

    public static HttpRequestHandler instance;
    public Context context;
    public WorkerThread worker;
    public Handler handler;
    public WebView webView;
    public boolean scriptAdded;
    /** The script injected into the page of a script request. */
    public String filePath;
    public HttpRequestBean currentRequest;

    public static HttpRequestHandler getInstance() {
        if (instance == null) {
            synchronized (HttpRequestHandler.class) {
                if (instance == null) {
                    instance = new HttpRequestHandler();
                }
            }
        }
        return instance;
    }

    /** Queues a request of the watch; dropped (and logged) before the worker runs. */
    public void handleRequest(HttpRequestBean request) {
        synchronized (this) {
            if (handler == null) {
                Logger.info("HttpClientManage", "handleRequest--worker not started--" + request);
                return;
            }
            Message message = new Message();
            message.what = request.dataType;
            message.obj = request;
            handler.sendMessage(message);
        }
    }

    public final class WorkerThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            synchronized (HttpRequestHandler.this) {
                handler = new WorkerHandler(Looper.myLooper());
            }
            Looper.loop();
        }
    }

    public final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj instanceof HttpRequestBean) {
                HttpRequestBean request = (HttpRequestBean) msg.obj;
                currentRequest = request;
                if (msg.what == TYPE_DOWNLOAD || msg.what == TYPE_DOWNLOAD_IMAGE) {
                    new Thread(new DownloadAckTask(msg.what, this, request)).start();
                } else if (msg.what == TYPE_SCRIPT) {
                    runScript(request);
                } else {
                    new Thread(new HttpRequestTask(this, request)).start();
                }
            } else if (msg.what == RESULT_HTTP) {
                // HttpRequestTask: hex of response code, body length and body.
                BleMsgManager.getInstance().sendAnswer(CMD_HTTP, msg.arg1, ByteConversions.hexToBytes((String) msg.obj));
            } else if (msg.what == TYPE_DOWNLOAD || msg.what == TYPE_DOWNLOAD_IMAGE) {
                // DownloadAckTask: the answer is in the bundle.
                String ack = msg.getData().getString("reqAck");
                if (ack != null) {
                    BleMsgManager.getInstance().sendAnswer(CMD_HTTP, msg.arg1, ByteConversions.hexToBytes(ack));
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void runScript(HttpRequestBean request) {
        if (context == null) {
            Logger.info("HttpClientManage", "reqWeb--no context");
            return;
        }
        filePath = request.filePath;
        scriptAdded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (webView == null) {
                webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new JsChromeCallback(this));
            }
            webView.loadUrl(request.url);
        });
    }
}
