/*
 * Home screen callbacks for Bluetooth state, device data sync with progress limited to 0–100 by
 * IntRange, message count, invitations, activity and trend loading, and user migration.
 */
package com.renlaren.homemodule.home.view

import androidx.annotation.IntRange
import com.renlaren.baselib.base.view.BaseView
import entity.MessageData

interface HomeView : BaseView {

    fun onOpenBle()

    fun onDisConnected()

    fun onConnecting()

    fun onConnected()

    fun onLogined()

    /**
     * 同步设备数据
     */
    fun startSyncDeviceData()

    /**
     * 设备同步数据失败
     */
    fun onSyncDeviceDataFailed()

    /**
     * 设备同步数据进度改变
     */
    fun onSyncDeviceDataProgressChanged(@IntRange(from = 0, to = 100) progress: Int)

    /**
     * 设备同步数据成功
     */
    fun onSyncDeviceDataSuccess()

    fun onLoadMessages(count: Int)

    /**
     * Receives a mutable list of invitation messages to present in a dialog.
     */
    fun showInvitDialog(messages: MutableList<MessageData>)

    fun handlerInviteMessageSuccess()

    fun loadActivityDataFinish(isShow: Boolean)

    fun showUserMigrateView()

    fun loadTrendDataFinish()
}
