/*
 * Sends the night-screen setting by posting a ScreenNightEvent instead of calling the SDK. The
 * event carries the level, the start and end hour and minute, and the on/off flag, and its
 * subscribers apply it.
 */
package com.renlaren.devicemodule.presenter

import event.ScreenNightEvent
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.iotlib.bean.ScreenNightBean
import contract.DeviceBaseView

class DisplayNightPresenter(displayNightView: DeviceBaseView) : DeviceBasePresenter<DeviceBaseView>(displayNightView) {
    /**
     * Arguments are passed in event constructor order: level, start time, end time, then isOpen.
     */
    fun setScreenInfo(screenNightBean: ScreenNightBean) {
        EventBusUtils.postEvent(
                ScreenNightEvent(
                        screenNightBean.getScreenNightLevel(),
                        screenNightBean.getStartHour(),
                        screenNightBean.getStartMin(),
                        screenNightBean.getEndHour(),
                        screenNightBean.getEndMin(),
                        screenNightBean.isOpen
                )
        )
    }

    override fun release() {
    }
}
