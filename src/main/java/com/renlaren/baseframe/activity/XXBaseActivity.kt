/*
 * Base activity that adds system bar styling through ImmersionBar, a toolbar back button, keyboard
 * hiding and one shared loading dialog. initState styles the bars first and then wires the back
 * button, and subclasses change the look by overriding isFullScreen, isDarkFont,
 * isNavigationBarDarkIcon and the two color getters. finish runs onFinish before the platform
 * finish, and onDestroy destroys the presenter after the superclass. The loading dialog is built
 * on its first use, and every show variant reuses it.
 */
package com.renlaren.baseframe.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import appcontext.AppContextHolder
import com.renlaren.baseframe.dialog.LoadingDialog
import com.renlaren.baselib.base.activity.BaseActivity
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.reslib.R
import com.gyf.immersionbar.ImmersionBar

abstract class XXBaseActivity<P : BasePresenter<*>, B : Any> : BaseActivity<P, B>() {

    open fun isFullScreen() = false
    open fun isDarkFont() = true
    open fun isNavigationBarDarkIcon() = true


    open fun onFinish() {
    }

    /**
     * If the application is null the cast throws when the keyboard is first hidden.
     */
    private val inputManager: InputMethodManager by lazy {
        AppContextHolder.getInstance().application?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun initBack() {
        val back = findViewById<View>(R.id.toolbar_back_ev)
        // Layouts lacking this view id get no back handler, as findViewById returns null.
        back?.setOnClickListener { finish() }
    }

    override fun finish() {
        // Subclass cleanup in onFinish runs on every finish call, the back button included.
        onFinish()
        super.finish()
    }

    fun hideKeyBoard() {
        // Flag 0 hides the keyboard however it was opened.
        inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * 设置沉浸式
     * @param immersionColor 沉浸颜色
     * @param fullScreen 是否是全屏
     */
    open fun initImmersionBar(
        immersionColor: Int = getStatusBarColorColor(),
        fullScreen: Boolean = isFullScreen()
    ) {
        // Full screen keeps a transparent navigation bar and skips fitsSystemWindows, so content
        // draws behind the bars.
        if (fullScreen) {
            ImmersionBar.with(this).transparentNavigationBar()  //透明导航栏
                .statusBarDarkFont(isDarkFont(), 0.2f)   //状态栏字体深色
                .navigationBarDarkIcon(isNavigationBarDarkIcon()) //导航栏图标深色
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColorInt(immersionColor)  //状态栏颜色
                .navigationBarColorInt(getNavigationBarColor()) //导航栏颜色
                .statusBarDarkFont(isDarkFont(), 0.2f)   //状态栏字体深色
                .navigationBarDarkIcon(isNavigationBarDarkIcon()) //导航栏图标深色
                .init()
            // A second builder turns on fitsSystemWindows so content is laid out below the colored
            // bars, not under them.
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init()
        }
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@XXBaseActivity).apply {
            // Starts with its loading view hidden; each showLoading variant sets the visibility it
            // needs.
            setLoadingVisibility(View.GONE)
        }
    }

    /**
     * By default both bars use colorPrimaryDark.
     */
    open fun getStatusBarColorColor() = resources.getColor(R.color.colorPrimaryDark)

    open fun getNavigationBarColor() = resources.getColor(R.color.colorPrimaryDark)

    override fun initState(savedInstanceState: Bundle?) {
        super.initState(savedInstanceState)
        initImmersionBar()
        initBack()
    }

    override fun showLoading(msg: String) {
        loadingDialog.setLoadingText(msg)
        loadingDialog.setLoadingVisibility(View.VISIBLE)
        // The guard avoids showing a dialog already on screen, so repeated calls only update its
        // text.
        if (!loadingDialog.isShowing)
            loadingDialog.show()
    }

    override fun showLoading(msg: Int) {
        try {
            loadingDialog.setLoadingText(msg)
            loadingDialog.setLoadingVisibility(View.VISIBLE)
            if (!loadingDialog.isShowing)
                loadingDialog.show()
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level, arrayOf(
                    "ScanQrCodeActivity", "弹窗出错 " +
                            e.localizedMessage
                )
            )
        }

    }

    fun showLoading(msg: Int, isCancelable: Boolean) {
        loadingDialog.setLoadingText(msg)
        // The cancelable setting stays on the shared dialog, since the other show variants don't
        // reset it.
        loadingDialog.setCancelable(isCancelable)
        loadingDialog.setLoadingVisibility(View.VISIBLE)
        if (!loadingDialog.isShowing)
            loadingDialog.show()
    }

    override fun showLoading() {
        // Text set by an earlier call is not cleared here, only the loading view is hidden.
        loadingDialog.setLoadingVisibility(View.GONE)
        if (!loadingDialog.isShowing)
            loadingDialog.show()
    }

    override fun dismissDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Throwable) {
            // Dismiss errors are logged with their stack trace and not rethrown.
            LogUtils.log(
                LogUtils.level,
                arrayOf("XXBaseActivity", "关闭加载框出错 ${e.stackTraceToString()}")
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed only after the superclass has finished its own teardown.
        this.presenter.destroy()
    }

}
