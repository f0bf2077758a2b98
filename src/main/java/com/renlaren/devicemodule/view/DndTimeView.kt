/*
 * View callback delivering the DndRemindBean reminder settings to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.DndRemindBean

interface DndTimeView : BaseView {

    fun onRemind(remind: DndRemindBean)

}
