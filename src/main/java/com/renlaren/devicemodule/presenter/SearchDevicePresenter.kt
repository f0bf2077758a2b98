/*
 * Starts or stops the device's find action through the creek SDK. On either call a failure code
 * makes the view show the str_save_fail message, and a success result, including its Boolean
 * value, is ignored; release has nothing to free.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import contract.SearchDeviceView

class SearchDevicePresenter(searchDeviceView: SearchDeviceView) : DeviceBasePresenter<SearchDeviceView>(
    searchDeviceView
) {

    fun startFindDevice() {
        SdkManager.getInstance().creekSdk.findDevice(object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    fun stopFindDevice() {
        SdkManager.getInstance().creekSdk.stopFindDevice(object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {

            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    override fun release() {
    }
}
