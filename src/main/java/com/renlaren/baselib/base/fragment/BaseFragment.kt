/*
 * Base fragment that calls initArguments in onCreate and builds its view in onCreateView. The
 * binding and root view are created and initView runs only on the first onCreateView; later calls
 * reuse the same rootView but still run initBundleState and initData. onDestroy destroys the
 * presenter and onResume forwards to onResumeFragment.
 */
package com.renlaren.baselib.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ToastUtils

abstract class BaseFragment<P : BasePresenter<*>, B> : Fragment() {
    open val presenter by lazy { createPresenter() }

    open var binding: B? = null

    private var rootView: View? = null

    /**
     * 关联presenter
     */
    abstract fun createPresenter(): P

    /**
     * 获取具体实现的binding
     */
    abstract fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * 获取存储View的方法
     */
    abstract fun getLayoutView(): View?

    /**
     * 初始化bundle
     */
    abstract fun initArguments()


    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 处理保存的状态
     */
    open fun initBundleState(savedInstanceState: Bundle?) {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept in a field, so a second onCreateView returns the same View without
        // building the binding again.
        if (rootView == null) {
            binding = getViewBind(inflater, container)
            rootView = getLayoutView()
            try{
                initView()
            }catch (throwable: Throwable){
                LogUtils.e(binding.toString(),"fragment initView 初始化失败")
            }
        }
        // initBundleState and initData run on every onCreateView; a failure in initBundleState
        // skips initData and is only logged.
        try{
            initBundleState(savedInstanceState)
            initData()
        }catch (throwable: Throwable){
            LogUtils.e(binding.toString(),"fragment initData 初始化失败")
        }
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Reading presenter here creates it through createPresenter if it was never used, just to
        // destroy it.
        presenter.destroy()
    }

    override fun onStart() {
        super.onStart()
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

    override fun onResume() {
        super.onResume()
        onResumeFragment()
    }

    /**
     * onResume 时回调
     */
    open fun onResumeFragment() {
    }
}
