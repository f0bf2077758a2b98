/*
 * Base fragment for one page of a chart detail screen that keeps its presenter in step with the
 * host's date type and page offset. A host that implements IChartDetailCallback supplies those
 * values and whether this page is shown; without such a host those steps are skipped. onCreate
 * picks the user and, for another user, the device mac, onCreateView builds the binding before the
 * layout, and onStart calls initData. onResume, onHiddenChanged and setUserVisibleHint all route
 * into onVisible or onInVisible.
 */
package com.renlaren.homemodule.home.fragment

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.view.content.ChartDataView

import com.renlaren.baselib.base.activity.BaseActivity
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.homemodule.home.callback.BaseDetailCallback
import com.renlaren.homemodule.home.callback.IChartDetailCallback
import com.renlaren.homemodule.home.presenter.BaseDetailPresenter
import com.renlaren.homemodule.home.view.BaseDetailViewHolder
import com.example.baselibrary.callbacks.HandlerCallback

import appcontext.AppContextHolder

abstract class BaseDetailCoreFragment<Day, Week, Month, Year, V : ChartDataView<Day, Week, Month, Year>, P : BaseDetailPresenter<Day, Week, Month, Year, V>, B> : Fragment(), BaseDetailCallback, OnClickListener,
    HandlerCallback {

    /**
     * Created on first access. onCreate reads it right after initArguments, so createPresenter may
     * use what initArguments set up.
     */
    open val presenter: P by lazy { createPresenter() }

    var TAG = javaClass.simpleName
    var mCallBack: IChartDetailCallback? = null
    /**
     * Only onHiddenChanged updates this; onResume and onStop read it, and setUserVisibleHint
     * leaves it unchanged.
     */
    var mIsHidden = false
    /**
     * Set when refreshTypeAndOffset cannot redraw at once, and cleared by refreshUiByDateType or
     * by the next onVisible.
     */
    var mNeedRefreshPage = false

    private var mActivity: BaseActivity<*, *>? = null

    val mDelayDuration = 800L

    open var binding: B? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IChartDetailCallback) {
            mCallBack = context
        }
        if (context is BaseActivity<*, *>) {
            mActivity = context
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        clickAction(v)
    }

    open fun initView() {
        // Without a callback host, the presenter keeps its previous type and offset.
        mCallBack?.let {
            presenter.initType(it.getDateType(this),it.getPageOffset(this))

        }
    }

    open fun initBundleState(savedInstanceState: Bundle?) {

    }

    abstract fun createPresenter(): P

    abstract fun initArguments()

    abstract fun initData()

    open fun refreshChart() {

    }
    abstract fun getLayoutView(): View?

    abstract fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun clickAction(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
        // A user_id argument picks whose data the page shows; without one, the page falls back to
        // the app's current user.
        presenter.mUserId = arguments?.getString("user_id")
            ?: AppContextHolder.getInstance().user.userId

        //userId 不是当前用户时，使用该家庭用户当前设备的 mac
        if (AppContextHolder.getInstance().user.userId != presenter.mUserId) {
            // Falls back to an empty mac when that user has no current device. For the current
            // user, mMac is left as it is.
            presenter.mMac = DeviceImpl.getCurrentAllDevice(presenter.mUserId)?.macAddress ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is set first so getLayoutView and initView can read it, and initBundleState runs
        // only after initView.
        binding = getViewBind(inflater, container)
        val layoutView = getLayoutView()
        initView()
        initBundleState(savedInstanceState)
        return layoutView
    }

    override fun onStart() {
        super.onStart()
        initData()
    }

    fun getLanguageText(resId: Int): String {
        return AppContextHolder.getInstance().application.getString(resId)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mIsHidden = hidden
        "onHiddenChanged $hidden:$this"
        if (!hidden) {
            // Exceptions from onVisible are printed and swallowed here, while onInVisible runs
            // unguarded.
            try {
                onVisible()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            onInVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mIsHidden) {
            try {
                onVisible()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun onInVisible() {
        "isHidden:${mIsHidden},onInVisible:$this"
    }

    open fun refreshBottomView(context: Context?){

    }

    open fun refreshUiByDateType() {
        mNeedRefreshPage = false
    }

    override fun onStop() {
        super.onStop()
        // A hidden page has already received onInVisible from onHiddenChanged, so the call is not
        // repeated here.
        if (!mIsHidden) {
            onInVisible()
        }
    }


    fun showMessage(msg: String) {
        ToastUtils.showToast(msg)
    }


    override fun refreshTypeAndOffset(refreshPage: Boolean) {
        mCallBack?.let {
            val type = it.getDateType(this)
            val pageOffset = it.getPageOffset(this)
            val userId = presenter.userId
            "dateType=${type},pageOffset=${pageOffset},refreshPage=${refreshPage},userId=${userId}"
            presenter.initType(type,pageOffset)
            // Redraws now only when the fragment is visible and the caller asked for it; otherwise
            // the redraw waits for onVisible.
            if (isVisible && refreshPage) {
                refreshUiByDateType()
            } else {
                mNeedRefreshPage = true
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                onVisible()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            onInVisible()
        }
    }

    private fun onVisible() {
        mCallBack?.let {
            if (it.isShow(this)) {
                refreshUiByDateType()
            }
        }
        // Example: after refreshTypeAndOffset(false), mNeedRefreshPage is true. When the page is
        // shown and the host's isShow is true, the base refreshUiByDateType clears the flag and
        // refreshChart then runs. If isShow is false, the flag is only cleared and refreshChart is
        // skipped.
        if (mNeedRefreshPage) {
            mNeedRefreshPage = false
        } else {
            refreshChart()
        }
    }

    /**
     * Base defaults: the tip view reports itself refreshed, and there is no tip content or bottom
     * view until a subclass overrides them.
     */
    override fun refreshChartTipView(dataIndex: Int, chartIndex: Int): Boolean {
        return true
    }

    override fun getTipLayContent(): View? {
        return null
    }

    override fun getBottomView(context: Context): BaseDetailViewHolder? {
        return null
    }

    override fun tipViewNeedUpdate() = false

    override fun bottomViewNeedUpdate() = false

    override fun onMessage(message: Message) {
    }

    fun printLog(msg: String?) {
    }
}
