/*
 * Carries out add, delete, update and avatar-upload requests for weight-tracking members on behalf
 * of an EditUserView, and keeps the local WeightUserImpl store in step with the server. Guest
 * users never reach the network: add, delete and update act on the local store and report to the
 * view at once. For other users, add and update first map the member through toServerWeightUser
 * and send it through UserInfoService. They touch the local store and call the view's result
 * method only inside onSuccess, while errors dismiss the dialog and show a message instead. Avatar
 * upload runs for any user and rewrites the stored row only when the member already has an id.
 */
package com.renlaren.homemodule.home.weight.user

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeightMemberInfoBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import kotlin.math.roundToInt

class EditUserPresenter(editUserView: EditUserView) : BasePresenter<EditUserView>(editUserView) {

    private val TAG: String? = EditUserPresenter::class.simpleName

    /**
     * The presenter keeps no references to its subscriptions, so there is nothing to release here.
     */
    override fun release() {}

    /**
     * Converts a local member to the server shape. Birthday must be a numeric epoch-millis string,
     * or toLong throws, and it is sent as yyyy-MM-dd. Height is truncated to Int, and weight is
     * scaled by 1000 then rounded, e.g. 62.5 becomes 62500.
     */
    private fun toServerWeightUser(weightUser: WeightUser): WeightMemberInfoBean {
        val weightMemberInfoBean = WeightMemberInfoBean()
        weightMemberInfoBean.avatarUrl = weightUser.avatar
        weightMemberInfoBean.birthday = StringFormatUtils.long2Str(weightUser.birthday.toLong(), "yyyy-MM-dd")
        weightMemberInfoBean.gender = weightUser.sex
        weightMemberInfoBean.height = weightUser.height.toInt()
        weightMemberInfoBean.memberType = weightUser.type
        weightMemberInfoBean.nickname = weightUser.name
        weightMemberInfoBean.weight = (weightUser.weight * 1000).roundToInt()
        // A null user_id leaves the bean's id unset; a non-null value must parse as an Int.
        if (weightUser.user_id != null){
            weightMemberInfoBean.id = weightUser.user_id.toInt()
        }
        return weightMemberInfoBean
    }


    /**
     * Both timestamps are set before the guest branch, so guest and server paths store them alike;
     * the clock is read twice, so they can differ by a millisecond.
     */
    fun addUser(weightUser: WeightUser) {
        weightUser.createTime = System.currentTimeMillis().toString()
        weightUser.lastTime = System.currentTimeMillis().toString()
        // Guests get a locally made id instead of a server one, and success is reported without
        // any request.
        if (UserService.getInstance().isGuestUser) {
            val weightUserByLoginMainUserId = WeightUserImpl.getWeightUsersByLoginMainUserId(
                UserService.getInstance().user?.userId ?: ""
            )
            // 模拟服务器生成id：主用户id加1，本地无主用户时为2
                weightUser.user_id =
                (( weightUserByLoginMainUserId?.user_id?.toLong() ?: 1)+1L).toString()
            // The save comes after user_id is assigned, so the stored row carries the simulated
            // id; for example, a main member with id 5 gives the new member id 6.
            WeightUserImpl.saveUser(weightUser)
            baseView.addUserResult(true, weightUser)
            return
        }
        // Conversion happens before logging, so the log shows the exact payload. A non-numeric
        // birthday throws here, before any request is sent.
        val familyMemberInfoBean = toServerWeightUser(weightUser)
        LogUtils.log(
            LogUtils.level, arrayOf(
                TAG,
                "addFamilyMem:$familyMemberInfoBean"
            )
        )
        UserInfoService.addWeightMem(familyMemberInfoBean).subscribe(
            object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(), UserResponseHandler.getInstance(), true
            ) {
                // The dialog is dismissed first, so it closes on every failure, whatever message
                // follows.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(
                        LogUtils.level, arrayOf(
                            TAG,
                            StringBuilder("addFamilyMem failed--").append(errorCode).append(',').append(e?.message).toString()
                        )
                    )
                    // nickname repeat
                    if (errorCode == 1017) {
                        // Code 1017 maps to the fixed nickname-repeat string instead of the
                        // throwable's message.
                        baseView.showMessage(R.string.str_nickname_repeat)
                    } else {
                        // Other errors show the throwable's message, or the retry string when the
                        // throwable or its message is null.
                        baseView.showMessage(
                            e?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }
                }

                // On success, results carries the id for the new member. It replaces user_id
                // before the local save, so the stored row matches the server. A null results
                // saves nothing and does not call addUserResult.
                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, arrayOf(TAG,"addFamilyMem success--${t?.results}"))
                    t?.results?.let {
                        weightUser.user_id = it
                        WeightUserImpl.saveUser(weightUser)
                        baseView.addUserResult(true, weightUser)
                    }
                }
            }
        )
    }

    /**
     * Guests delete locally at once. Other users delete locally only after the server confirms, so
     * a failed request leaves the stored row in place.
     */
    fun delUser(weightUser: WeightUser) {
        if (UserService.getInstance().isGuestUser) {
            WeightUserImpl.delUser(weightUser)
            baseView.delUserResult(true)
            return
        }
        LogUtils.log(LogUtils.level, arrayOf(TAG, "delFamilyMem:$weightUser"))
        // Only the member's user_id goes to the server, not the full converted bean.
        val familyMemsBean = weightUser.user_id
        UserInfoService.delWeightMem(familyMemsBean).subscribe(
            object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(), UserResponseHandler.getInstance(), true
            ) {
                // Unlike add and update, there is no special case here: every error code shows the
                // throwable's message or the retry string.
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(
                        LogUtils.level, arrayOf(
                            TAG,
                            StringBuilder("delFamilyMem failed--").append(errorCode).append(',').append(e?.message).toString()
                        )
                    )
                    baseView.showMessage(
                        e?.message
                            ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                    )
                }

                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "delFamilyMem success"))
                    WeightUserImpl.delUser(weightUser)
                    baseView.delUserResult(true)
                }
            })
    }

    fun updateUser(
        weightUser: WeightUser
    ) {
        // Guests only save locally. For other users the local save waits for onSuccess, so a
        // failed request leaves the stored row as it was.
        if (UserService.getInstance().isGuestUser) {
            WeightUserImpl.saveUser(weightUser)
            baseView.updateUserResult(true)
            return
        }
        val familyMemberInfoBean = toServerWeightUser(weightUser)
        LogUtils.log(LogUtils.level, arrayOf(TAG, "updateFamilyMem:$familyMemberInfoBean"))
        UserInfoService.updateWeightMem(familyMemberInfoBean).subscribe(
            object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(), UserResponseHandler.getInstance(), true
            ) {
                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(
                        LogUtils.level, arrayOf(
                            TAG,
                            StringBuilder("updateFamilyMem failed--").append(errorCode).append(',').append(e?.message).toString()
                        )
                    )
                    // nickname repeat
                    if (errorCode == 1017) {
                        // This uses the same 1017 nickname-repeat mapping as addUser.
                        baseView.showMessage(R.string.str_nickname_repeat)
                    } else {
                        baseView.showMessage(
                            e?.message
                                ?: baseView.attachContext().getString(R.string.str_net_work_retry)
                        )
                    }
                }

                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, arrayOf(TAG, "updateFamilyMem success--${t?.msg}"))
                    // The body of the server reply is ignored; the caller's weightUser object is
                    // what gets stored.
                    WeightUserImpl.saveUser(weightUser)
                    baseView.updateUserResult(true)
                }
            }
        )
    }

    /**
     * Unlike the other requests, this one has no guest check and makes no dismissDialog calls, and
     * its observer is built with false where the others pass true.
     */
    fun uploadAvatar(weightUser: WeightUser) {
        UserInfoService.uploadWeightMemAvatar(weightUser.avatar)
                .subscribe(
                object : HttpObserver<HttpModel<String>>(
                        baseView.attachContext(), UserResponseHandler.getInstance(), false
                ) {
                    // Failure is only logged. The view is not told, and the avatar field keeps its
                    // previous value.
                    override fun onServeError(errorCode: Int, e: Throwable?) {
                        LogUtils.log(
                            LogUtils.level, arrayOf(
                                TAG,
                                StringBuilder("uploadFamilyAvatar failed--").append(errorCode).append(',').append(e?.message).toString()
                            )
                        )
                    }

                    override fun onSuccess(t: HttpModel<String>?) {
                        LogUtils.log(
                            LogUtils.level,
                            arrayOf(
                                TAG,
                                "uploadFamilyAvatar success--${t?.results}"
                            )
                        )
                        // The returned value replaces avatar, which toServerWeightUser later sends
                        // as avatarUrl.
                        t?.results?.let {
                            weightUser.avatar =  it
                            // Without a non-empty user_id, the new avatar stays only on this
                            // object and reaches the store with the next saveUser call.
                            if (!weightUser.user_id.isNullOrEmpty()){
                                WeightUserImpl.saveUser(weightUser)
                            }
                        }
                    }
                })
    }
}
