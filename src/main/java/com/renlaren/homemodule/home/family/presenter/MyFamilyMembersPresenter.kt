/*
 * Builds the grouped family-member list shown by a MyFamilyMembersView, from the server when a
 * user is logged in and otherwise from the local FamilyUser table. getFamilyUsers fetches the
 * server lists, replaces the local table, keeps recent invitations in mInvitingUsers, then calls
 * readDataFromLocal. readDataFromLocal clears mAccountList, adds pending-invitation rows, and
 * hands off to getUser, which appends self, created and added-account sections from the database.
 * mFamilyUsers caches the loaded rows so loadDetail can resolve a tapped MemberInfo back to its
 * FamilyUser.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.toLocalFamilyUser
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.UserUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.family.view.MyFamilyMembersView
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import json.JsonUtils
import appcontext.AppContextHolder

class MyFamilyMembersPresenter(myFamilMembersView: MyFamilyMembersView) :
    BasePresenter<MyFamilyMembersView>(myFamilMembersView) {

    private val TAG = MyFamilyMembersPresenter::class.simpleName

    /**
     * Flat adapter data in which category header rows and member rows alternate. It is only
     * cleared in readDataFromLocal, so getUser must be reached through it or rows would pile up.
     */
    private val mAccountList = mutableListOf<MemberInfo>()
    private val mFamilyUsers = mutableListOf<FamilyUser>()
    private val mInvitingUsers = mutableListOf<FamilyServerBean.BindLogBean>()
    /**
     * Load token: getUser captures the incremented value and drops its async result when a newer
     * load has started since.
     */
    private var mLoadId = 0

    private fun getUser() {
        // With two quick refreshes, the first takes token 1 and the second token 2. When the first
        // finishes, 1 != 2, so only the second one's rows are appended.
        val loadId = ++mLoadId
        startAsyncTask(AppContextHolder.getInstance().user.userId, { loginUserId ->
            FamilyUserImpl.getUsersByLoginUserId(loginUserId)
        }) {
            if (loadId != mLoadId) return@startAsyncTask
            val listAccountSubUser = mutableListOf<FamilyUser>()
            val listOtherAccountSubUser = mutableListOf<FamilyUser>()
            it?.let { result ->
                mFamilyUsers.clear()
                mFamilyUsers.addAll(result)
                for (user in result) {
                    // A row whose familyUserId equals its parent_id is the logged-in account
                    // itself. It gets the self header, which uses section index 0 in accountType.
                    if (user.familyUserId.equals(user.parent_id)) { // 主账号
                        mAccountList.add(MemberInfo(TYPE_CATEGORY, 0, nickName = getString(R.string.str_self)))
                        mAccountList.add(
                            MemberInfo(
                                TYPE_MEMBER,
                                user.accountType,
                                user.familyUserId,
                                user.name ?: user.nickName,
                                user.avatar,
                                user.account
                            )
                        )
                    } else { // 子账号
                        // Only accountType 1 (created by this user) and 2 (added accounts) are
                        // shown. Sub-users of any other type are left out of the list but stay in
                        // mFamilyUsers.
                        if (user.accountType == 1) {
                            // This writes to the same FamilyUser object held in mFamilyUsers, so
                            // loadDetail later sees the name-preferred nickName as well.
                            user.nickName = user.name ?: user.nickName
                            listAccountSubUser.add(user)
                        } else if (user.accountType == 2) {
                            listOtherAccountSubUser.add(user)
                        }
                    }
                }

                if (listAccountSubUser.isNotEmpty()) {
                    mAccountList.add(
                        MemberInfo(
                            TYPE_CATEGORY,
                            1,
                            nickName = getString(R.string.str_my_family_members_my_create)
                        )
                    )
                    for (user in listAccountSubUser) {
                        mAccountList.add(
                            MemberInfo(
                                TYPE_MEMBER,
                                user.accountType,
                                user.familyUserId,
                                user.nickName,
                                user.avatar,
                                user.account,
                                sex = user.sex
                            )
                        )
                    }
                }
                if (listOtherAccountSubUser.isNotEmpty()) {
                    mAccountList.add(
                        MemberInfo(
                            TYPE_CATEGORY,
                            2,
                            nickName = getString(R.string.str_my_family_members_account_add)
                        )
                    )
                    for (user in listOtherAccountSubUser) {
                        mAccountList.add(
                            MemberInfo(
                                TYPE_MEMBER,
                                user.accountType,
                                user.familyUserId,
                                user.nickName,
                                user.avatar,
                                user.account,
                                isWeightFatUser = false
                            )
                        )
                    }
                }
            }
            // Runs even when the query result is null, so the view still gets any invitation rows
            // already added by readDataFromLocal.
            baseView.onGetMemberListSuccess(mAccountList)
        }
    }

    private fun readDataFromLocal() {
        // Resets the list before both the invitation rows below and getUser's async rows are
        // appended.
        mAccountList.clear()

        if (mInvitingUsers.size > 0) {
            mAccountList.add(MemberInfo(TYPE_CATEGORY, nickName = getString(R.string.str_my_family_members_wait_confirm)))
            for (bean in mInvitingUsers) {
                // Invitation rows have no local user and use userId "0", so loadDetail never finds
                // a FamilyUser for them.
                mAccountList.add(
                    MemberInfo(
                        TYPE_WAIT_CONFIRM,
                        userId = "0",
                        nickName = bean.nickname,
                        email = bean.username,
                        avatar = bean.avatarUrl,
                        inviteTime = bean.createTimeStamp.toString()
                    )
                )
            }
        }
        getUser()
    }

    fun getFamilyInitInfo() {
        startAsyncTask(UserService.getInstance().user?.userId, { userId ->
            userId?.let {
                // The result is true only when a user_family_init setting exists with a non-empty
                // value. A missing user id yields false.
                val setting = SettingImpl.getSetting(it, "", "user_family_init")
                setting != null && !setting.value.isNullOrEmpty()
            } ?: false
        }) {
            it?.let { baseView.onFamilyInitInfo(it) }
        }
    }

    fun getFamilyUsers() {
        if (UserUtils.isLoggedIn(AppContextHolder.getInstance().user)) {
            val call = UserInfoService.getFamilyAccountMemListAll()
            call.subscribe(object :
                HttpObserver<HttpModel<FamilyServerBean.MemberList>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {
                override fun onSuccess(t: HttpModel<FamilyServerBean.MemberList>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "getFamilyAccountMemListAll success--${t?.results}")
                    t?.results?.apply {

                        // The local table is emptied before the new rows are saved, so members
                        // missing from the response disappear locally.
                        FamilyUserImpl.delAllUser()

                        bindLogList?.apply {
                            // Oldest invitation first. Only invitations that have not yet expired
                            // are kept below.
                            if (size > 1) sortBy { it.createTimeStamp }
                            mInvitingUsers.clear()
                            // keep only invitations created within the last 24 hours
                            for (bean in this) {
                                // 1000 * 3600 * 24 is 86,400,000 ms (24 hours). An invite created
                                // 10 hours ago has 14 hours left, so it is kept. One created 25
                                // hours ago gives a negative value and is dropped.
                                if (bean.createTimeStamp + 1000 * 3600 * 24 - System.currentTimeMillis() > 0) {
                                    mInvitingUsers.add(bean)
                                }
                            }
                        }

                        val list = mutableListOf<FamilyUser>()
                        myCreateList?.also {
                            // Created members are saved in registration order, and each one's
                            // targets are passed to FamilyHealthDataDownService as it is
                            // converted.
                            if (it.size > 1) it.sortBy { profile -> profile.registerTime }
                            for (profile in it) {
                                list.add(profile.toLocalFamilyUser())
                                FamilyHealthDataDownService.updateFamilyUserTarget(profile)
                            }
                        }

                        addAccountList?.apply {
                            if (size > 1) sortBy { it.createTimeStamp }
                            for (account in this) {
                                val primaryName = account.username ?: ""
                                // The owning account's name and its share data, serialized to
                                // JSON, are attached to each of its shared members through
                                // toLocalFamilyUser.
                                val primaryShareData = JsonUtils.toJson(account.shareData)
                                val primaryId = account.userId
                                list.add(account.toLocalFamilyUser())
                                account.shareMemberList?.apply {
                                    for (member in this) {
                                        // The primary account was already added just above, so a
                                        // share-member entry with its own id is skipped to avoid a
                                        // duplicate row.
                                        if (primaryId != member.familyUserId) {
                                            list.add(member.toLocalFamilyUser(primaryName, primaryShareData))
                                        }
                                    }
                                }
                            }
                        }
                        FamilyUserImpl.saveUsers(list)

                        // Rebuilds the visible list from the freshly saved table plus the filtered
                        // invitations.
                        readDataFromLocal()
                    }
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "getFamilyAccountMemListAll failed--$errorCode,${e?.message}")
                    // On failure the local table and list are left as they were, and only the
                    // view's network-error state is triggered.
                    baseView.onNetError()
                }
            })
        } else {
            // Logged-out users see only local rows and any invitations still held in memory.
            readDataFromLocal()
        }
    }

    fun loadDetail(memberInfo: MemberInfo) {
        // Takes the first cached FamilyUser whose familyUserId matches. When none matches,
        // firstOrNull yields null.
        startAsyncTask(memberInfo.userId, { mFamilyUsers.firstOrNull { user -> user.familyUserId == memberInfo.userId } }) {
            baseView.jumpDetail(it)
        }
    }

    override fun release() {
    }

    /**
     * type is one of the companion constants. For header rows accountType carries the section
     * index (0 self, 1 created, 2 added), and the invitation header keeps the default -1.
     */
    data class MemberInfo(
        val type: Int,
        val accountType: Int = -1,
        val userId: String = "",
        val nickName: String? = "",
        val avatar: String? = "",
        val email: String? = "",
        val inviteTime: String? = "",
        val isWeightFatUser: Boolean = true,
        val sex: Int = 0
    )

    companion object {
        @JvmStatic
        val TYPE_CATEGORY = 1

        @JvmStatic
        val TYPE_MEMBER = 2

        @JvmStatic
        val TYPE_WAIT_CONFIRM = 3
    }
}
