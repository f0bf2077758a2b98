/*
 * Does not talk to the device directly; it posts an AodSettingEvent carrying the always-on-display
 * mode and its start and end hour and minute. Whoever subscribes to that event on the event bus
 * applies the setting.
 */
package com.renlaren.devicemodule.presenter

import event.AodSettingEvent
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.iotlib.bean.AodBean
import view.DisplayAlwaysView

class DisplayAlwaysPresenter(displayAlwaysView: DisplayAlwaysView) : DeviceBasePresenter<DisplayAlwaysView>(displayAlwaysView) {

    fun setAobInfo(aodBean: AodBean) {
        EventBusUtils.postEvent(
                AodSettingEvent(
                        aodBean.mode,
                        aodBean.startHour,
                        aodBean.startMin,
                        aodBean.endHour,
                        aodBean.endMin
                )
        )
    }

    override fun release() {

    }
}
