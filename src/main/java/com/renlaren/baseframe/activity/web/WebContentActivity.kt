/*
 * Shows one web page, named by a title and URL in the launching intent, in a WebView built at
 * runtime inside web_decor. WebContentClient drives a simulated progress bar. Page start resets it
 * and posts message 0, page finish posts message 1, and onMessage steps the bar per message,
 * switching to the error layout when the network is gone. Tapping the error layout reloads the
 * URL. Back and finish() first walk the WebView history.
 */
package com.renlaren.baseframe.activity.web

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.renlaren.baseframe.R
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.NetworkUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.example.baselibrary.callbacks.HandlerCallback
import com.google.android.material.appbar.AppBarLayout
import binding.WebContentBinding
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings

class WebContentActivity : XXBaseActivity<WebContentPresenter, WebContentBinding>(),
    WebContentView, HandlerCallback {

    companion object {
        const val TITLE = "title"
        const val URL = "url"

        /**
         * Stores the title and URL under the keys that titleStr and urlStr read back, then starts
         * the activity from the given context.
         */
        @JvmStatic
        fun newInstance(context: Context, title: String, url: String) {
            val intent = Intent(context, WebContentActivity::class.java)

            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)

            context.startActivity(intent)
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Created on first use with this activity as its HandlerCallback; the progress ticks posted
     * through it are handled in onMessage.
     */
    private val weakHandler by lazy { MessageHandler(this) }

    private var webView: WebView? = null

    private val titleStr by lazy { intent.getStringExtra(TITLE) }
    private val urlStr by lazy { intent.getStringExtra(URL) }

    /**
     * While the WebView has history this steps back one page instead of closing, so a call to
     * finish() can leave the activity open.
     */
    override fun finish() {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }
        super.finish()
    }

    override fun getLayoutView(): View = binding.root

    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        LogUtils.log(LogUtils.level, "WEBVIEW", "-----")
        webView = WebView(this)

        // LinearLayout parameters are used because web_decor is a LinearLayout, as the cast in
        // getViewBind requires.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        webView!!.layoutParams = params

        binding.webDecor.addView(webView)

        binding.toolbar.title = titleStr

        val webSettings = webView!!.settings
        webView!!.webViewClient = WebContentClient()
        webSettings.javaScriptEnabled = true
        //设置网页内容自适应屏幕大小
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // Zooming is off, and the built-in controls are never drawn because displayZoomControls is
        // false.
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        webSettings.domStorageEnabled = true
        // A cached copy is used whenever one exists, even if expired; the network is used only
        // when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.databaseEnabled = true
        urlStr?.let {
            webView!!.loadUrl(it)
        }

        // Consumes every touch on the error layout but reloads only on ACTION_UP, so one tap gives
        // one reload; with no URL the error layout stays.
        binding.layoutError.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                urlStr?.let {
                    webView?.loadUrl(it)
                    binding.webDecor.visibility = View.VISIBLE
                    binding.layoutError.visibility = View.GONE
                }
            }
            true
        }
    }

    /**
     * Same history rule as finish(): leaves only when the WebView cannot go back.
     */
    override fun onBackPressed() {
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Pending ticks are dropped first so none reaches onMessage while the views are torn down.
        weakHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // The WebView is detached from web_decor before destroy(), and the field is cleared so
        // later safe calls skip it.
        webView?.let {
            binding.webDecor.removeView(it)
            it.destroy()
            webView = null
        }
    }

    /**
     * Message 0 is the loading phase: one step every 32 ms up to 90, so from 0 it takes about 90 ×
     * 32 ms ≈ 2.9 s and then stalls. Message 1 is the finish phase: one step every 16 ms up to
     * 100, e.g. from 90 ten steps take about 160 ms, then the bar hides.
     */
    override fun onMessage(message: Message) {
        when (message.what) {
            0 -> {
                // Each tick checks connectivity; with no network the bar hides, the error layout
                // shows, and the chain ends because nothing is re-posted.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    binding.progress.visibility = View.GONE
                    showErrorLayout()
                } else {
                    if (binding.progress.progress < 90) {
                        binding.progress.progress++
                        weakHandler.sendEmptyMessageDelayed(0, 32)
                    }
                }
            }
            1 -> {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    binding.progress.visibility = View.GONE
                    showErrorLayout()
                } else {
                    if (binding.progress.progress < 100) {
                        binding.progress.progress++
                        weakHandler.sendEmptyMessageDelayed(1, 16)
                    } else {
                        binding.progress.visibility = View.GONE
                    }
                }
            }

        }
    }

    fun showErrorLayout() {
        binding.webDecor.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
    }

    override fun createPresenter() = WebContentPresenter(this)

    /**
     * Builds the binding by hand, looking up each required child in a fixed order; the first one
     * missing aborts the run block so its id is reported.
     */
    override fun getViewBind(): WebContentBinding {
        val view = layoutInflater.inflate(R.layout.activity_web_content, null, false)
        // Id of the child currently looked up; reported if it is missing
        var missingId = R.id.app_bar
        run {
            val appBar: View? = ViewBindings.findChildViewById(view, missingId)
            // return@run leaves the block with missingId still naming this view, so the throw
            // below reports it.
            if ((appBar as AppBarLayout?) == null) return@run
            missingId = R.id.iv_empty
            val emptyImage: View? = ViewBindings.findChildViewById(view, missingId)
            if ((emptyImage as ImageView?) == null) return@run
            missingId = R.id.layout_error
            val layoutErrorView: View? = ViewBindings.findChildViewById(view, missingId)
            val layoutError = (layoutErrorView as LinearLayout?) ?: return@run
            missingId = R.id.progress
            val progressView: View? = ViewBindings.findChildViewById(view, missingId)
            val progress = (progressView as ProgressBar?) ?: return@run
            missingId = R.id.toolbar
            val toolbarView: View? = ViewBindings.findChildViewById(view, missingId)
            val toolbar = (toolbarView as Toolbar?) ?: return@run
            missingId = com.renlaren.reslib.R.id.toolbar_back_ev
            val backImage: View? = ViewBindings.findChildViewById(view, missingId)
            // The app bar, empty image and back image only have to exist; only layout_error,
            // progress, toolbar and web_decor go into the binding.
            if ((backImage as ImageView?) == null) return@run
            missingId = R.id.web_decor
            val webDecorView: View? = ViewBindings.findChildViewById(view, missingId)
            val webDecor = (webDecorView as LinearLayout?) ?: return@run
            // Reached only when every lookup succeeded; the root must be a CoordinatorLayout or
            // this cast throws.
            return WebContentBinding(view as CoordinatorLayout, layoutError, progress, toolbar, webDecor)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    inner class WebContentClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            weakHandler.sendEmptyMessage(1)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progress.visibility = View.VISIBLE
            // Ticks from an earlier load are cancelled so two chains never step the same bar, then
            // the bar restarts from 0.
            weakHandler.removeMessages(0)
            weakHandler.removeMessages(1)
            binding.progress.progress = 0
            weakHandler.sendEmptyMessage(0)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Every link loads in this same WebView and true is returned, so the WebView never
            // navigates on its own; with a null view or request nothing loads.
            if (view != null && request != null) {
                val uri = request.url
                uri?.let {
                    view.loadUrl(it.toString())
                }
            }
            return true
        }
    }
}
