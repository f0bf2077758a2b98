/*
 * Shows an FAQ web page in a WebView with a simulated progress bar and an offline error view. The
 * WebView is built only after the presenter reports device models. initView asks
 * FeedbackQAPresenter for the models, and onDeviceModels then creates the WebView, adds it to
 * webDecor and loads the page with the models appended to the query. WebContentClient posts code 0
 * on page start and code 1 on page finish through weakHandler, and onMessage, switching on the
 * same codes, moves the bar one step per message or swaps in layoutError when the network is down.
 * Back presses and finish() both step back through web history before closing, and onDestroy
 * detaches and destroys the WebView.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Message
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

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.NetworkUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.FeedbackQAPresenter
import com.renlaren.personalmodule.view.FeedbackQAView
import com.example.baselibrary.callbacks.HandlerCallback
import com.google.android.material.appbar.AppBarLayout

import androidx.viewbinding.ViewBindings
import bindings.FeedbackQABinding
import appcontext.AppContextHolder

class FeedbackQAActivity : XXBaseActivity<FeedbackQAPresenter, FeedbackQABinding>(), FeedbackQAView,
    HandlerCallback {
    /**
     * Null until onDeviceModels runs and again after onDestroy, so the other uses go through safe
     * calls.
     */
    private var webView: WebView? = null
    /**
     * Query prefix ending in the deviceModel parameter; the models string is concatenated onto it
     * as is, with no encoding.
     */
    private val urlStr: String by lazy { "https://faq.vendor.example/docs/faqList.html?deviceModel=" }
    private val weakHandler: MessageHandler<FeedbackQAActivity> by lazy {
        MessageHandler(this)
    }
    /**
     * Holds the last models string passed to onDeviceModels; it stays empty until then.
     */
    private var models = ""

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Opens the feedback editor; the page load itself starts in onDeviceModels, not here.
        binding.ivFeedback.setOnClickListener {
            startActivity(Intent(attachContext(), FeedbackEditActivity::class.java))
        }
        presenter.getAllDeviceModel()
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A finish() call while history exists becomes a WebView back step instead, so the activity
     * closes only once the first page is showing.
     */
    override fun finish() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from webDecor before destroy(), and the null reset makes later
        // back or finish calls skip it.
        webView?.let {
            binding.webDecor.removeView(it)
            it.destroy()
            webView = null
        }
    }

    override fun onDeviceModels(models: String) {
        this.models = models
        // A new WebView is created on each call and appended to webDecor.
        webView = WebView(this)
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webView!!.layoutParams = params
        binding.webDecor.addView(webView)
        webView?.let { web ->
            web.webViewClient = WebContentClient()
            web.settings.javaScriptEnabled = true
            web.settings.useWideViewPort = true
            web.settings.loadWithOverviewMode = false
            web.settings.setSupportZoom(false)
            web.settings.builtInZoomControls = true
            web.settings.displayZoomControls = false
            web.settings.domStorageEnabled = true
            web.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            web.settings.allowFileAccess = true
            web.settings.javaScriptCanOpenWindowsAutomatically = true
            web.settings.loadsImagesAutomatically = true
            web.settings.defaultTextEncodingName = "utf-8"
            web.settings.databaseEnabled = true

            // For example, models "M1" loads the query prefix followed directly by M1.
            web.loadUrl(urlStr + models)
            // Touching the error layout retries loading the page
            binding.layoutError.setOnTouchListener { _, _ ->
                web.loadUrl(urlStr + models)
                // Restoring webDecor and hiding the error view undoes showErrorLayout while the
                // reload starts.
                binding.webDecor.visibility = View.VISIBLE
                binding.layoutError.visibility = View.GONE
                true
            }
        }
    }

    /**
     * Inner class so the callbacks can reach binding and weakHandler of the activity.
     */
    inner class WebContentClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            weakHandler.sendEmptyMessage(1)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every page start resets the bar to 0 and starts the slow loop with code 0.
            binding.progress.visibility = View.VISIBLE
            binding.progress.progress = 0
            weakHandler.sendEmptyMessage(0)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.let { v ->
                request?.url?.let { u ->
                    v.loadUrl(u.toString())
                }
            }
            // Returning true after loading the request URL in the same view keeps every link
            // navigation inside this WebView.
            return true
        }
    }

    // 0: page is loading, the progress creeps up to 90; 1: page finished, the progress runs up to 100
    override fun onMessage(message: Message) {
        when (message.what) {
            0 -> {
                // Connectivity is checked on every tick; when it is lost, the loop stops because
                // nothing is re-posted, and the error view replaces the page.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    binding.progress.visibility = View.GONE
                    showErrorLayout()
                } else {
                    // Each tick adds 1 and re-posts after 32 ms, so 0 to 90 takes 90 ticks, about
                    // 2.9 s. At 90 the loop stops re-posting and waits for code 1.
                    if (binding.progress.progress < 90) {
                        binding.progress.progress = binding.progress.progress + 1
                        weakHandler.sendEmptyMessageDelayed(0, 32)
                    }
                }
            }
            1 -> {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    binding.progress.visibility = View.GONE
                    showErrorLayout()
                } else {
                    // Steps every 16 ms instead. From 90, the last 10 steps take about 160 ms, and
                    // then the bar is hidden.
                    if (binding.progress.progress < 100) {
                        binding.progress.progress = binding.progress.progress + 1
                        weakHandler.sendEmptyMessageDelayed(1, 16)
                    } else {
                        binding.progress.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Hides the web container rather than the WebView itself; the error view's touch listener
     * reverses this.
     */
    fun showErrorLayout() {
        binding.webDecor.visibility = View.GONE
        binding.layoutError.visibility = View.VISIBLE
    }

    override fun createPresenter(): FeedbackQAPresenter {
        return FeedbackQAPresenter(this)
    }

    // Inflates the layout and checks that every required child view is present
    override fun getViewBind(): FeedbackQABinding {
        // Inflated without a parent; the root must be a CoordinatorLayout or the cast in the
        // return fails.
        val view = layoutInflater.inflate(R.layout.activity_feedback_qa, null, false)
        // app_bar, iv_empty, toolbar and toolbar_back_ev are only checked for presence and are not
        // passed to the binding.
        if (null == (ViewBindings.findChildViewById(view, R.id.app_bar) as AppBarLayout?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.app_bar)}")
        }
        if (null == (ViewBindings.findChildViewById(view, R.id.iv_empty) as ImageView?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_empty)}")
        }
        val ivFeedback = (ViewBindings.findChildViewById(view, R.id.iv_feedback) as ImageView?)
        if (null == ivFeedback) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_feedback)}")
        }
        val layoutError = (ViewBindings.findChildViewById(view, R.id.layout_error) as LinearLayout?)
        if (null == layoutError) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_error)}")
        }
        val progress = (ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar?)
        if (null == progress) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.progress)}")
        }
        if (null == (ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        }
        if (null == (ViewBindings.findChildViewById(view, com.renlaren.reslib.R.id.toolbar_back_ev) as ImageView?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.renlaren.reslib.R.id.toolbar_back_ev)}")
        }
        val webDecor = (ViewBindings.findChildViewById(view, R.id.web_decor) as LinearLayout?)
        if (null == webDecor) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.web_decor)}")
        }
        // Only the root and the four views this activity touches go into the binding.
        return FeedbackQABinding(view as CoordinatorLayout, ivFeedback, layoutError, progress, webDecor)
    }
}
