/*
 * View callback delivering the menstrual cycle settings bean to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.MenstrualInfoBean

interface MenstrualCycleView : BaseView {

    fun onMenstrualSetting(menstrualInfoBean: MenstrualInfoBean)
}
