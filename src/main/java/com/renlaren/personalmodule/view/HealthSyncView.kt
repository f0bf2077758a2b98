/*
 * Contract for a BaseView that receives user update outcomes, a sync time as a Long, sync
 * completion and the user's data status bean.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.LoginUserInfoBean

/**
 * @description:健康连接界面
 */
interface HealthSyncView:BaseView {
    fun onUpdateUserSuccess()
    fun onUpdateUserFail()
    fun onSyncTime(syncTime:Long)
    //健康连接 同步完成用户信息
    fun onSyncFinish()
    fun onDataStatus(loginUserInfoBean: LoginUserInfoBean)
}
