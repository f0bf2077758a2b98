/*
 * Reads and writes the watch screen configuration through the SDK. A successful read is passed to
 * onScreenConfig, and any failure shows the save-failed message.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.DisplayBrightView
import com.renlaren.iotlib.bean.ScreenConfigBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

class DisplayBrightPresenter(displayBrightView: DisplayBrightView) : DeviceBasePresenter<DisplayBrightView>(displayBrightView){

    fun getScreenInfo() {
        // A null config on success is dropped without notifying the view.
        SdkManager.getInstance().creekSdk.getScreenConfig(object : ResultCallback<ScreenConfigBean?> {
            override fun onSuccess(screenConfigBean: ScreenConfigBean?) {
                if (screenConfigBean != null) {
                    baseView.onScreenConfig(screenConfigBean)
                }
            }

            override fun onFail(error: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }


    fun setScreenInfo(screenConfig: ScreenConfigBean) {
        SdkManager.getInstance().creekSdk.setScreenConfig(screenConfig, object :
            ResultCallback<Boolean?> {
            // A successful save gives no feedback; only failures reach the view.
            override fun onSuccess(aBoolean: Boolean?) {

            }

            override fun onFail(error: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

        })
    }

    override fun release() {
    }
}
