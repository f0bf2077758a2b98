/*
 * Stores a dial chosen in the detail view and reports its installation for the current device.
 * saveDial tags the bean as dialType 1 and saves it as JSON in the settings table, sharing the
 * user_dial_data key with the custom-dial presenter. saveDialDownload calls the install endpoint
 * with the current mac and the numeric dial id, and on success broadcasts a dial-change event.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import json.JsonUtils
import entity.SettingRecord
import contract.DialDetailView

/**
 * 表盘详情
 */
class DialDetailPresenter(dialDetailView: DialDetailView) :
    DfuBasePresenter<DialDetailView>(dialDetailView) {

    /**
     * 保存表盘到数据库
     */
    fun saveDial(dialCurrentInfoBean: DialCurrentInfoBean) {
        // Type 1 separates this record from custom dials, which saveDial in CustomDialPresenter
        // stores with type 0.
        dialCurrentInfoBean.dialType = 1
        startAsyncTask(dialCurrentInfoBean, { bean ->
            currentUserId.run {
                SettingImpl.saveSetting(
                    SettingRecord().apply {
                        this.mac = currentMac
                        // this@run is currentUserId, the receiver of the enclosing run block.
                        this.userId = this@run
                        this.key = "user_dial_data"
                        this.value = JsonUtils.toJson(bean)
                    }
                )
            }
        }, {

        })
    }

    /**
     * 上报表盘安装
     */
    fun saveDialDownload(dialData: DialItemBean) {
        currentMac.run {
            DeviceService.installDial(this, dialData.dialId.toInt())
                .subscribe(
                    object : HttpObserver<HttpModel<String>>(
                        baseView.attachContext(),
                        UserResponseHandler.getInstance(), false
                    ) {
                        override fun onSuccess(t: HttpModel<String>?) {
                            // Only a success broadcasts DialChangeEvent; server errors are
                            // swallowed, so listeners get no notice of a failed report.
                            EventBusUtils.postEvent(DeviceEventBeans.DialChangeEvent())
                        }

                        override fun onServeError(errorCode: Int, e: Throwable?) {

                        }
                    }
                )
        }
    }

    override fun initDfu(): Int {
        return 0
    }

    override fun release() {
        releaseFileSdk()
    }
}
