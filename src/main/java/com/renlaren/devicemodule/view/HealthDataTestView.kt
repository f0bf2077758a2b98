/*
 * View callbacks delivering three measurement settings, one per bean: HrRemindBean,
 * BloodOxySettingBean and PressSettingBean, so the screen can show each separately.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.bean.PressSettingBean

interface HealthDataTestView : BaseView {

    fun onHrStatus(hrRemindBean: HrRemindBean)

    fun onBloodOxy(bloodOxyBean: BloodOxySettingBean)

    fun onPress(pressBean: PressSettingBean)
}
