/*
 * Supplies the family members the user can switch to and performs the switch. changeBindUser sends
 * the new binding to the server. On success it updates the stored member's linked ids in the
 * background and then hands that member to the view. On failure it closes the dialog and shows a
 * message. getLocalFamilyUsers reads the login user's stored family members in the background and
 * gives the view an ordered list.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.view.FamilyChooseUserView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.ChangeFamilyUserBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import json.JsonUtils
import appcontext.AppContextHolder

class FamilyChooseUserPresenter(familyChooseUserView: FamilyChooseUserView) : BasePresenter<FamilyChooseUserView>(familyChooseUserView) {
    private val TAG: String? = FamilyChooseUserPresenter::class.simpleName

    override fun release() {
    }

    /**
     * 切换家庭用户：
     * 1.修改对应的用户绑定的关系
     * 2.更新本地保存的该用户的关联成员
     */
    fun changeBindUser(changeFamilyUser: ChangeFamilyUserBean) {
        // dismissDialog is called on both success and error, so any dialog the view opened before
        // this call is closed either way.
        UserInfoService.changeBindUser(changeFamilyUser).subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {

            override fun onSuccess(bean: HttpModel<String>?) {
                baseView.dismissDialog()
                LogUtils.e(TAG, "changeBindUser success--" + bean?.results)
                // This runs as a background task. If no local record matches friendUserId, nothing
                // is saved and changeSuccess receives null.
                TaskUtils.startAsyncTask(changeFamilyUser.friendUserId, { s ->
                    val user = FamilyUserImpl.getUser(s)
                    user?.apply {
                        // The stored linked ids are replaced outright with the list sent to the
                        // server, not merged with the old ones.
                        linkMemberUserIds = JsonUtils.toJson(changeFamilyUser.familyUserIdList)
                        FamilyUserImpl.saveUser(this)
                    }
                    return@startAsyncTask user
                }, { familyUser: FamilyUser? ->
                    baseView.changeSuccess(familyUser)
                })
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                LogUtils.e(TAG, "changeBindUser failed--$errorCode,${e?.message}")
                // Falls back to a generic retry string when the error carries no message.
                baseView.showMessage(e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry))
            }
        })
    }

    fun getLocalFamilyUsers() {
        // The s!! below throws if the login user id is null.
        startAsyncTask(AppContextHolder.getInstance().user.userId, { s ->
            return@startAsyncTask FamilyUserImpl.getUsersByLoginUserId(s!!)
        }, { familyUsers: List<FamilyUser>? ->
            val safeUsers: MutableList<FamilyUser> = ArrayList()
            val otherUsers: MutableList<FamilyUser> = ArrayList()
            // The login user's own entry goes first, followed by members with accountType 1 in
            // stored order; all others are dropped. For example, [A type 1, self, B type 0]
            // becomes [self, A].
            familyUsers?.forEach {
                if (it.familyUserId.equals(AppContextHolder.getInstance().user.userId)) {
                    safeUsers.add(it)
                } else {
                    if (it.accountType == 1) {
                        otherUsers.add(it)
                    }

                }
            }
            safeUsers.addAll(otherUsers)
            baseView.onFamilyUsers(safeUsers)
        })
    }
}
