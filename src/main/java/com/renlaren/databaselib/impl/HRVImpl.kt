/*
 * Stores and reads daily HRV records through a greenDAO HrvData DAO, keyed by user id, a yyyyMMdd
 * date and an optional device MAC address. saveHrvData first looks for the day's row with
 * getDailyDataByDate and reuses its id, so one user, day and device keep one row. The read methods
 * all filter by user and date, and add the MAC filter only when a MAC is given. Where several rows
 * match, they order by timestamp descending so the newest row wins. Rows flagged as not uploaded
 * are listed by getUploadData, and updateUploadSuccess sets the flag once a row has been sent.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils
import com.renlaren.databaselib.dao.HRVDataDao
import com.renlaren.databaselib.dao.HRVDataDao.Properties
import database.DaoProvider
import healthdata.HrvData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object HRVImpl {

    /**
     * Resolved from DaoProvider's session on first use, so that provider must be ready before any
     * method here runs; later calls reuse the same DAO.
     */
    private val dao: HRVDataDao by lazy {
        DaoProvider.getInstance().daoSession.hrvDataDao
    }

    /**
     * 保存一天的hrv数据
     * 需要保证一天就一条记录
     */
    fun saveHrvData(hrvData: HrvData): Long {
        val userId = hrvData.userId
        val date = hrvData.date
        val mac = hrvData.macAddress
        // Matching uses the incoming record's user, date and MAC; a blank date makes the lookup
        // return null, so such a record is inserted as a new row.
        val oldHrvData = getDailyDataByDate(userId ,date, mac)
        if (oldHrvData == null) {
            dao.insert(hrvData)
        } else {
            // Copying the old id makes the update overwrite the existing day instead of adding a
            // second row for it.
            hrvData.id = oldHrvData.id
            dao.update(hrvData)
        }
        // The returned value is the row id from insertOrReplace, which writes the record again
        // under the id it now carries.
        return dao.insertOrReplace(hrvData)
    }

    /**
     * 取出未上传的数据
     */
    fun getUploadData(userId: String): List<HrvData> {
        // Returns rows whose upload flag is still false, newest day first; the cast makes the
        // yyyyMMdd values sort as numbers.
        val datas = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Is_update.eq(false)
        ).orderRaw("cast(date as long) DESC").list()
        return datas
    }

    fun getDataCount(userId: String, mac: String): Long {
        // Today as a yyyyMMdd number, used as the upper bound so rows dated after today are not
        // counted.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        val currentTime: Long = currentTimeStr.toLong()
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.le(currentTime)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        // Returning early skips loading the list when nothing matches.
        if (builder.count() == 0L) {
            return 0
        }
        val list = builder.orderRaw("cast(timestamp as long) DESC").list()
        // The list is ordered by timestamp descending, so index 0 of each date group is that day's
        // newest row; only days whose newest row has avgHrv above zero are counted. Example: day A
        // has a newest row with avgHrv 0 and an older one with 50, and day B has one row with 30;
        // the result is 1.
        return list.groupBy { it.date }.values.map { heartRate ->
            heartRate.filterIndexed { index, _ ->
                index == 0
            }.filterIndexed { _, heartRateData ->
                return@filterIndexed heartRateData.avgHrv > 0
            }
        }.flatMap { it }
            .count().toLong()
    }

    /**
     * 获取最新的一天的数据
     */
    fun getNewestData(userId: String, mac: String?): HrvData? {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.le(currentTimeStr)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        // Null when no row dated up to today matches; otherwise the row with the largest
        // timestamp.
        return if (builder.count() == 0L) {
            null
        } else builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    /**
     * 获取某一天的数据
     */
    fun getDailyDataByDate(userId: String, date: String, mac: String?): HrvData? {
        // A null or empty date returns null without querying.
        if (TextUtils.isEmpty(date)) {
            return null
        }
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.eq(date)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        return if (builder.count() == 0L) {
            null
        } else builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }


    /**
     * 获取某一天的数据
     */
    fun getData(userId: String, mac: String, date: String): HrvData? {
        // Unlike getDailyDataByDate, the MAC is required here and no ordering is applied, so with
        // several matching rows the one returned follows the database's order.
        return dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Mac_address.eq(mac),
            Properties.Date.eq(date)
        ).limit(1).unique()
    }

    /**
     * 判断某一天是否有记录
     */
    fun hasDayData(userId: String, date: String?, mac: String?): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.eq(date)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        // True when at least one row matches; the ordering does not change the count.
        return builder
            .orderRaw("cast(timestamp as long) DESC")
            .count() > 0
    }

    /*
     * 根据日期段获取数据
     */
    fun getDatasByArea(userId: String, startDate: String?, endDate: String?, mac: String?): List<HrvData>? {
        // Both bounds must be non-empty, otherwise null is returned.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null
        }
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        var currentTime: Long = currentTimeStr.toLong()
        // endDate is parsed as a number, so a non-numeric value throws NumberFormatException. It
        // is then capped at today, so the upper bound never passes the current date.
        var endTime = endDate?.toLong()
        if (endTime != null) {
            endTime = kotlin.math.min(currentTime, endTime)
            currentTime = endTime
        }
        //查找这个时间段的数据
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.ge(startDate), //大于等于开始时间
            Properties.Date.le(currentTime) //小于等于结束时间
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        return if (builder.count() == 0L) {
            null
        } else {
            // Each date keeps only its newest row by timestamp; when nothing matches, the result
            // is null rather than an empty list.
            val list = builder.orderRaw("cast(timestamp as long) DESC").list()
            val groupBy = list.groupBy { it.date }.values.map { hrvData ->
                hrvData.filterIndexed { index, _ ->
                    index == 0
                }
            }
            groupBy.flatMap { it }.toMutableList()
        }
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id, or an id with no stored row, returns without any change.
        val data = dao.load(id ?: return) ?: return
        data.isUpdate = true
        dao.update(data)
    }
}
