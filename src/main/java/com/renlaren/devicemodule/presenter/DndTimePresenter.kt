/*
 * Gets and sets do-not-disturb settings through the SDK. A fetched DndRemindBean goes to onRemind,
 * and only save failures are shown to the user.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.view.DndTimeView
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

class DndTimePresenter(dndTimeView: DndTimeView) : DeviceBasePresenter<DndTimeView>(dndTimeView) {
    fun getDndSetting() {
        SdkManager.getInstance().creekSdk.getDndSetting(object : ResultCallback<DndRemindBean?> {
            // Null results are dropped without notifying the view.
            override fun onSuccess(dndRemindBean: DndRemindBean?) {
                if (dndRemindBean != null) {
                    baseView.onRemind(dndRemindBean)
                }
            }

            // Read errors are ignored and produce no message.
            override fun onFail(error: Int) {

            }

        })
    }

    fun setDnd(dndRemindBean: DndRemindBean) {
        SdkManager.getInstance().creekSdk.setDndSetting(dndRemindBean, object : ResultCallback<Boolean> {
            // The success value is not inspected; only onFail shows the save-failed message.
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
