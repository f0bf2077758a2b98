/*
 * Builds the message-centre groups from the signed-in user's locally stored messages and deletes a
 * whole group. getMessageGroup and delMessages both take the user id from AppContextHolder and
 * read rows with MessageImpl.getMessageListByType, so a group's type selects the same rows in
 * both. A deletion asks the server first and removes the local rows only after the server
 * succeeds. Results and failures go back to MessageView.
 */
package com.renlaren.homemodule.home.presenter

import appcontext.AppContextHolder
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.MessageImpl
import com.renlaren.homemodule.home.bean.MessageGroupInfo
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getFamilyMessageContent
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.view.MessageView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.OperateMessageBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R

/**
 * 消息中心：按类型把本地消息分组（目前只有家庭消息，类型 1），删除一组时先通知服务器再删本地。
 */
class MessagePresenter(messageView: MessageView) : BasePresenter<MessageView>(messageView) {

    private val TAG = "MessagePresenter"

    override fun release() {
    }

    fun getMessageGroup() {
        // The first block builds the groups and returns them; the second block receives that value
        // and reports it to the view.
        startAsyncTask("", {
            val userId = AppContextHolder.getInstance().user?.userId ?: ""
            val groups = ArrayList<MessageGroupInfo>()
            val list = MessageImpl.getMessageListByType(userId, TYPE_FAMILY)
            // With no family messages no group is added, so the view gets an empty list and not a
            // failure.
            if (list.isNotEmpty()) {
                // The list is newest first, so the group shows the latest message.
                val newest = list[0]
                // hasUnRead is a count, not a flag: for example, three messages with one of them
                // read give 2.
                groups.add(
                    MessageGroupInfo(
                        type = TYPE_FAMILY,
                        iconRes = R.mipmap.ic_message,
                        title = getString(R.string.str_family_my),
                        content = getFamilyMessageContent(newest.subType, newest.status, newest.nickname ?: ""),
                        hasUnRead = list.count { !it.hasRead },
                        createTimeStamp = getDateShowByTimeStamp(newest.createTime)
                    )
                )
            }
            groups
        }, { groups ->
            if (groups == null) {
                baseView.onLoadDataFail("")
            } else {
                baseView.onLoadDataSuccess(groups)
            }
        })
    }

    fun delMessages(msgGroupInfo: MessageGroupInfo) {
        val userId = AppContextHolder.getInstance().user?.userId ?: ""
        // The rows are read again with the group's type, so the ids sent to the server and the
        // rows deleted afterwards are the same list.
        val messages = MessageImpl.getMessageListByType(userId, msgGroupInfo.type)
        // Each message becomes one "del" operation carrying its messageId, and all of them are
        // sent in a single request.
        val list = messages.map { OperateMessageBean().apply { id = it.messageId; type = "del" } }
        UserInfoService.operateMsg(list.toMutableList())
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, TAG, "delMessages success--" + t?.results)
                    // Local rows go only after the server confirms. On a server error they stay,
                    // and the group still shows.
                    MessageImpl.delDatas(messages)
                    baseView.delMessageSuccess(msgGroupInfo)
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    LogUtils.log(LogUtils.level, TAG, "delMessages failed--$errorCode,${e?.message}")
                    // A server error without a message falls back to the generic network-retry
                    // text.
                    baseView.delMessageFailed(e?.message ?: getString(R.string.str_net_work_retry))
                }
            })
    }

    companion object {
        /** Family messages are stored with type 1. */
        const val TYPE_FAMILY = 1
    }
}
