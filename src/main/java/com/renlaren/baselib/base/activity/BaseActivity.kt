/*
 * Base activity that sets the content view from getLayoutView, then calls initState, initView and,
 * 50 ms later on the decor view's message queue, initData. presenter and binding are created
 * lazily on first access through createPresenter and getViewBind.
 */
package com.renlaren.baselib.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ToastUtils

abstract class BaseActivity<P : BasePresenter<*>, B> : AppCompatActivity() {
    open val presenter by lazy { createPresenter() }

    open val binding by lazy { getViewBind() }

    /**
     * 关联presenter
     */
    abstract fun createPresenter(): P

    /**
     * 获取具体实现的binding
     */
    abstract fun getViewBind(): B

    /**
     * 获取存储View的方法
     */
    abstract fun getLayoutView(): View

    /**
     * 初始化状态
     */
    open fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化View
     */
    abstract fun initView()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutView())
        initState(savedInstanceState)
        // Only initView and the posting are inside the try; initData runs later, so its exceptions
        // are not caught here.
        try {
            initView()
            // 延迟 50 毫秒后初始化数据
            window?.decorView?.postDelayed({ initData() }, 50L)
        } catch (throwable: Throwable){
            // Reading binding as the log tag calls getViewBind if it was not accessed yet.
            LogUtils.e(binding.toString(),"Activity 初始化失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Loading and dialog hooks do nothing here; subclasses override them.
     */
    open fun showLoading() {}

    open fun showLoading(msg: Int) {}

    open fun showLoading(msg: String) {}

    open fun dismissDialog() {}

    /**
     * 吐司（toast）
     *
     * @param msg 内容
     */
    fun showMessage(msg: String) {
        ToastUtils.showToast(msg)
    }

    /**
     * 吐司（toast）
     *
     * @param msg 内容
     */
    fun showMessage(msg: Int) {
        ToastUtils.showToastResId(msg)
    }
}
