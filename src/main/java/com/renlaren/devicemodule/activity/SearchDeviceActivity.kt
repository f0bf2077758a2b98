/*
 * Starts and stops finding the current device through the presenter while a looping Lottie
 * animation plays, and shows a status line that follows connection callbacks. Connection state
 * comes from DeviceBaseActivity through isConnected and the onConnected, onConnecting and
 * onDisConnected overrides. The device name comes from the DeviceObserver singleton. newInstance
 * launches the screen with the MAC and user id placed in the intent by
 * DeviceBaseActivity.getIntentData.
 */
package com.renlaren.devicemodule.activity

import com.airbnb.lottie.LottieDrawable
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ActivitySearchDeviceBinding
import com.airbnb.lottie.LottieAnimationView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.SearchDevicePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.reslib.R as ResR
import androidx.viewbinding.ViewBindings
import contract.SearchDeviceView
import appcontext.AppContextHolder

class SearchDeviceActivity : DeviceBaseActivity<SearchDevicePresenter, ActivitySearchDeviceBinding>(), SearchDeviceView {

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun initView() {
        super.initView()
        // The name is filled in only when DeviceObserver already holds a device with a non-null
        // name; otherwise the layout's own text stays.
        DeviceObserver.getInstance().device?.name?.let {
            binding.deviceName.text = it
        }

        // Images that the animation JSON refers to are loaded from this assets folder, and
        // INFINITE keeps the animation looping until it is cancelled.
        binding.ivScanDevice.imageAssetsFolder = "anim/json/images_find"
        binding.ivScanDevice.setAnimation("anim/json/find_device.json")
        binding.ivScanDevice.repeatCount = LottieDrawable.INFINITE

        // 点击开始搜索按钮
        binding.btnStartSearch.setOnClickListener {
            if (isConnected) {
                // Whether the animation is running is the only record of search state, so playing
                // and cancelling it must stay paired with startFindDevice and stopFindDevice.
                if (binding.ivScanDevice.isAnimating) {
                    presenter.stopFindDevice()
                    binding.ivScanDevice.cancelAnimation()
                    binding.btnStartSearch.text = getString(ResR.string.str_start_search_device)
                } else {
                    presenter.startFindDevice()
                    binding.ivScanDevice.playAnimation()
                    binding.btnStartSearch.text = getString(ResR.string.str_stop_search_device)
                }
            } else {
                // With no connection nothing is sent to the presenter, and a dialog is shown
                // instead.
                showUnConnectDialog()
            }
        }
    }

    override fun createPresenter(): SearchDevicePresenter {
        return SearchDevicePresenter(this)
    }

    override fun getViewBind(): ActivitySearchDeviceBinding {
        val view = layoutInflater.inflate(R.layout.activity_search_device, null, false)
        var id = R.id.btn_start_search
        val btnStartSearch = ViewBindings.findChildViewById(view, id) as Button?
        if (btnStartSearch != null) {
            id = R.id.device_name
            val deviceName = ViewBindings.findChildViewById(view, id) as TextView?
            if (deviceName != null) {
                id = R.id.iv_scan_device
                val ivScanDevice = ViewBindings.findChildViewById(view, id) as LottieAnimationView?
                if (ivScanDevice != null) {
                    id = R.id.toolbar
                    // The toolbar and back icon are checked only for presence; the binding does
                    // not keep them, but a missing one still aborts with its id.
                    if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                        id = ResR.id.toolbar_back_ev
                        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                            id = R.id.tv_device_status
                            val tvDeviceStatus = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvDeviceStatus != null) {
                                return ActivitySearchDeviceBinding(
                                    view as CoordinatorLayout,
                                    btnStartSearch,
                                    deviceName,
                                    ivScanDevice,
                                    tvDeviceStatus
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onConnected() {
        // Each connection callback overwrites the same status text, so the last callback received
        // decides what is shown.
        binding.tvDeviceStatus.text = getString(ResR.string.str_connected)
    }

    override fun onConnecting() {
        super.onConnecting()
        binding.tvDeviceStatus.text = getString(ResR.string.str_home_device_connecting)
    }

    override fun onDisConnected() {
        binding.tvDeviceStatus.text = getString(ResR.string.str_disconnect)
    }



    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, SearchDeviceActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

}
