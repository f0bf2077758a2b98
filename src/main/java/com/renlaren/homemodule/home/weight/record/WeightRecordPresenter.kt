/*
 * Presenter for a user's weight record list that loads stored records page by page in date
 * windows, puts a title item before each new date, and deletes records locally or through the
 * server. init must run first: it sets mUser, adds the stored record count to hasDataTotalSize,
 * and computes dayOffset from the newest record date. loadMore then runs getHistory as an async
 * task, and each call advances pageIndex to the next window. lastDate and currentDataSize carry
 * over between pages, and loading stops once the counted data items equal the stored total.
 */
package com.renlaren.homemodule.home.weight.record

import events.DataChangedEvent
import event.RefreshEvent

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.impl.WeightImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.helper.getAreaDate
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.net.base.HttpModel
import com.renlaren.net.service.DataService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import bean.DataClaimItem

import appcontext.AppContextHolder

class WeightRecordPresenter(weightRecordView: WeightRecordView) : BasePresenter<WeightRecordView>(weightRecordView) {

    private val TAG = WeightRecordPresenter::class.simpleName
    /**
     * Set by init; getHistory and init dereference it with !!, so init must run before loadMore.
     */
    var mUser: WeightUser? = null
    /**
     * Whole days from now to the newest record date, passed with pageSize and pageIndex to
     * getAreaDate to choose each page's date window.
     */
    private var dayOffset = 0
    /**
     * Incremented at the end of each getHistory call, so each call asks getAreaDate for the next
     * window.
     */
    private var pageIndex = 0
    /**
     * Counts only weight data items, not title items; loadMore compares it with hasDataTotalSize
     * to know when everything is loaded.
     */
    private var currentDataSize: Long = 0
    /**
     * Only ever grows: init adds the stored record count to the value it already holds.
     */
    private var hasDataTotalSize: Long = 0
    val weekStart = getWeekStart()
    /**
     * Date of the last title item added; kept across pages so a date that continues onto the next
     * page gets no second title.
     */
    private var lastDate: String? = null
    private val pageSize = 3
    private val macAddress: String = ""
    /**
     * Turns a yyyyMMdd date into a signed day count from now, returning 0 for an empty string or
     * on a parse error.
     */
    private fun caluteDayOffset(date: String): Int {
        if (date.isEmpty()) {
            return 0
        }
        try {
            val endDate = Calendar.getInstance(Locale.CHINA)
            endDate.time = DateUtils.string2Date(date, "yyyyMMdd")
            // The record date is pinned to 01:00 before subtracting, so the result depends only on
            // the day and on the current time.
            endDate[Calendar.HOUR_OF_DAY] = 1
            endDate[Calendar.MINUTE] = 0
            endDate[Calendar.SECOND] = 0
            endDate[Calendar.MILLISECOND] = 0
            endDate.firstDayOfWeek = weekStart
            val curDate = Calendar.getInstance(Locale.ENGLISH)
            // Integer division truncates toward zero: yesterday 01:00 seen from today 10:00 is -33
            // hours, giving -1.
            val timeOffDay = (endDate.timeInMillis - curDate.timeInMillis) / 1000 / 60 / 60 / 24
            return timeOffDay.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    private fun getHistory(): List<DataClaimItem> {
        var list = ArrayList<DataClaimItem>()
        val tempList = ArrayList<DataClaimItem>()
        val areaDate = getAreaDate(pageSize, pageIndex, dayOffset)
        // The last element of getAreaDate's result is used as the query start and the first as the
        // query end.
        val collectAreaDateBegin = areaDate.last()
        val collectAreaDateEnd = areaDate.first()

        val weightDatas = WeightImpl.getWeightDatasByArea(mUser!!.user_id, collectAreaDateBegin, collectAreaDateEnd, macAddress)
        weightDatas?.forEach {
            val item = DataClaimItem()
            // weight data item
            item.type = 1005
            item.weightData = it
            tempList.add(item)
        }
        // Counted before title items are added, so titles never count toward the total.
        currentDataSize += tempList.size
        for (tempItem in tempList) {
            val date = lastDate
            // A title is added when there is no previous date or the item's date differs, so
            // consecutive records on one date share one title.
            if (date == null || !date.startsWith(tempItem.weightData.date)) {
                //add title item
                val titleItem = DataClaimItem()
                titleItem.weightData = tempItem.weightData
                titleItem.type = 1004
                list.add(titleItem)
                lastDate = tempItem.weightData.date
            }
            list.add(tempItem)
        }
        pageIndex++
        return list
    }

    override fun release() {

    }

    /**
     * Records without a server_id are deleted only locally and right away; the others are deleted
     * locally only after the server confirms.
     */
    fun delData(data: DataClaimItem) {
        if (data.weightData.server_id.isNullOrEmpty()) {
            LogUtils.log(LogUtils.level, TAG, "server_id=" + data.weightData.server_id + ",delWeight success")
            WeightImpl.delData(data.weightData)
            baseView.delResult(true)
            EventBusUtils.postEvent(DataChangedEvent())
        } else {
            DataService.delWeight(data.weightData.server_id).subscribe(object : HttpObserver<HttpModel<String>>
            (baseView.attachContext(), UserResponseHandler.getInstance(), true) {
                override fun onSuccess(stringHttpModel: HttpModel<String>?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "server_id=" + data.weightData.server_id + ",delWeight success")
                    WeightImpl.delData(data.weightData)
                    baseView.delResult(true)
                    EventBusUtils.postEvent(DataChangedEvent())
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, TAG, "server_id=" + data.weightData.server_id + ",delWeight failed--" + errorCode + "," + e?.message)
                    // Falls back to the string resource when the error has no message.
                    baseView.showMessage(e?.message ?: baseView.attachContext().getString(R.string.str_net_work_retry))
                }
            })
        }
        // Posted immediately on every call, before any server reply arrives and whether or not the
        // delete succeeds.
        EventBusUtils.postEvent(RefreshEvent(105))
    }

    fun init(weightUser: WeightUser) {
        this.mUser = weightUser
        this.hasDataTotalSize = hasDataTotalSize + WeightImpl.getDataCount(mUser!!.user_id, macAddress)
        "init--hasDataTotalSize=$hasDataTotalSize"
        // For a guest, the offset is anchored at the newer of the host user's and this user's newest records.
        val newestWeightId: String = if (UserService.getInstance().isGuestUser) {
            val hostUser = WeightUserImpl.getHostUserByName(AppContextHolder.getInstance().user?.name ?: "", AppContextHolder.getInstance().user?.userId ?: "")
            hostUser?.user_id ?: ""

        } else {
            if (mUser?.user_id != null) {
                mUser?.user_id!!
            } else {
                UserService.getInstance().user?.userId ?: ""
            }
        }
        // Timestamps are in seconds (multiplied by 1000 below); the larger of the two newest
        // timestamps wins, and a missing record counts as 0.
        val newestDataDate = maxOf(WeightImpl.getNewestWeightData(newestWeightId, macAddress, 1)?.get(0)?.timestamp?.toInt()
                ?: 0, WeightImpl.getNewestWeightData(mUser!!.user_id, macAddress, 1)?.firstOrNull()?.timestamp?.toInt() ?: 0)
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = newestDataDate * 1000L
        val newestDataDateStr: String = DateUtils.format(calendar.time, "yyyyMMdd")
        dayOffset = caluteDayOffset(newestDataDateStr)
        "init--newestDataDate=$newestDataDateStr,dayOffset=$dayOffset"
    }

    /**
     * Ends at once with no data when nothing is stored; otherwise loads one page off the main
     * thread and handles the result in the callback.
     */
    fun loadMore() {
        if (hasDataTotalSize == 0L) {
            baseView.onNoData()
            baseView.updateLoadMore(false)
            baseView.onLoadComplate()
            return
        }
        startAsyncTask("", { getHistory() }) {
            if (it != null)
                // Once every stored record is loaded, the page is shown and load-more is turned
                // off.
                if (currentDataSize == hasDataTotalSize) {
                    baseView.onRefreshData(it)
                    baseView.updateLoadMore(false)
                    baseView.onLoadComplate()
                } else {
                    if (it.size == 0) {
                        loadMore()     //递归实现自动加载更多
                    } else {
                        baseView.onRefreshData(it)
                        baseView.onLoadComplate()
                    }
                }
        }
    }
}
