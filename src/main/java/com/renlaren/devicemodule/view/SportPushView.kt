/*
 * View contract for sport pushes, extending DfuBaseView, that receives push items, sport type
 * names and push info, plus command or data failures.
 */
package com.renlaren.devicemodule.view

import com.renlaren.devicemodule.bean.SportPushItemBean
import com.renlaren.iotlib.bean.SportPushBean

interface SportPushView : DfuBaseView{
    fun onData(data: List<SportPushItemBean>)
    fun onCmdFail()

    /**
     * 索引位置用作编号：APP通过此编号来设置哪个健身模式
     */
    fun onSportTypeList(sportTypes: List<String>)
    fun onDataError()
    fun onPushInfo(data: List<SportPushBean>)
    fun onSupportInfo()
}
