/*
 * Replaces the locally stored weight users with the member list returned by the server, then hands
 * control to the steps download. A successful response clears the stored users, maps each
 * WeightMemberInfoBean to a WeightUser tied to the logged-in user's id, and saves the batch.
 * Registered OnDownloadCallback listeners are then told that weight is done. Both success and
 * error clear isDownloadingWeight before calling downloadStepsData.
 */
package com.renlaren.baseframe.service

import appcontext.AppContextHolder
import json.JsonUtils
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.WeightMemberInfoBean
import com.renlaren.net.utils.HttpObserver

/**
 * 下载体重用户回调
 */
internal class LoadWeightUsersCallback(application: BaseApplication, handler: UserResponseHandler) :
    HttpObserver<HttpModel<List<WeightMemberInfoBean>>>(application, handler, false) {

    override fun onSuccess(t: HttpModel<List<WeightMemberInfoBean>>?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载体重用户信息-成功 " + JsonUtils.toJson(t)
        )
        // Stored users change only for a successful response. If results is null, the table is
        // left emptied with nothing saved.
        if (t != null && t.isSuccess) {
            WeightUserImpl.delAllUser()
            if (t.results != null) {
                val users = ArrayList<WeightUser>()
                WeightUserImpl.delAllUser()
                for (vo in t.results!!) {
                    val user = WeightUser().apply {
                        avatar = vo.avatarUrl
                        birthday = DateUtils.string2Date(vo.birthday, "yyyy-MM-dd").time.toString()
                        sex = vo.gender
                        height = vo.height.toDouble()
                        type = vo.memberType
                        name = vo.nickname
                        // This divides by 1000 as a double, so a server weight of 65500 becomes
                        // 65.5.
                        weight = vo.weight / 1000.toDouble()
                        user_id = vo.id.toString()
                        parent_id = AppContextHolder.getInstance().user.userId
                    }
                    users.add(user)
                }
                WeightUserImpl.saveUsers(users)
            }
        }
        LogUtils.log(LogUtils.level, HealthDataDownService.TAG, "下载体重用户-成功,回调")
        // Listeners are held weakly, so collected entries yield null and are skipped. This loop
        // runs even when the response was not successful.
        for (mWeakCallback in HealthDataDownService.weakCallbacks) {
            (mWeakCallback.get() as OnDownloadCallback?)?.also {
                it.onFinishDownloadWeight()
            }
        }
        HealthDataDownService.isDownloadingWeight = false
        HealthDataDownService.downloadStepsData()
    }

    /**
     * Unlike onSuccess, no listener is notified here. The chain goes straight to steps.
     */
    override fun onServeError(errorCode: Int, e: Throwable?) {
        LogUtils.log(
            LogUtils.level,
            HealthDataDownService.TAG,
            "下载体重用户-失败 " + e?.message
        )
        HealthDataDownService.isDownloadingWeight = false
        HealthDataDownService.downloadStepsData()
    }

}
