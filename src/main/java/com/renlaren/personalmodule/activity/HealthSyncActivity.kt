/*
 * Lets the user turn health data upload on or off and run a manual sync. It keeps a switch, a sync
 * button and a last-sync tip in step with the user info from HealthSyncPresenter. initData asks
 * the presenter for sync setup, user info and the last sync time, and onDataStatus sets the switch
 * and button from isAllowUploadHealthData. A switch change edits the flag locally, shows loading
 * and sends the whole bean through updateInfo, and onUpdateUserFail flips the flag back. isInit
 * and disableSwitchListener let onSwitch ignore one callback after the switch is set in code,
 * while isSyncing blocks repeat syncs and back presses until onSyncFinish.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import json.JsonUtils

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.HealthSyncPresenter
import com.renlaren.personalmodule.view.HealthSyncView
import com.renlaren.viewlib.dialog.PermissionDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogPermissionListener

import androidx.viewbinding.ViewBindings
import bindings.HealthSyncBinding
import appcontext.AppContextHolder

class HealthSyncActivity : XXBaseActivity<HealthSyncPresenter, HealthSyncBinding>(), HealthSyncView {

    /**
     * Null until onDataStatus; the switch handler, the dialog and the failure path all use run on
     * it, so no update is sent before user info arrives.
     */
    private var loginUserInfoBean: LoginUserInfoBean? = null
    /**
     * JSON snapshot of the bean as received in onDataStatus, taken before any later edit to its
     * flag.
     */
    private var userInfoTag = ""
    /**
     * True only when the received flag was true, matching the setSwitchStatus(true) that follows
     * in onDataStatus. onSwitch clears it on its next call without acting.
     */
    private var isInit = false
    /**
     * Set just before setSwitchStatus in the dialog-cancel and update-failure paths. onSwitch
     * clears it and returns on its next call, so restoring the switch in code sends no update.
     */
    private var disableSwitchListener = false
    /**
     * True from the sync button tap until onSyncFinish; while it is true, further taps and back
     * presses do nothing.
     */
    private var isSyncing = false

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
        presenter.initSync()
        presenter.getLoginUserInfo()
        presenter.getSyncTime()
    }

    override fun initView() {
        binding.avSync.setSwCoverEnable(false)
        binding.avSync.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {

            }

            override fun onSwitch(isCheck: Boolean) {
                if (disableSwitchListener) {
                    disableSwitchListener = false
                    return
                }
                // Checked after disableSwitchListener, so if both are set the first call clears
                // only disableSwitchListener and the second clears isInit.
                if (isInit) {
                    isInit = false
                } else {
                    if (isCheck) {
                        loginUserInfoBean?.run {
                            isAllowUploadHealthData = true
                            // Always VISIBLE here, since the flag was just set to true.
                            binding.btnSync.visibility = if (!isAllowUploadHealthData) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            showLoading()
                            presenter.updateInfo(this)
                        }
                    } else {
                        // Turning upload off goes through a confirmation dialog; the flag changes
                        // only in onSet.
                        showColseDataSyncDialog()
                    }
                }
            }
        })
        binding.btnSync.setOnClickListener {
            if (!isSyncing) {
                presenter.startSync()
                binding.btnSync.text = getString(com.renlaren.reslib.R.string.str_health_syncing)
                isSyncing = true
            }
        }
    }

    /**
     * Show close data sync dialog
     */
    private fun showColseDataSyncDialog() {
        val dialog = PermissionDialog(attachContext())
        dialog.setDialogContent(getString(com.renlaren.reslib.R.string.str_close_data_sync_tip))
        dialog.setSureActionText(getString(com.renlaren.reslib.R.string.str_sure))
        dialog.setLeftBtnBg(com.renlaren.reslib.R.drawable.bg_btn_22)
        dialog.setLeftBtnTextColor(com.renlaren.reslib.R.color.color_ffffff)
        dialog.setRightBtnBg(com.renlaren.reslib.R.drawable.bg_btn_22_bor)
        dialog.setRightBtnTextColor(com.renlaren.reslib.R.color.color_001ca5)
        dialog.setOnDialogPermissionListener(object : OnDialogPermissionListener {
            override fun onCancel() {
                // Cancel turns the switch back on; disableSwitchListener makes onSwitch skip that
                // change, so no update is sent for it.
                disableSwitchListener = true
                binding.avSync.setSwitchStatus(true)
            }

            override fun onSet() {
                loginUserInfoBean?.run {
                    isAllowUploadHealthData = false
                    // Always GONE here, since the flag was just set to false.
                    binding.btnSync.visibility = if (!isAllowUploadHealthData) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    showLoading()
                    presenter.updateInfo(this)
                }
            }
        })
        dialog.show()
    }

    override fun onBackPressed() {
        // While a sync runs, back presses are swallowed and the activity stays open until
        // onSyncFinish clears isSyncing.
        if (!isSyncing) {
            super.onBackPressed()
        }
    }

    override fun onDataStatus(loginUserInfoBean: LoginUserInfoBean) {
        userInfoTag = JsonUtils.toJson(loginUserInfoBean)
        this.loginUserInfoBean = loginUserInfoBean
        isInit = loginUserInfoBean.isAllowUploadHealthData
        binding.avSync.setSwitchStatus(loginUserInfoBean.isAllowUploadHealthData)
        binding.btnSync.visibility = if (loginUserInfoBean.isAllowUploadHealthData) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun onSyncFinish() {
        isSyncing = false
        binding.btnSync.text = getString(com.renlaren.reslib.R.string.str_health_sync_option)
        showMessage(com.renlaren.reslib.R.string.str_health_sync_success)
        presenter.getSyncTime()
    }

    override fun onSyncTime(syncTime: Long) {
        // Zero or negative means no recorded sync, so the tip keeps its layout text; a null from
        // long2Str is skipped as well.
        if (syncTime > 0) {
            StringFormatUtils.long2Str(syncTime, "yyyy/MM/dd HH:mm")?.run {
                binding.avSyncTips.setAcTips(this)
            }
        }
    }

    override fun onUpdateUserFail() {
        dismissDialog()
        loginUserInfoBean?.run {
            // Inverting undoes the local change made before updateInfo. For example, a failed
            // enable returns the flag to false, turns the switch off and hides the button.
            isAllowUploadHealthData = !isAllowUploadHealthData
            disableSwitchListener = true
            binding.avSync.setSwitchStatus(isAllowUploadHealthData)
            binding.btnSync.visibility = if (isAllowUploadHealthData) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onUpdateUserSuccess() {
        dismissDialog()
    }

    override fun createPresenter(): HealthSyncPresenter {
        return HealthSyncPresenter(this)
    }

    // Inflates the layout and checks that every required child view is present
    override fun getViewBind(): HealthSyncBinding {
        // The root must be a CoordinatorLayout or the cast in the return throws.
        val view = layoutInflater.inflate(R.layout.activity_health_sync, null, false)
        val avSync = (ViewBindings.findChildViewById(view, R.id.av_sync) as ActionView?)
        if (null == avSync) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.av_sync)}")
        }
        val avSyncTips = (ViewBindings.findChildViewById(view, R.id.av_sync_tips) as ActionView?)
        if (null == avSyncTips) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.av_sync_tips)}")
        }
        val btnSync = (ViewBindings.findChildViewById(view, R.id.btn_sync) as Button?)
        if (null == btnSync) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_sync)}")
        }
        // Toolbar and back icon are only checked for presence; the binding keeps just avSync,
        // avSyncTips and btnSync with the root.
        if (null == (ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
        }
        if (null == (ViewBindings.findChildViewById(view, com.renlaren.reslib.R.id.toolbar_back_ev) as ImageView?)) {
            return throw java.lang.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.renlaren.reslib.R.id.toolbar_back_ev)}")
        }
        return HealthSyncBinding(view as CoordinatorLayout, avSync, avSyncTips, btnSync)
    }
}
