/*
 * Presenter for the family-members screen: it shows family users, checks a per-user family setup
 * flag, syncs family messages, and marks a message as read. getUser first renders the users stored
 * locally, then, when someone is logged in, fetches the member list from the server, renders it,
 * and replaces the local table with it. Server results reach the view through the
 * MyFamilyUserHomeView methods, and local storage goes through the FamilyUserImpl, MessageImpl and
 * SettingImpl helpers. Network failures are only logged, so on error the view keeps whatever the
 * local read produced.
 */
package com.renlaren.homemodule.home.family.presenter

import event.RefreshEvent
import json.JsonUtils
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.toLocalFamilyUser
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.UserUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.MessageImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.constants.MessageType
import com.renlaren.homemodule.home.presenter.MessagePresenter
import com.renlaren.homemodule.home.family.view.MyFamilyUserHomeView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.OperateMessageBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import entity.MessageData
import appcontext.AppContextHolder

/**
 * 我的家人
 */
class MyFamilyUserHomePresenter (myFamilyUserHomeView: MyFamilyUserHomeView): BasePresenter<MyFamilyUserHomeView> (myFamilyUserHomeView) {

    /**
     * Log tag shared by every server callback below.
     */
    private val TAG = "MyFamilyUserHomePresenter"

    /**
     * No teardown is needed: the presenter keeps no subscriptions or other references of its own.
     */
    override fun release() {
    }

    /**
     * Null means "load from the database on a worker task"; a non-null list is a fresh server
     * result and is filtered and sorted right here.
     */
    private fun readDataFromLocal(data: List<FamilyUser>?) {
        if (null == data) {
            // The query runs on the current login user's id, and its result is delivered on the
            // callback below.
            startAsyncTask(AppContextHolder.getInstance().user.userId,
                    { id ->
                        FamilyUserImpl.getUsersByLoginUserIdNoHasSelf(id)

                    },
                    { users ->
                        val userList = if (null != users) {
                            // The local branch orders only by accountType and does not apply the
                            // creation-time pass used for server data.
                            users.sortedBy { it.accountType }
                        }
                        else{
                            // A failed or empty query still calls setUsers, so the view is cleared
                            // rather than left stale.
                            emptyList()
                        }
                        baseView.setUsers(userList)
                    },
                    { })
        } else {
            // 排除自己
            val userList = data.filter { it.familyUserId != AppContextHolder.getInstance().user.userId }.toMutableList()
            // 先根据创建时间正序
            if (userList.size > 1) {
                // A null createTime counts as 0, so such users sort first within the time order.
                userList.sortBy { it.createTime?.toLong() ?: 0 }
            }

            // sortBy is stable, so this second pass groups users by accountType while keeping
            // creation order inside each group; for example, (type 1, t=5), (type 0, t=9), (type
            // 1, t=2) ends as (0,9), (1,2), (1,5).
            if (userList.size > 1) {
                // 再根据账号类型
                userList.sortBy { it.accountType }
            }
            baseView.setUsers(userList)
        }
    }

    /**
     * Reports whether the "user_family_init" setting has a non-empty value for the logged-in user;
     * with no user or no stored setting the answer is false.
     */
    fun getFamilyInitInfo(){
        val loginUser = UserService.getInstance().user
        startAsyncTask(loginUser?.userId, { id->
            if (null != id) {
                val setting = SettingImpl.getSetting(id, "", "user_family_init")
                setting?.value?.isEmpty()?.not() ?: false
            } else {
                false
            }

        }, {result ->
            if (null != result) {
                baseView.onFamilyInitInfo(result)
            }
        })
    }

    /**
     * Fetches family messages, stores them all locally, and asks the view to show unread messages
     * whose status marks a removal.
     */
    fun getMessageList(){
        UserInfoService.getMessageList()
                .subscribe(object : HttpObserver<HttpModel<FamilyServerBean.MessageBean>> (baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                    override fun onServeError(errorCode: Int, e: Throwable?) {
                        LogUtils.log(LogUtils.level, TAG, "queryALLMessage failed--$errorCode," + e?.message)
                    }

                    override fun onSuccess(response: HttpModel<FamilyServerBean.MessageBean>?) {
                        LogUtils.log(LogUtils.level, TAG, "queryALLMessage success--${response?.getResults()}")
                        val removeData = mutableListOf<MessageData>()
                        // A null response or null results skips the save, but the removal check
                        // below still runs and finds nothing.
                        response?.results?.let { page ->
                            val data = mutableListOf<MessageData>()
                            page.msgList?.forEach { item ->
                                MessageData().also { msg ->
                                    msg.messageId = item.id
                                    msg.read = (item.read == 1)
                                    msg.category = MessagePresenter.TYPE_FAMILY
                                    msg.msgType = item.msgType
                                    msg.content = item.content
                                    msg.title = item.title
                                    msg.createTime = item.createTimeStamp
                                    msg.status = item.status
                                    msg.nickname = item.nickname
                                    msg.avatarUrl = item.avatarUrl
                                    // let is called without ?., so it also runs for a missing user
                                    // and stores an empty userId.
                                    UserService.getInstance().user?.userId.let { id ->
                                        msg.userId = id ?: ""
                                    }
                                    data.add(msg)

                                    // Only unread removal notices go to the dialog, so a notice
                                    // the user has already read does not come back on the next
                                    // fetch.
                                    if (msg.status == MessageType.STATUS_REMOVE && msg.read.not()) {
                                        removeData.add(msg)
                                    }
                                }
                            }
                            // All messages are saved, including the ones also queued for the
                            // dialog.
                            MessageImpl.saveDatas(data)
                        }

                        if (removeData.isNotEmpty()) {
                            baseView.showRemoveDialog(removeData)
                        }
                    }

                })
    }

    /**
     * Local data is shown first so the screen fills before the network answers; the server list
     * then overrides it.
     */
    fun getUser(){
        readDataFromLocal(null)
        if (UserUtils.isLoggedIn(AppContextHolder.getInstance().user)) {
            UserInfoService.getFamilyAccountMemListAll()
                    .subscribe(object : HttpObserver<HttpModel<FamilyServerBean.MemberList>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                        override fun onServeError(errorCode: Int, e: Throwable?) {
                            LogUtils.log(LogUtils.level, TAG, "getFamilyAccountMemListAll failed--$errorCode," + e?.message)
                        }

                        override fun onSuccess(response: HttpModel<FamilyServerBean.MemberList>?) {
                            LogUtils.log(LogUtils.level, TAG, "getFamilyAccountMemListAll success--${response?.getResults()}")
                            response?.results?.let { list ->

                                val needSave = mutableListOf<FamilyUser>()
                                // 主账号
                                list.myCreateList?.let { mainAccount ->
                                    if (mainAccount.size > 1) {
                                        // 安照创建时间正序
                                        mainAccount.sortBy { info -> info.registerTime }
                                    }

                                    // Each created member is also passed to
                                    // FamilyHealthDataDownService.updateFamilyUserTarget as it is
                                    // queued.
                                    mainAccount.forEachIndexed { _, info ->
                                        val bean = info.toLocalFamilyUser()
                                        needSave.add(bean)
                                        FamilyHealthDataDownService.updateFamilyUserTarget(info)
                                    }
                                }
                                // 共享的子账号
                                list.addAccountList?.let { children ->
                                    if (children.size > 1) {
                                        // 安照创建时间正序
                                        children.sortBy { info -> info.createTimeStamp }
                                    }

                                    // For each shared account, that account itself is added, and
                                    // then its shared members are added with its username and its
                                    // shareData serialised as JSON.
                                    children.forEach { mainInfo ->
                                        val nickName = mainInfo.username ?: ""
                                        val brithday = JsonUtils.toJson(mainInfo.shareData)
                                        val mainId = mainInfo.userId
                                        needSave.add(mainInfo.toLocalFamilyUser())
                                        mainInfo.shareMemberList?.forEach { info ->
                                            if (mainId != info.familyUserId) {
                                                val bean = info.toLocalFamilyUser(nickName, brithday)
                                                needSave.add(bean)
                                            }
                                        }
                                    }
                                }
                                // The view gets the server list right away, without waiting for
                                // the database write.
                                readDataFromLocal(needSave)
                                // Clearing the table before saving leaves it holding exactly the
                                // server list, so members removed on the server drop out locally.
                                FamilyUserImpl.delAllUser()
                                FamilyUserImpl.saveUsers(needSave)
                            }
                        }

                    })
        }
    }

    /**
     * Sends a single "read" operation for this message; the local copy changes only after the
     * server accepts it.
     */
    fun readMessage(bean: MessageData) {
        val bodyList = mutableListOf<OperateMessageBean>()
        val message = OperateMessageBean()
        message.id = bean.messageId
        message.type = "read"
        bodyList.add(message)
        val removeData = mutableListOf<MessageData>()
        removeData.add(bean)
        UserInfoService.operateMsg(bodyList)
                .subscribe(object : HttpObserver<HttpModel<String>> (baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                    override fun onServeError(errorCode: Int, e: Throwable?) {
                        LogUtils.log(LogUtils.level, TAG, "readMessage failed--$errorCode," + e?.message)
                    }

                    override fun onSuccess(response: HttpModel<String>?) {
                        LogUtils.log(LogUtils.level, TAG, "readMessage success--${response?.getResults()}")
                        // On failure nothing is changed locally, so the message stays unread and
                        // can be retried.
                        bean.read = true
                        MessageImpl.saveData(bean)

                        // Other listeners are told to refresh after the read state is stored.
                        EventBusUtils.postEvent(RefreshEvent(109))
                    }

                })

    }
}
