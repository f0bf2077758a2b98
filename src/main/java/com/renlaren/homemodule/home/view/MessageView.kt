/*
 * Message group callbacks: group list loading and group deletion, each with success and failure
 * variants.
 */
package com.renlaren.homemodule.home.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.homemodule.home.bean.MessageGroupInfo

interface MessageView : BaseView {

    fun onLoadDataSuccess(list: List<MessageGroupInfo>)

    fun onLoadDataFail(msg: String)

    fun delMessageSuccess(msgGroupInfo: MessageGroupInfo)

    fun delMessageFailed(res: String)
}
