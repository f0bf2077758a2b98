/*
 * Binds an AlarmEditView to the device base presenter and has nothing to release.
 */
package com.renlaren.devicemodule.presenter

import view.AlarmEditView

class AlarmEditPresenter(alarmEditView: AlarmEditView) :
    DeviceBasePresenter<AlarmEditView>(alarmEditView) {
    override fun release() {
        //暂无业务释放
    }
}
