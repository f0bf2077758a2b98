/*
 * Loads family messages from the local database for the list view and reports read, delete and
 * invite-answer actions to the server. getFamilyMessageList queries the store in a task, hands
 * every message to the view, then reports the unread ones that are not awaiting an answer as read.
 * readMessages is the shared read path used by both loading and invite handling: it sends one
 * operateMsg request and, only on success, flags the messages read, saves them locally and sets
 * mMessageNumChange. Deletes and invite answers return their outcome to MessageListView through
 * its success and failure callbacks.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.utils.getDefaultShareDataList
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.MessageImpl
import com.renlaren.homemodule.home.constants.MessageType
import com.renlaren.homemodule.home.view.MessageListView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.OperateMessageBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import entity.MessageData
import event.RefreshEvent
import appcontext.AppContextHolder

/**
 * 家庭消息列表
 */
class MessageListPresenter constructor(messageListView: MessageListView) : BasePresenter<MessageListView>(messageListView) {

    private val TAG = MessageListPresenter::class.simpleName

    /**
     * Becomes true after any successful read report, so callers can tell the unread count may have
     * changed; nothing here sets it back to false.
     */
    var mMessageNumChange = false

    override fun release() {
    }

    //从本地数据库读取家庭消息
    fun getFamilyMessageList() {
        // Filled inside the result callback with the messages that will be reported as read.
        val msgList = ArrayList<MessageData>()
        // The first lambda reads the current user's family messages from the store; the second
        // receives that list.
        startAsyncTask("", {
            MessageImpl.getMessageListByType(AppContextHolder.getInstance().user.userId, MessagePresenter.TYPE_FAMILY)
        }, { list ->
            baseView.onMessageInfo(list as MutableList<MessageData>)
            for (i in list) {
                if (!i.isRead && i.status != MessageType.STATUS_TODO) {
                    msgList.add(i)
                }
            }
            val operateMessageInfoList = ArrayList<OperateMessageBean>()
            for (item in msgList) {
                val operateMessageInfo = OperateMessageBean()
                operateMessageInfo.id = item.messageId
                operateMessageInfo.type = "read"
                operateMessageInfoList.add(operateMessageInfo)
            }
            // The server is told first; local isRead flags change only once it succeeds.
            readMessages(operateMessageInfoList, msgList)
        })
    }

    /**
     * Asks the server to delete one message with type "del"; the view gets the outcome, and the
     * local record is not touched here.
     */
    fun delMessage(bean: MessageData) {
        val list = ArrayList<OperateMessageBean>()
        val operateMessageInfo = OperateMessageBean()
        operateMessageInfo.id = bean.messageId
        operateMessageInfo.type = "del"
        list.add(operateMessageInfo)
        UserInfoService.operateMsg(list)
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(),
                UserResponseHandler.getInstance(),
                false) {
                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, TAG, "delMessage success--" + t?.results)
                    baseView.delMessageSuccess(bean)
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    LogUtils.log(LogUtils.level, TAG, "delMessage failed--$errorCode,${e?.message}")
                    baseView.delMessageFailed(bean, e?.message ?: "")
                }
            })
    }

    /**
     * Answers an invitation message: action 0 rejects it, and any other value agrees to it.
     */
    fun handleInviteMessage(msg: MessageData, action: Int) {
        // The request carries the message id, the chosen action and the default share data list.
        val bean = FamilyServerBean.InviteOrAgreeBean(msg.messageId, action,
            getDefaultShareDataList())
        UserInfoService.handleInviteMessage(bean)
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(),
                UserResponseHandler.getInstance(), true) {
                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "handleInviteMessage success--" + t?.results)
                    // Agreeing also posts a RefreshEvent so that other subscribers can reload.
                    if (action == 0) {//拒绝
                        msg.status = MessageType.STATUS_REJECT
                    } else {//同意
                        msg.status = MessageType.STATUS_AGREE
                        EventBusUtils.postEvent(RefreshEvent(111))
                    }
                    // The new status is saved locally before the read report, so it persists even
                    // if that report fails.
                    MessageImpl.saveData(msg)
                    readMessage(msg)
                    baseView.handlerInviteMessageSuccess(action)
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "handleInviteMessage failed--$errorCode,${e?.message}")
                    baseView.handlerInviteMessageFailed()
                    // Code 1025 marks the invitation as expired and shows the request-timeout
                    // text; this status is only saved locally if the following read report
                    // succeeds, because readMessages saves it.
                    if (errorCode == 1025) {
                        msg.status = MessageType.STATUS_EXPIRED
                        readMessage(msg)
                        baseView.showMessage(R.string.str_request_timeout)
                    } else {
                        // Other errors show the server's message, or a generic retry text when
                        // there is none.
                        baseView.showMessage(e?.message
                            ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                    }
                }
            })
    }


    /**
     * Wraps one message into the matching single-item lists that readMessages expects.
     */
    private fun readMessage(bean: MessageData) {
        val list = ArrayList<OperateMessageBean>()
        val operateMessageInfo = OperateMessageBean()
        operateMessageInfo.id = bean.messageId
        operateMessageInfo.type = "read"
        list.add(operateMessageInfo)
        val msgList = ArrayList<MessageData>()
        msgList.add(bean)
        readMessages(list, msgList)
    }

    /**
     * Both lists are expected to describe the same messages; on success, every entry in msgList is
     * marked read and all are saved together.
     */
    private fun readMessages(list: MutableList<OperateMessageBean>, msgList: List<MessageData>) {
        UserInfoService.operateMsg(list)
            .subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(),
                UserResponseHandler.getInstance(), false) {
                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, TAG, "readMessage success--" + t?.results)
                    for (item in msgList) item.isRead = true
                    MessageImpl.saveDatas(msgList)
                    mMessageNumChange = true
                }

                // Failures are only logged, so local flags stay unread and the messages are
                // reported again on the next load.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    LogUtils.log(LogUtils.level, TAG, "readMessage failed--$errorCode,${e?.message}")
                }
            })
    }
}
