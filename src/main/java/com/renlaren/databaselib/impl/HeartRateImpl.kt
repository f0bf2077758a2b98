/*
 * Keeps one heart-rate record per user, yyyyMMdd date and device in a greenDAO HeartRateData table
 * and answers the queries around it. saveHeartRate first calls getDayHeartRateByDate and, when a
 * row exists, adopts its id so the write becomes an update. Lookups filter by user and date, and
 * narrow to one device only when a non-empty MAC is passed. Where several rows fit, descending
 * timestamp order picks the newest. getUploadData and updateUploadSuccess track which rows still
 * await upload through the is_update flag, and getNewestMaxLimitHr skips rows whose MaxLimitHr is
 * 0.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils
import com.renlaren.databaselib.dao.HeartRateDataDao
import com.renlaren.databaselib.dao.HeartRateDataDao.Properties
import database.DaoProvider
import entity.HeartRateData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object HeartRateImpl {

    /**
     * Fetched lazily from DaoProvider on first access, so the provider's session has to exist by
     * then.
     */
    private val dao: HeartRateDataDao by lazy {
        DaoProvider.getInstance().daoSession.heartRateDataDao
    }

    /**
     * 保存一天的心率数据
     * 需要保证一天就一条记录
     */
    fun saveHeartRate(heartRateData: HeartRateData?) {
        // A null record is ignored and nothing is written.
        heartRateData ?: return
        val userId = heartRateData.user_id
        val date = heartRateData.date
        val mac = heartRateData.mac_address
        // Finds the existing row for the same user, day and device, or for any device when the MAC
        // is empty; a blank date yields null, so the record is inserted.
        val oldHeartRateData = getDayHeartRateByDate(userId ,date, mac)
        if (oldHeartRateData == null) {
            dao.insert(heartRateData)
        } else {
            // Taking over the old id turns the write into an update of that row, which keeps one
            // record per day; unlike the HRV save, nothing is returned.
            heartRateData.id = oldHeartRateData.id
            dao.update(heartRateData)
        }
    }

    /**
     * 取出未上传的数据
     */
    fun getUploadData(userId: String): List<HeartRateData> {
        // Rows not yet flagged as uploaded, with the numeric cast ordering the dates newest first.
        val datas = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Is_update.eq(false)
        ).orderRaw("cast(date as long) DESC").list()
        return datas
    }

    fun getDataCount(userId: String, mac: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        // The upper bound is today's date as a yyyyMMdd number, which leaves out rows dated after
        // today.
        val currentTime: Long = currentTimeStr.toLong()
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.le(currentTime)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        if (builder.count() == 0L) {
            return 0
        }
        val list = builder.orderRaw("cast(timestamp as long) DESC").list()
        // Groups the rows by date, keeps the first row of each group (the latest by timestamp) and
        // counts the groups whose kept row has avg_hr greater than 0. A day whose latest row has
        // avg_hr 0 is not counted, even if an earlier row that day has a positive value.
        return list.groupBy { it.date }.values.map { heartRate ->
            heartRate.filterIndexed { index, _ ->
                index == 0
            }.filterIndexed { _, heartRateData ->
                return@filterIndexed heartRateData.avg_hr > 0
            }
        }.flatMap { it }
            .count().toLong()
    }

    /**
     * 获取最新的一天的数据
     */
    fun getNewestHeartRate(userId: String, mac: String?): HeartRateData? {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.le(currentTimeStr)
        )
        if (!mac.isNullOrEmpty()) {
            builder.where(Properties.Mac_address.eq(mac))
        }
        // Null when the user has no row dated up to today; otherwise the row with the largest
        // timestamp.
        return if (builder.count() == 0L) {
            null
        } else builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    /**
     * 获取最新的一条最大心率上限不为0的数据
     */
    fun getNewestMaxLimitHr(userId: String, mac: String?): HeartRateData? {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        // Works like getNewestHeartRate with an extra MaxLimitHr filter, so the result is the
        // newest row with a nonzero maximum heart-rate limit, even when later rows hold 0.
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.le(currentTimeStr),
            Properties.MaxLimitHr.notEq(0)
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
    fun getDayHeartRateByDate(userId: String, date: String?, mac: String?): HeartRateData? {
        // A null or empty date short-circuits to null.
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
    fun getData(userId: String, mac: String, date: String): HeartRateData? {
        // Needs an exact MAC match and applies no order, so if several rows share user, device and
        // date, which one comes back depends on the database.
        return dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Mac_address.eq(mac),
            Properties.Date.eq(date)
        ).limit(1).unique()
    }

    /**
     * 判断某一天是否有记录
     */
    fun hasHeartRate(userId: String, date: String?, mac: String?): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        val builder = dao.queryBuilder().where(
            Properties.User_id.eq(userId),
            Properties.Date.eq(date)
        )
        if (!mac.isNullOrEmpty())  {
            builder.where(
                Properties.Mac_address.eq(mac)
            )
        }
        // A presence check only; with an empty MAC, a row from any device for that day counts.
        return builder.count() > 0
    }

    /**
     * 获取某一段时间的心率的数据
     */
    fun getHeartRateDatasByArea(userId: String, startDate: String?, endDate: String?, mac: String?): List<HeartRateData>? {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null
        }
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStr = simpleDateFormat.format(Calendar.getInstance().time)
        var currentTime: Long = currentTimeStr.toLong()
        // Parsing throws NumberFormatException for a non-numeric endDate. min then caps the range
        // at today, so a future end date behaves like today.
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
        if (!mac.isNullOrEmpty())  {
            builder.where(
                Properties.Mac_address.eq(mac)
            )
        }
        return if (builder.count() == 0L) {
            null
        } else {
            // Reduces each date to its latest row; null, not an empty list, signals that nothing
            // matched.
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
        // Does nothing when id is null or no row has that id.
        val data = dao.load(id ?: return) ?: return
        data.is_update = true
        dao.update(data)
    }
}
