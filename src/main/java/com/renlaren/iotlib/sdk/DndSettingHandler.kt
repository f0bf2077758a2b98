/*
 * Reads a do-not-disturb inquiry reply into a DndRemindBean for the optional callback. Only the
 * last item of the reply list is used; a null or empty list leaves the bean at its defaults, and
 * the callback still fires.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Disturb

internal class DndSettingHandler(private val callback: ResultCallback<DndRemindBean>?) :
    (Disturb.protocol_disturb_inquire_reply) -> Unit {
    override fun invoke(it: Disturb.protocol_disturb_inquire_reply) {
        val dndRemindBean = DndRemindBean()
        if (!it.disturbItemList.isNullOrEmpty()) {
            // 选最后一组数据
            val item = it.getDisturbItemList().get(it.getDisturbItemList().size - 1)
            dndRemindBean.setId(item.disturbId)
            dndRemindBean.setOpen(item.switchFlag)
            // When start and end are both 00:00 the period is replaced by 23:00 to 07:00; other
            // times, even equal non-zero ones such as 08:30 to 08:30, are copied unchanged.
            if (item.startHour == 0 && item.startHour == item.endHour && item.startMinute == 0 && item.startMinute == item.endMinute) {
                dndRemindBean.setStartHour(23)
                dndRemindBean.setStartMin(0)
                dndRemindBean.setEndHour(7)
                dndRemindBean.setEndMin(0)
            } else {
                dndRemindBean.setStartHour(item.startHour)
                dndRemindBean.setStartMin(item.startMinute)
                dndRemindBean.setEndHour(item.endHour)
                dndRemindBean.setEndMin(item.endMinute)
            }
        }
        callback?.onSuccess(dndRemindBean)
    }
}
