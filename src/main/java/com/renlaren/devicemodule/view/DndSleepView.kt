/*
 * View callback delivering the sleep focus settings to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.SleepFocusBean

interface DndSleepView : BaseView {

    fun onRemind(sleepFocusBean: SleepFocusBean)

}
