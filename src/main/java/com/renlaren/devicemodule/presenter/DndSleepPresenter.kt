/*
 * Reads and writes the sleep focus model through the SDK. A non-null result goes to onRemind on
 * the view, and only a failed save is reported to the user.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.DndSleepView
import com.renlaren.iotlib.bean.SleepFocusBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

//放在勿打扰模块，实际是 Focus注意力 模块
class DndSleepPresenter(dndSleepView: DndSleepView) : DeviceBasePresenter<DndSleepView>(dndSleepView) {

    fun getSleepDndRemind() {
        SdkManager.getInstance().creekSdk.getSleepFocusModel(object : ResultCallback<SleepFocusBean?> {
            // A null bean on success is ignored, so the view is not updated.
            override fun onSuccess(dndRemindBean: SleepFocusBean?) {
                if (dndRemindBean != null) {
                    baseView.onRemind(dndRemindBean)
                }
            }

            // Read failures are swallowed, so the view keeps whatever it showed before.
            override fun onFail(error: Int) {

            }

        })
    }

    fun setSleepDndRemind(sleepFocusBean: SleepFocusBean) {
        SdkManager.getInstance().creekSdk.setSleepFocusModel(sleepFocusBean, object :
            ResultCallback<Boolean?> {
            // The Boolean result is not checked, so a false value looks the same to the view as a
            // successful save.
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
