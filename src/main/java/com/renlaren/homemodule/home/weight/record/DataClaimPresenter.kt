/*
 * Backs the screen for weight records not yet assigned to a user. It loads them from the local
 * store into a flat list of header, record and footer items, deletes chosen records, and claims
 * records for a user. To claim a record, it asks the scale SDK, item by item, to recompute the
 * record from the chosen user's profile, then stores the result under that user. Each claimDatas
 * call reports to DataClaimView.claimResult once, after every item has settled, and then posts a
 * ScaleDeviceSyncEvent. The counter and failure flag shared by the callbacks exist only within one
 * claimDatas call.
 */
package com.renlaren.homemodule.home.weight.record

import bean.DataClaimItem
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.helper.familyUserToWeightUser
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import event.RefreshEvent
import event.ScaleDeviceSyncEvent
import app.sdk.SdkManager
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class DataClaimPresenter(dataClaimView: DataClaimView) :
    BasePresenter<DataClaimView>(dataClaimView) {

    private val TAG: String? = DataClaimPresenter::class.simpleName
    /**
     * Holds the date of the last record that received a header, and only carries state across the
     * loop of one getDatas load.
     */
    private var lastDate: String? = null

    override fun release() {}

    /**
     * One lookup and one history request per item; an item whose user is not found counts as
     * a failed claim.
     */
    fun claimDatas(datas: List<DataClaimItem>, userId: String) {
        // There is one slot per item plus one for the loop itself, so the result cannot fire
        // before the loop ends, even if callbacks return at once. For example, 3 items start the
        // counter at 4, and it reaches 0 only after three callbacks and the final call below. An
        // empty list starts at 1 and reports success straight away.
        val pending = AtomicInteger(datas.size + 1)
        val failed = AtomicBoolean(false)
        for (item in datas) {
            // Guest accounts read the weight user table directly; other accounts look up the
            // family user and convert it.
            val user: WeightUser? = if (UserService.getInstance().isGuestUser()) {
                WeightUserImpl.getUser(userId)

            } else {
                val familyUser = FamilyUserImpl.getUser(userId)
                if (familyUser != null) familyUserToWeightUser(familyUser) else null
            }

            if (user != null) {
                val userInfo = UserInfo()
                val calendar = Calendar.getInstance()
                // birthday holds epoch milliseconds and is turned into an age in years; a missing
                // or unparseable one counts as an adult (21), as on the weight screen.
                userInfo.age = user.birthday?.toLongOrNull()?.let {
                    calendar.timeInMillis = it
                    DateUtils.caleYear(calendar.time)
                } ?: 21
                userInfo.userId = user.user_id
                userInfo.height = user.height.toFloat()
                userInfo.isSex = user.sex == 1

                SdkManager.getInstance().scaleSdk
                    .invokeHistoryData(
                        userInfo,
                        user.type == 1,
                        item.weightData.deviceInfo,
                        object : ResultCallback<WeightData> {
                            override fun onFail(code: Int) {
                                failed.set(true)
                                finishClaim(pending, failed)
                            }

                            override fun onSuccess(data: WeightData?) {
                                if (data != null) {
                                    // The recomputed record keeps the unclaimed row's id and is
                                    // tagged with the claiming user before it is stored.
                                    data.id = item.weightData.id
                                    data.user_id = userId
                                    data.is_update = false
                                    WeightImpl.claimWeightData(data)
                                    // A refresh event goes out after each stored record, not once
                                    // per batch.
                                    EventBusUtils.postEvent(
                                        RefreshEvent(
                                            105
                                        )
                                    )
                                } else {
                                    // A success callback without data counts as a failed claim,
                                    // but it still settles its slot below.
                                    failed.set(true)
                                }
                                finishClaim(pending, failed)
                            }
                        })
            } else {
                failed.set(true)
                finishClaim(pending, failed)
            }
        }

        // Reports once every item is done, and reports failure if any claim was not made.
        finishClaim(pending, failed)
    }

    /**
     * Only the call that brings the counter to zero reports, so the view sees one result per
     * claimDatas call. A failure set by any earlier item turns that result into false.
     */
    private fun finishClaim(pending: AtomicInteger, failed: AtomicBoolean) {
        if (pending.decrementAndGet() == 0) {
            baseView.claimResult(!failed.get())
            EventBusUtils.postEvent(ScaleDeviceSyncEvent())
        }
    }

    /**
     * Deletes all given records in one call and reports success straight away; this method has no
     * failure path.
     */
    fun deldatas(datas: List<DataClaimItem>) {
        val tempDatas: MutableList<WeightData> = ArrayList()

        for (item in datas) {
            tempDatas.add(item.weightData)
        }
        WeightImpl.delDatas(tempDatas)
        baseView.delResult(true)
    }

    fun getDatas() {
        // Runs the unclaimed-record query through startAsyncTask and builds the display list from
        // its result in the second lambda.
        startAsyncTask("",
            { WeightImpl.getUnClaimWeightDatas() },
            { datas: List<WeightData>? ->
                val list: MutableList<DataClaimItem> = ArrayList()
                lastDate = null

                // Item types: 1004 date header, 1005 record, 1006 footer
                if (!datas.isNullOrEmpty()) {
                    for (data in datas) {
                        // A header is added whenever the date differs from the previous record, so
                        // one header per date needs the records grouped by date. lastDate is a
                        // field and is reset on each load.
                        if (lastDate == null || !lastDate.equals(data.date)) {
                            DataClaimItem().apply {
                                type = 1004
                                weightData = data
                                list.add(this)
                            }
                            lastDate = data.date
                        }

                        DataClaimItem().apply {
                            type = 1005
                            weightData = data
                            list.add(this)
                        }
                    }

                    // The footer, which carries an empty WeightData, is appended only when at
                    // least one record exists, so an empty result yields an empty list.
                    DataClaimItem().apply {
                        type = 1006
                        weightData = WeightData()
                        list.add(this)
                    }
                }

                // The second list holds only the record items, without the headers and the footer.
                baseView.loadDatas(list, list.filter { item -> item.type == 1005 })
            }
        )
    }
}
