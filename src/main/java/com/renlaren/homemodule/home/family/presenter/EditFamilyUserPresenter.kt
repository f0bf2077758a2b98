/*
 * Drives a screen for editing family members. It turns local FamilyUser records into request beans
 * and calls UserInfoService to add, update, delete, rename or upload an avatar, then writes
 * successful results to the local family-user store before telling the view. Each request is
 * subscribed through an HttpObserver built from the view's context and UserResponseHandler. In
 * every callback except the avatar upload's, the view's dialog is dismissed first, then a message
 * or result follows. The user's accountType picks the endpoint for update and delete, while
 * initUserTarget and getBindUser read local data on a background task and pass only non-null
 * results to the view.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.utils.getFamilyUserTarget
import com.renlaren.baseframe.utils.toLocalFamilyUser
import com.renlaren.baseframe.utils.toUploadServerFamilyUserForAdd
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.family.view.EditFamilyUserView
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyAccountInfoBeanForUpdate
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import json.JsonUtils
import appcontext.AppContextHolder
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt

/**
 * Every callback reports through baseView, whose attachContext also supplies the context each
 * HttpObserver is constructed with.
 */
class EditFamilyUserPresenter(editFamilyUserView: EditFamilyUserView) :
    BasePresenter<EditFamilyUserView>(editFamilyUserView) {

    private val TAG = EditFamilyUserPresenter::class.simpleName

    /**
     * Builds the bean for a full profile update from the local record plus the targets stored for
     * that user; the birthday is converted to a Long and formatted as yyyy-MM-dd by
     * StringFormatUtils.
     */
    private fun toUploadServerFamilyUserForUpdate(familyUser: FamilyUser): FamilyAccountInfoBeanForUpdate {
        val serverUser = FamilyAccountInfoBeanForUpdate().apply {
            avatarUrl = familyUser.avatar
            nickname = familyUser.name
            familyUserId = familyUser.familyUserId
            birthday = StringFormatUtils.long2Str(familyUser.birthday.toLong(), "yyyy-MM-dd")
            gender = familyUser.sex
            height = familyUser.height.toInt()
            memberType = familyUser.type
            // Kilograms go up as an integer times 1000, rounded to the nearest gram like the
            // target weight below.
            weight = (familyUser.weight * 1000).roundToInt()

            // The weight target is scaled by 1000 and rounded the same way as the weight, so 62.5
            // goes up as 62500.
            val target = getFamilyUserTarget(familyUser)
            targetCalories = target.calTarget
            targetSteps = target.stepTarget
            targetWeight = (target.weightTarget * 1000).roundToInt()
            // Only values strictly above 800 are divided by 1000: a target of 5000 goes up as 5.0,
            // while 5 or exactly 800 go up unchanged.
            targetDistance = if (target.distanceTarget > 800F) {
                target.distanceTarget / 1000F
            } else {
                target.distanceTarget
            }

            targetSportDuration = target.exerciseTimeTarget
            targetStandingHours = target.standTimeTarget

        }

        return serverUser
    }

    /**
     * Reads the "user_target" setting for userId on a background task; the view is only called
     * when that read returns non-null, so a missing setting leaves the screen as it was.
     */
    fun initUserTarget(userId: String) {
        startAsyncTask(userId, {
            SettingImpl.getSetting(it, "", "user_target")
        }, {
            if (null != it) {
                baseView.onInitUserTarget(it)
            }
        })
    }

    /**
     * Creates a member on the server from the bean made by toUploadServerFamilyUserForAdd. No call
     * reports addUserResult(false): a failure only shows a message.
     */
    fun addUser(familyUser: FamilyUser) {
        val serverUser = toUploadServerFamilyUserForAdd(familyUser)
        LogUtils.log(LogUtils.level, TAG, "addFamilyAccount:$serverUser")
        UserInfoService.addFamilyAccountMem(serverUser)
            .subscribe(object :
                HttpObserver<HttpModel<FamilyServerBean.MyCreateMemberProfile>>(
                    baseView.attachContext(), UserResponseHandler.getInstance(), true
                ) {
                override fun onServeError(code: Int, exception: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "addFamilyAccount failed--$code,${exception?.message}")

                    // 1022: nickname already in use
                    if (code == 1022) {
                        baseView.showMessage(R.string.str_nickname_repeat)
                    } else {
                        // For any other code the server's exception message is shown, falling back
                        // to the retry string when the message is null.
                        baseView.showMessage(
                            exception?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }
                }

                override fun onSuccess(t: HttpModel<FamilyServerBean.MyCreateMemberProfile>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "addFamilyAccount success--${t?.results}")

                    // Nothing is saved and the view gets no result unless both the response and
                    // its results are non-null, although the dialog has already been dismissed.
                    t?.run {
                        this.results?.run {
                            val localFamilyUser = this.toLocalFamilyUser()
                            // accountType 1 decides later behaviour: delUser removes such a member
                            // through delFamilyAccountMem, and updateUser sends it the full
                            // profile update.
                            localFamilyUser.permissionType = 0
                            localFamilyUser.accountType = 1
                            FamilyUserImpl.saveUser(localFamilyUser)
                            baseView.addUserResult(true, localFamilyUser)
                        }
                    }
                }

            })
    }

    /**
     * accountType 1 uses delFamilyAccountMem and 2 uses delFamilyAccountMemOther; any other value
     * sends no request and gives the view no callback. The local row is deleted only after the
     * server succeeds, so a failed request keeps it.
     */
    fun delUser(user: FamilyUser) {
        LogUtils.log(LogUtils.level, TAG, "delFamilyAccountMem:$user")
        if (user.accountType == 1) {
            UserInfoService.delFamilyAccountMem(user.familyUserId)
                .subscribe(object :
                    HttpObserver<HttpModel<String>>(
                        baseView.attachContext(), UserResponseHandler.getInstance(), true
                    ) {
                    override fun onServeError(code: Int, exception: Throwable?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "delFamilyAccountMem failed--$code,${exception?.message}")
                        baseView.showMessage(
                            exception?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }

                    override fun onSuccess(t: HttpModel<String>?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "delFamilyAccountMem success")

                        FamilyUserImpl.delUser(user)
                        baseView.delUserResult(true)
                    }

                })

        } else if (user.accountType == 2) {
            UserInfoService.delFamilyAccountMemOther(user.familyUserId)
                .subscribe(object :
                    HttpObserver<HttpModel<String>>(
                        baseView.attachContext(), UserResponseHandler.getInstance(), true
                    ) {
                    override fun onServeError(code: Int, exception: Throwable?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "delFamilyAccountMemOther failed--$code,${exception?.message}")
                        baseView.showMessage(
                            exception?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }

                    override fun onSuccess(t: HttpModel<String>?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "delFamilyAccountMemOther success")

                        FamilyUserImpl.delUser(user)
                        baseView.delUserResult(true)
                    }

                })

        }
    }

    /**
     * ids must be a JSON array of user ids; it is parsed on the calling thread before the task
     * starts, and each id becomes a new FamilyUser carrying only id, nickname and createTime.
     */
    fun getBindUser(ids: String) {
        val idsList = JsonUtils.fromJson<List<String>>(
            ids, object : TypeToken<List<String>>() {}.type
        )

        TaskUtils.startAsyncTask(
            AppContextHolder.getInstance().user.userId,
            {
                // it is the logged-in user's id handed in as the task input, so the lookup only
                // sees family users stored under that login.
                val users = FamilyUserImpl.getUsersByLoginUserId(it)
                // If the ids JSON parses to null, bindUsers is never called. The work block
                // returns the list and bindUsers runs in the completion block.
                idsList?.let { list ->

                    val users2: MutableList<FamilyUser> = mutableListOf()
                    list.forEach { itId ->
                        val user = FamilyUser()
                        user.familyUserId = itId
                        // The logged-in user's own id gets the localized "my" label and keeps a
                        // null createTime.
                        if (itId == AppContextHolder.getInstance().user.userId) {
                            user.nickName = getString(R.string.str_family_my)
                        } else {
                            // If no stored user matches, or the stored list is null, the nickname
                            // becomes empty and createTime stays null.
                            val u = users?.firstOrNull { itId == it.familyUserId }
                            user.nickName = u?.nickName ?: ""
                            user.createTime = u?.createTime
                        }
                        users2.add(user)

                        // Re-sorting after each add gives the same final order as one stable sort:
                        // ascending createTime, and sortBy puts nulls first. For ids
                        // ["b","me","a"] with b created at 20 and a at 10, the result is me, a, b.
                        if (users2.size > 1) {
                            users2.sortBy { it.createTime }
                        }
                    }
                    users2
                }
            },
            {
                if (null != it) {
                    baseView.bindUsers(it)
                }
            }
        )
    }

    /**
     * Renames on the server only and writes nothing locally. Results go to updateLinkToMeSuccess
     * with the id and name, or to updateLinkToMeFailed with the message, instead of showMessage.
     */
    fun updateFamilyNickName(familyUserId: String, nickName: String) {
        UserInfoService.updateFamilyNickName(familyUserId, nickName)
            .subscribe(object :
                HttpObserver<HttpModel<String>>(
                    baseView.attachContext(), UserResponseHandler.getInstance(), true
                ) {
                override fun onServeError(code: Int, exception: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "updateFamilyNickName failed--$code,${exception?.message}")
                    baseView.updateLinkToMeFailed(
                        exception?.message
                            ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                    )
                }

                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "updateFamilyNickName success--${t?.results}")
                    baseView.updateLinkToMeSuccess(familyUserId, nickName)
                }

            })
    }

    /**
     * accountType 0 or 1 sends the full profile. Any other type sends only the nickname through
     * updateFamilyNickName, yet on success both paths save the whole local record, including
     * fields the nickname request never carried.
     */
    fun updateUser(familyUser: FamilyUser) {
        if (familyUser.accountType == 0 || familyUser.accountType == 1) {
            val serverUser = toUploadServerFamilyUserForUpdate(familyUser)

            LogUtils.log(LogUtils.level, TAG, "updateFamilyAccountMem:$serverUser")
            UserInfoService.updateFamilyAccountMem(serverUser)
                .subscribe(object :
                    HttpObserver<HttpModel<FamilyServerBean.MyCreateMemberProfile>>(
                        baseView.attachContext(), UserResponseHandler.getInstance(), true
                    ) {
                    override fun onServeError(code: Int, exception: Throwable?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, 
                            TAG,
                            "updateFamilyAccountMem failed--$code,${exception?.message}"
                        )

                        // 1022: nickname already in use
                        if (code == 1022) {
                            baseView.showMessage(R.string.str_nickname_repeat)
                        } else {
                            baseView.showMessage(
                                exception?.message
                                    ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                            )
                        }
                    }

                    override fun onSuccess(t: HttpModel<FamilyServerBean.MyCreateMemberProfile>?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "updateFamilyAccountMem success--${t?.msg}")

                        // The argument is what gets saved, not the server's returned profile in t.
                        FamilyUserImpl.saveUser(familyUser)
                        baseView.updateUserResult(true)
                    }

                })
        } else {
            UserInfoService.updateFamilyNickName(familyUser.familyUserId, familyUser.nickName)
                .subscribe(object :
                    HttpObserver<HttpModel<String>>(
                        baseView.attachContext(), UserResponseHandler.getInstance(), true
                    ) {
                    override fun onServeError(code: Int, exception: Throwable?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "updateFamilyNickName failed--$code,${exception?.message}")
                        baseView.showMessage(
                            exception?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }

                    override fun onSuccess(t: HttpModel<String>?) {
                        baseView.dismissDialog()
                        LogUtils.log(LogUtils.level, TAG, "updateFamilyNickName success--${t?.results}")

                        FamilyUserImpl.saveUser(familyUser)
                        baseView.updateUserResult(true)
                    }

                })
        }
    }

    /**
     * The current avatar value is uploaded as a file path. Errors are only logged and the view
     * hears nothing either way, and the observer is built with false where every other request
     * passes true.
     */
    fun uploadAvatar(user: FamilyUser) {
        val path = user.avatar
        UserInfoService.uploadFamilyAccountMemAvatar(path, user.familyUserId)
            .subscribe(object :
                HttpObserver<HttpModel<String>>(
                    baseView.attachContext(), UserResponseHandler.getInstance(), false
                ) {
                override fun onServeError(code: Int, exception: Throwable?) {
                    LogUtils.log(LogUtils.level, TAG, "uploadFamilyAccountMemAvatar failed--$code,${exception?.message}")

                }

                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, TAG, "uploadFamilyAccountMemAvatar success--${t?.results}")

                    t?.run {
                        results?.run {
                            // The server's result replaces avatar, so
                            // toUploadServerFamilyUserForUpdate sends it as avatarUrl only when
                            // called after this callback has run.
                            user.avatar = this
                            // A user without a familyUserId gets the new avatar in memory only;
                            // nothing is written to the local store.
                            if (!user.familyUserId.isNullOrEmpty()) {
                                FamilyUserImpl.saveUser(user)
                            }
                        }
                    }
                }

            })
    }

    override fun release() {

    }

}
