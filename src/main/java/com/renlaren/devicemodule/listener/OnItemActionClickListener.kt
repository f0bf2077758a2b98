package com.renlaren.devicemodule.listener

import com.renlaren.devicemodule.bean.DeviceFunItemBean

/**
 * Item点击事件
 */
interface OnItemActionClickListener {
    /**
     * item条目类型返回
     */
    fun onItemClick(itemBean: DeviceFunItemBean)

    /**
     *  item条目Switch点击返回,参数：id，是否选中
     */
    fun onSwitch(id: Int, isCheck: Boolean)

    /**
     * item条目禁用click事件
     */
    fun onDisable(id: Int)

    /**
     * item条目中的按钮点击返回,参数：id
     */
    fun onButtonItemClick(id: Int)
}
