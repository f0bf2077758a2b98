/*
 * Fetches the crown setting from the watch through creekSdk and hands it to the view, and sends an
 * edited setting back. Both calls are asynchronous and answer through ResultCallback.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.CrownView
import com.renlaren.iotlib.bean.CrownSettingBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

/**
 *    desc   : 表冠设置功能
 */
class CrownPresenter(crownView: CrownView) : DeviceBasePresenter<CrownView>(crownView) {

    override fun release() {
    }

    fun getCrownSetting(){
        SdkManager.getInstance().creekSdk.getCrownSetting(object :ResultCallback<CrownSettingBean>{
            override fun onFail(errorCode: Int) {
                // A failed read shows the same save-failed message as a failed write.
                baseView.showMessage(R.string.str_save_fail)
            }

            override fun onSuccess(t: CrownSettingBean?) {
                // A null result is dropped, so the view gets no update.
                t?.apply {
                    baseView.onCrownSetting(this)
                }
            }
        })
    }


    fun saveCrownSetting(crownSettingBean: CrownSettingBean) {
        SdkManager.getInstance().creekSdk.setCrownSetting(crownSettingBean,object :ResultCallback<Boolean>{
            override fun onFail(errorCode: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }

            // Success gives the view no feedback; only failure is reported.
            override fun onSuccess(t: Boolean?) {
            }
        })
    }
}
