/*
 * Message list callbacks: loaded messages, per-message delete outcomes, invitation handling.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView
import entity.MessageData

interface MessageListView : BaseView {

    fun onMessageInfo(users: MutableList<MessageData>)

    fun delMessageSuccess(bean: MessageData)

    /**
     * Failure passes back the message and a result string.
     */
    fun delMessageFailed(bean: MessageData, res: String)

    fun handlerInviteMessageSuccess(action: Int)

    fun handlerInviteMessageFailed()
}
