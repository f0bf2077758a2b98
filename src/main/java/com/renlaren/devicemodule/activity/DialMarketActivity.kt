/*
 * Hosts the dial market as pages in a ViewPager with a title selector bound to it. At start,
 * initData asks the presenter for two device GUI checks, and the results come back through
 * onDeviceGui and onDeviceScaleGui. Only the scale result builds the page adapter, from the Creek
 * flag, the scale result, the current MAC, the user ID and the fragment manager. A
 * DeviceBindInfoEvent on the EventBus repeats the scale check, so the pages are rebuilt on each
 * bind change. The EventBus registration starts in initView and ends in onDestroy.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import app.binding.TitleViewPagerBinding
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DialPagerAdapter
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.presenter.DialMarketPresenter
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.layout.TitleSelectView
import dialmarket.DialMarketView
import event.DeviceBindInfoEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.sdk.SdkManager
import androidx.viewbinding.ViewBindings

class DialMarketActivity : DeviceBaseActivity<DialMarketPresenter, TitleViewPagerBinding>(),
    DialMarketView {

    private val isCreek by lazy {
        // When the IS_CREEK extra is missing, the default comes from the Creek SDK's connection
        // state. Because the value is lazy, it is read once on first use, and later connection
        // changes do not alter it.
        intent.getBooleanExtra(IS_CREEK, SdkManager.getInstance().creekSdk.isConnected())
    }

    override fun createPresenter(): DialMarketPresenter {
        return DialMarketPresenter(this)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this@DialMarketActivity
    }

    /**
     * Same lookup pattern as the other screens: id follows each lookup, so the error names the
     * first missing view. R.id.title must exist, but it is not kept in the binding.
     */
    override fun getViewBind(): TitleViewPagerBinding {
        val view = layoutInflater.inflate(R.layout.activity_dial_market, null, false)
        var id = R.id.dial_vp
        val dialVp = ViewBindings.findChildViewById(view, id) as ViewPager?
        if (dialVp != null) {
            id = R.id.select_title_view
            val titleSelect = ViewBindings.findChildViewById(view, id) as TitleSelectView?
            if (titleSelect != null) {
                id = R.id.title
                if (ViewBindings.findChildViewById(view, id) as TitleBarView? != null) {
                    return TitleViewPagerBinding(view as LinearLayout, dialVp, titleSelect)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // The two requests are independent; the pager is only set up when the scale answer
        // arrives.
        presenter.getDeviceGui()
        presenter.getDeviceScaleGui()
    }

    override fun initView() {
        EventBusUtils.register(this)
    }

    override fun onSuccess() {

    }

    override fun onError() {

    }

    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }
    override fun onDeviceGui(gui: Boolean) {

    }

    override fun onDeviceScaleGui(gui: Boolean) {
        // A true scale result is passed as 0 and false as 1; a new adapter is built on every call.
        val  adapter = DialPagerAdapter(
            isCreek,
            if (gui) 0 else 1,
            currentMac,
            currentUserId, this@DialMarketActivity, supportFragmentManager
        )
        binding.pager.setAdapter(adapter)
        // Keeps up to two pages on each side of the current one alive in the ViewPager.
        binding.pager.setOffscreenPageLimit(2)
        // The selector is bound again after every adapter swap so it follows the current pages.
        binding.titleSelect.setViewPager(binding.pager)
    }

    override fun onDeviceDialInfo(dialCompont: DialComponentInfo?) {

    }

    override fun onPowerLimitTips() {

    }

    override fun onProgress(progress: Int) {

    }

    override fun onDialInfo(dialBinBean: DialBinBean) {

    }
    override fun onSetDialCompentsSuccess() {

    }
    override fun onSdkError(sdkError: Int) {

    }

    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {

    }
    override fun onDownloadSuccess(path: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoEvent(deviceBindInfoEvent: DeviceBindInfoEvent) {
        // Only the scale check is repeated, and its answer rebuilds the pages through
        // onDeviceScaleGui.
        presenter.getDeviceScaleGui()
    }

    companion object {
        /**
         * 是否为 Creek 设备
         */
        const val IS_CREEK="IS_CREEK"
        @JvmStatic
        fun newInstance(context: Context,macStr:String, userId: String,isCreek: Boolean) {
            val intent = Intent(context,DialMarketActivity::class.java).apply {
                getIntentData(this,macStr,userId)
                putExtra(IS_CREEK,isCreek)
            }
            context.startActivity(intent)
        }
    }
}
