/*
 * Shows a switch for the wear detection setting of a device. initData asks the presenter for the
 * stored value, which comes back through onWareStatus and sets the switch, and each toggle is
 * saved through presenter.saveSetting. A cover on the switch is enabled while not connected and
 * updated by onConnected and onDisConnected, and the listener's onDisable shows the not-connected
 * dialog. newInstance starts the screen with the MAC string and user id placed in the intent by
 * getIntentData.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.binding.ActivityWearDetectionBinding

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.WearDetectionPresenter
import com.renlaren.devicemodule.view.WearDetectionView
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener

import androidx.viewbinding.ViewBindings

import appcontext.AppContextHolder

/**
 * 介绍:佩戴检测
 */
class WearDetectionActivity : DeviceBaseActivity<WearDetectionPresenter, ActivityWearDetectionBinding>(), WearDetectionView {


    override fun createPresenter(): WearDetectionPresenter {
        return WearDetectionPresenter(this)
    }

    /**
     * Checks the toolbar, then the toolbar back button, then ware_status. Only ware_status is
     * passed to the binding. id names the first missing view in the exception.
     */
    override fun getViewBind(): ActivityWearDetectionBinding {
        val view = layoutInflater.inflate(R.layout.activity_wear_detection, null, false)
        var id = R.id.toolbar
        if (ViewBindings.findChildViewById(view, id) as Toolbar? != null) {
            id = com.renlaren.reslib.R.id.toolbar_back_ev
            if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                id = R.id.ware_status
                val wareStatus = ViewBindings.findChildViewById(view, id) as ActionView?
                if (wareStatus != null) {
                    return ActivityWearDetectionBinding(view as CoordinatorLayout, wareStatus)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * super runs first. The cover then starts out enabled exactly when isConnected is false, and
     * the connection callbacks keep it in step after that.
     */
    override fun initView() {
        super.initView()
        binding.action.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                showUnConnectDialog()
            }

            override fun onSwitch(isCheck: Boolean) {
                presenter.saveSetting(isCheck)
            }

        })
        binding.action.setSwCoverEnable(isConnected.not())
    }

    override fun initData() {
        presenter.getSetting()
    }

    companion object{
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, WearDetectionActivity::class.java).apply {
                getIntentData(this, macStr, userId)
            }
            context.startActivity(intent)
        }
    }

    override fun onConnected() {
        binding.action.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.action.setSwCoverEnable(true)
    }

    override fun onWareStatus(isOpen: Boolean) {
        binding.action.setSwitchStatus(isOpen)
    }
}
