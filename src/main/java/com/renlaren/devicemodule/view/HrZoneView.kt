/*
 * View callbacks for zone setup: zone info, zones as a list of int arrays, and the user's age.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.databaselib.bean.HrZoneInfoBean

interface HrZoneView : BaseView {

    fun onHrZoneInfo(hrZoneInfo: HrZoneInfoBean)

    fun onHrZone(hrZone: MutableList<IntArray>)

    fun onUserAge(age: Int)

}
