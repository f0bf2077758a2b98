/*
 * Builds a paged, month-grouped sport history list for a SportRecordView from SportImpl records.
 * initSportData runs first and sets the record total and a day offset toward the newest record.
 * loadMore, also reached through switchSportType, reads the history getter. Each read fetches one
 * date window, advances pageIndex and adds to currentDataSize. loadMore compares that running
 * count with hasDataTotalSize to decide whether more pages remain, and the month-header state
 * carries over between pages.
 */
package com.renlaren.homemodule.home.sport.record

import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.getAreaDate
import com.renlaren.homemodule.home.helper.getWeekStart
import java.util.Calendar
import java.util.Date
import java.util.Locale
import homebean.SportHistoryItem
import appcontext.AppContextHolder

class SportRecordPresenter(view: SportRecordView) : BasePresenter<SportRecordView>(view) {
    val TAG = "SportRecordPresenter"
    val weekStart = getWeekStart()
    /**
     * Whole days from now to the newest record's date, set by initSportData and passed to
     * getAreaDate so paging starts near the newest data.
     */
    private var dayOffset = 0

    /**
     * 当前数据页码索引
     */
    private var pageIndex = 0

    /**
     * 当前所有数据的总数
     */
    private var hasDataTotalSize: Long = 0

    /**
     * 当前已经获取到的数据总数,跟hasDataTotalSize做比较决定是否还需要更多
     */
    private var currentDataSize: Long = 0

    /**
     * 每次加载的分页大小
     */
    private val pageSize = 3
    /**
     * Month key (first six characters of a record date) of the last header emitted; reset to an
     * empty string on type switch so the next record opens a new header.
     */
    private var lastDate: String? = null
    /**
     * Header whose monthSportCount keeps growing while later records, even on the next page, share
     * its month.
     */
    private var lastMonthHeader: SportHistoryItem = SportHistoryItem()
    var useId = AppContextHolder.getInstance().user.userId
    /**
     * -1 means all types, 21 means every type except 4, 2 and 1, and any other value filters to
     * that one type.
     */
    private var mSelectSportType = -1
    /**
     * Passed unchanged to every SportImpl query; nothing here assigns it.
     */
    private var macAddress: String = ""

    /**
     * Reads newestDate as yyyyMMdd at 01:00, subtracts the current time and truncates to whole
     * days, so past dates give zero or negative values; a date three days back, read at 10:00, is
     * -(3 days + 9 h) away and gives -3. Empty or unparsable input returns 0.
     */
    private fun caluteDayOffset(newestDate: String): Int {
        if (newestDate.isEmpty()) {
            return 0
        }
        try {
            val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
            val date: Date = DateUtils.string2Date(newestDate, "yyyyMMdd")
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 1
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.firstDayOfWeek = weekStart
            val startTime: Long = calendar.timeInMillis
            val calendar1: Calendar = Calendar.getInstance(Locale.ENGLISH)
            val endTime: Long = calendar1.timeInMillis
            return ((startTime - endTime) / 1000 / 60 / 60 / 24).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Every read has side effects: it queries one date window, adds the record count to
     * currentDataSize and advances pageIndex, so read it only once per page.
     */
    private val history: List<SportHistoryItem>
        private get() {
            val result: MutableList<SportHistoryItem> = ArrayList<SportHistoryItem>()
            val cacheList: MutableList<SportHistoryItem> = ArrayList<SportHistoryItem>()
            val areaDate: List<String> = getAreaDate(pageSize, pageIndex, dayOffset)
            val startDate: String = areaDate.last()
            val endDate: String = areaDate.first()
            var list: List<SportData>? = null
            if (mSelectSportType != -1) {
                // 21：其他运动，即排除类型 4、2、1
                if (mSelectSportType != 21) {
                    list = SportImpl.getSportDatasByAreaAndType(
                        useId,
                        startDate,
                        endDate,
                        mSelectSportType,
                        macAddress
                    )
                } else {
                    val otherSportType: List<Int> = mutableListOf<Int>(4, 2, 1)
                    list = SportImpl.getSportDatasByAreaAndNotInType(
                        useId,
                        startDate,
                        endDate,
                        otherSportType,
                        macAddress
                    )
                }
            } else {
                list = SportImpl.getSportDatasByArea(useId, startDate, endDate, macAddress)
            }
            if (list != null) {
                for (data in list) {
                    val historyItem: SportHistoryItem = SportHistoryItem().apply {
                        // 1003 marks a record row; month headers below use 1002.
                        itemType = 1003
                        sportData = data
                    }
                    cacheList.add(historyItem)
                }
            }
            // Counted before headers are added, so only records take part in the total compared in
            // loadMore.
            currentDataSize += cacheList.size.toLong()
            var temp: SportHistoryItem = lastMonthHeader
            for (item in cacheList) {
                // A record whose month matches lastDate only increments the current header;
                // otherwise a new 1002 header carrying this record's data goes in ahead of it.
                if (lastDate != null && lastDate!!.contains(
                        item.sportData.date.substring(0, 6)
                    )
                ) {
                    temp.monthSportCount = temp.monthSportCount + 1
                } else {
                    // 月份标题
                    temp = SportHistoryItem().apply {
                        sportData = item.sportData
                        itemType = 1002
                        monthSportCount = 1
                    }
                    result.add(temp)
                    lastMonthHeader = temp
                    lastDate = item.sportData.date.substring(0, 6)
                }
                result.add(item)
            }
            pageIndex++
            return result
        }
    public override fun release() {

    }

    fun initSportData() {
        // Adds the all-types record count to hasDataTotalSize, which loadMore compares against to
        // stop paging.
        hasDataTotalSize += SportImpl.getDataCount(useId, macAddress)
        StringBuilder("init--hasDataTotalSize=").append(hasDataTotalSize)
            .append(",macAddress=").append(macAddress)
        val newestData: SportData? = SportImpl.getNewestSportData(useId, macAddress) //最新数据
        // Timestamp is in seconds; with no newest record it falls back to 0.
        val newestDataTimestamp: Int = newestData?.timestamp?.toInt() ?: 0 //最新运动时间戳
        val c: Calendar = Calendar.getInstance(Locale.ENGLISH)
        c.setTimeInMillis(newestDataTimestamp * 1000L)
        val newestDataDate: String = DateUtils.format(c.time, "yyyyMMdd")
        dayOffset = caluteDayOffset(newestDataDate)
        StringBuilder("init--newestDataDate=").append(newestDataDate).append(",dayOffset=")
            .append(dayOffset)
    }

    /**
     * With no records it reports no data and stops. Once currentDataSize equals the total, it
     * delivers the page and disables loading; an empty page with records still outstanding
     * recurses to the next date window instead of showing nothing.
     */
    fun loadMore() {
        if (hasDataTotalSize == 0L) {
            baseView.onNoData()
            baseView.updateLoadMore(false)
            baseView.onLoadComplate()
            return
        }
        val result: List<SportHistoryItem> = history
        if (currentDataSize == hasDataTotalSize) {
            baseView.onRefreshData(result)
            baseView.updateLoadMore(false)
            baseView.onLoadComplate()
        } else {
            if (result.isEmpty()) {
                loadMore()
            } else {
                baseView.onRefreshData(result)
                baseView.onLoadComplate()
            }
        }
    }

    fun switchSportType(sportType: Int) {
        mSelectSportType = sportType
        //初始化数据，更新数据总数
        if (sportType != -1) {
            if (sportType != 21) {
                hasDataTotalSize = SportImpl.getDataCountByType(
                    useId, mSelectSportType, macAddress
                )
            } else {
                val otherSportType: List<Int> = mutableListOf<Int>(4, 2, 1)
                hasDataTotalSize = SportImpl.getDataCountNotInType(
                    useId,
                    otherSportType,
                    macAddress
                )
            }
        } else {
            hasDataTotalSize = SportImpl.getDataCount(useId, macAddress)
        }
        StringBuilder("switchSportType--").append(mSelectSportType)
            .append("--hasDataTotalSize=").append(hasDataTotalSize)

        /**
         * 更新假设有更多
         */
        baseView.updateLoadMore(true)
        /**
         * 重置数据
         */
        currentDataSize = 0
        pageIndex = 0
        lastDate = ""
        loadMore()
    }
}
