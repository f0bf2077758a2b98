/*
 * View callback that delivers the current crown settings to the screen.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.CrownSettingBean

interface CrownView : BaseView {

    fun onCrownSetting(crownSettingBean: CrownSettingBean)
}
