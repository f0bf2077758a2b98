/*
 * Presenter for the weight home screen that picks a weight record for the selected user and hands
 * it to the view. Each loader queries WeightImpl inside an async task, then in the result block
 * calls noDataView when nothing came back, or else loadBabyView or loadAdultView. The choice
 * depends on yearsOld, which reads the birthday as epoch milliseconds, and isBaby. loadDetail
 * makes the same age check synchronously for a record already in hand, and loadUnClaimData reports
 * only a count.
 */
package com.renlaren.homemodule.home.weight

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.helper.familyUserToWeightUser
import com.renlaren.homemodule.home.helper.isBaby
import appcontext.AppContextHolder
import java.util.Calendar

class WeightHomePresenter(weightHomeView: WeightHomeView) :
    BasePresenter<WeightHomeView>(weightHomeView) {

    override fun release() {
    }

    /**
     * Called after a record is removed: counts what still exists for that user, timestamp and MAC
     * address. It reloads the newest record only when the count is zero or null, and a null
     * weightData also gives null.
     */
    fun hasDel(user: WeightUser?, weightData: WeightData?) {
        startAsyncTask("", {
            weightData?.let {
                WeightImpl.getWeightDataCountByTimestamp(
                    it.user_id,
                    it.timestamp, weightData.mac_address
                )
            }
        }, { count: Long? ->
            if (count == null || count == 0L) {
                refreshData(user)
            }
        })
    }

    /**
     * Family accounts load a family user and convert it; otherwise the host user is looked up
     * under the logged-in user's name, or an empty name when nobody is logged in.
     */
    fun getCheckedUser(isFamilyAccount: Boolean, userId: String): WeightUser? {
        if (isFamilyAccount) {
            return FamilyUserImpl.getUser(userId)?.let { familyUserToWeightUser(it) }
        } else {
            return WeightUserImpl.getHostUserByName(
                AppContextHolder.getInstance().user?.name ?: "",
                userId
            )
        }
    }

    private fun refreshData(checkedUser: WeightUser?) {
        // The task key is the current time in whole seconds, so 1234567 ms gives "1234".
        TaskUtils.startAsyncTask(
            System.currentTimeMillis().div(1000).toString(),
            {
                // Plain let runs even when checkedUser is null, so the query then falls back to
                // the id "1"; only the first returned record is shown.
                checkedUser?.user_id.let {
                    WeightImpl.getNewestWeightData(
                        it ?: "1",
                        "",
                        1
                    )
                }
            },
            { weightDatas ->
                if (weightDatas.isNullOrEmpty()) {
                    baseView.noDataView()
                } else {
                    if (isBaby(yearsOld(checkedUser))) {
                        baseView.loadBabyView(weightDatas[0])
                    } else {
                        baseView.loadAdultView(weightDatas[0])
                    }
                }
            })
    }

    /**
     * 根据用户 timestamp 获取当天天称数据
     */
    fun loadData(user: WeightUser, timestamp: String) {
        // The timestamp doubles as the task key; a null daily record shows the empty view.
        TaskUtils.startAsyncTask(timestamp, {
            WeightImpl.getWeightDailyDataByTimestamp(user.user_id, timestamp, "")
        }, {
            if (it != null) {
                if (isBaby(yearsOld(user))) {
                    baseView.loadBabyView(it)
                } else {
                    baseView.loadAdultView(it)
                }
            } else {
                baseView.noDataView()
            }
        })
    }

    /**
     * 根据用户ID获取最新数据
     */
    fun loadDataByUserId(weightUser: WeightUser) {
        // Keyed by user id; an empty or null list shows the empty view, otherwise the first record
        // is classified by age.
        TaskUtils.startAsyncTask(weightUser.user_id, {
            WeightImpl.getNewestWeightData(weightUser.user_id, "", 1)
        }, {
            if (!it.isNullOrEmpty()) {
                if (isBaby(yearsOld(weightUser))) {
                    baseView.loadBabyView(it[0])
                } else {
                    baseView.loadAdultView(it[0])
                }
            } else {
                baseView.noDataView()
            }
        })
    }

    /** The user's age in years; a missing or unparseable birthday counts as an adult's. */
    private fun yearsOld(user: WeightUser?): Int = try {
        val c = Calendar.getInstance()
        // A null user or null birthday becomes an empty string, which toLong rejects, so the catch
        // returns 21.
        c.timeInMillis = (user?.birthday ?: "").toLong()
        DateUtils.caleYear(c.time)
    } catch (e: Throwable) {
        LogUtils.log(
            LogUtils.level,
            "WeightHomePresenter",
            ErrorHelper.describeError(e, StringBuilder("年龄转换异常 "))
        )
        // 生日无法解析时按成年人处理
        21
    }

    /**
     * 按用户年龄展示指定数据
     */
    fun loadDetail(weightUser: WeightUser, weightData: WeightData) {
        // Same conversion as yearsOld, but it runs inline with no async task and takes a non-null
        // user.
        val yearsOld = try {
            val c = Calendar.getInstance()
            c.timeInMillis = weightUser.birthday.toLong()
            DateUtils.caleYear(c.time)
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level,
                "WeightHomePresenter",
                ErrorHelper.describeError(e, StringBuilder("生日转换出错 "))
            )
            // 生日无法解析时按成年人处理
            21
        }
        if (isBaby(yearsOld)) {
            baseView.loadBabyView(weightData)
        } else {
            baseView.loadAdultView(weightData)
        }
    }

    /**
     * 获取未认领数据
     */
    fun loadUnClaimData() {
        startAsyncTask("", {
            WeightImpl.getUnClaimWeightDatas()
        }, {
            // A null list reports zero unclaimed records.
            baseView.loadUnClaimDataView(it?.size ?: 0)
        })
    }
}
