/*
 * Reads and writes per-day sleep records through a lazily obtained DAO, filtering by user id, an
 * optional MAC address and a yyyyMMdd date. Most reads sort by timestamp cast to a number,
 * descending, so the first row for a date is its latest record, and the per-day lists keep only
 * that row. saveSleepDayData upserts by looking up the existing row with getDaySleepData, and the
 * is_update flag marks rows for upload.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils
import com.renlaren.databaselib.dao.SleepDataDao
import database.DaoProvider
import entity.SleepData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

object SleepImpl {

    /**
     * Resolved on first use, so DaoProvider must be ready before any method here is called.
     */
    private val dao by lazy { DaoProvider.getInstance().daoSession.sleepDataDao }

    fun delAllData() = dao.deleteAll()

    /**
     * 查询一天的睡眠数据
     * @param date 19700101格式
     */
    fun getData(userId: String, mac: String, date: String): SleepData? =
        dao.queryBuilder()
            .where(
                SleepDataDao.Properties.User_id.eq(userId),
                SleepDataDao.Properties.Mac_address.eq(mac),
                SleepDataDao.Properties.Date.eq(date)
            ).limit(1).unique()

    /**
     * 统计截至今天、每天最新一条记录时长大于0的天数
     */
    fun getDataCount(userId: String, mac: String?): Long {
        // The formatted day is parsed to a Long so the le bound compares it as a number.
        val nowDay = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val queryBuilder = dao.queryBuilder()
            .where(
                SleepDataDao.Properties.User_id.eq(userId),
                SleepDataDao.Properties.Date.le(nowDay)
            )
        // A null or empty mac leaves the device unfiltered, so records from every device of the
        // user are counted.
        if (!mac.isNullOrEmpty())
            queryBuilder.where(SleepDataDao.Properties.Mac_address.eq(mac))
        // Returns early so no list is loaded when nothing matches.
        if (queryBuilder.count() == 0L) return 0L
        // groupBy keeps the descending order inside each group, so index 0 is the newest record of
        // that date, and a date counts only if that record's total_duration is above zero. For
        // example, a date whose newest record has 0 and older one 300 adds nothing.
        val result = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
            .groupBy { it.date }.flatMap { entry ->
                entry.value.filterIndexed { index, sleepData ->
                    if (index != 0 || sleepData.total_duration <= 0) return@filterIndexed false
                    return@filterIndexed true
                }
            }
        return result.size.toLong()
    }

    /**
     * 查询一天的睡眠数据
     * @param date 19700101格式
     */
    fun getDaySleepData(userId: String, date: String, mac: String?): SleepData? {
        // A blank userId or date gives null without querying.
        return if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) null
        else {
            val qb = dao.queryBuilder()
                .where(SleepDataDao.Properties.User_id.eq(userId), SleepDataDao.Properties.Date.eq(date))
            if (!mac.isNullOrEmpty())
                qb.where(SleepDataDao.Properties.Mac_address.eq(mac))
            // limit(1) before unique() returns the newest matching row, or null when none match.
            qb.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
        }
    }

    /**
     * 查询最新的一次睡眠数据
     */
    fun getNewestSleepData(userId: String, mac: String?): SleepData? {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(
                SleepDataDao.Properties.User_id.eq(userId),
                SleepDataDao.Properties.Date.le(date)
            )
        if (!mac.isNullOrEmpty())
            queryBuilder.where(SleepDataDao.Properties.Mac_address.eq(mac))
        // A zero count returns null without running the ordered query.
        if (queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    fun getSleepDailyDataByDate(userId: String, date: String, startTime: String, endTime: String, mac: String?): SleepData? {
        // userId is not checked here, unlike date, startTime and endTime.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return null
        val qb = dao.queryBuilder()
            .where(SleepDataDao.Properties.User_id.eq(userId), SleepDataDao.Properties.Date.eq(date),
                SleepDataDao.Properties.Start_time.eq(startTime), SleepDataDao.Properties.End_time.eq(endTime))
        if (!mac.isNullOrEmpty())
            qb.where(SleepDataDao.Properties.Mac_address.eq(mac))
        // A match needs the date, start and end time all equal, and the newest such row wins.
        return if (qb.count() == 0L) null else qb.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    /**
     * 查询日期区间内每天最新的一条睡眠数据，结束日期不超过今天
     */
    fun getSleepDatasByArea(userId: String, startDate: String, endDate: String, mac: String?): List<SleepData>? {
        return if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) null
        else {
            val nowDay = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
            // Clamps the end of the range to today; a non-numeric endDate makes toLong throw
            // NumberFormatException.
            val endDay = min(nowDay, endDate.toLong())
            val qb = dao.queryBuilder()
                .where(
                    SleepDataDao.Properties.User_id.eq(userId),
                    SleepDataDao.Properties.Date.ge(startDate),
                    SleepDataDao.Properties.Date.le(endDay)
                )
            if (!mac.isNullOrEmpty())
                qb.where(SleepDataDao.Properties.Mac_address.eq(mac))
            val result = qb.orderRaw("cast(timestamp as long) DESC")
                .list().groupBy { it.date }
                .mapValues { entry -> entry.value.filterIndexed { index, _ -> index == 0 } }
            // Dates come out in the order their newest records appear, so the list runs from the
            // latest timestamp down.
            return result.flatMap { entry -> entry.value }
        }
    }

    /**
     * 获取未上传数据
     */
    fun getUploadData(userId: String) =
        dao.queryBuilder()
            .where(
                SleepDataDao.Properties.User_id.eq(userId),
                SleepDataDao.Properties.Is_update.eq(false)
            ).orderRaw("cast(timestamp as long) DESC").list()

    /**
     * 查询是否存在该天记录
     * @param date 19700101格式
     */
    fun hasSleep(userId: String, date: String?, mac: String?): Boolean {
        // A null or empty date reports no record.
        return if (TextUtils.isEmpty(date)) {
            false
        } else {
            val qb = dao.queryBuilder()
                .where(SleepDataDao.Properties.User_id.eq(userId), SleepDataDao.Properties.Date.eq(date))
            if (!mac.isNullOrEmpty())
                qb.where(SleepDataDao.Properties.Mac_address.eq(mac))
            return qb.count() > 0
        }
    }

    /**
     * 保存一天的睡眠数据
     */
    fun saveSleepDayData(data: SleepData?) {
        // Data without a date is ignored.
        data?.takeIf { !TextUtils.isEmpty(it.date) }?.run {
            val daySleepData = getDaySleepData(user_id, date, this.mac_address)
            // With no row yet for this user, date and device, the data is inserted as new.
            if (daySleepData == null) dao.insert(data)
            else {
                // Taking the stored id makes update overwrite the newest existing row for that
                // day.
                data.id = daySleepData.id
                // When the incoming data has no items and the same total, the stored items are
                // kept so the update does not erase them.
                if (data.data_items.isNullOrEmpty() && data.total_duration == daySleepData.total_duration)
                    data.data_items = daySleepData.data_items
                dao.update(data)
            }
        }
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id or a missing row ends the call without changes.
        val data = dao.load(id ?: return) ?: return
        data.is_update = true
        dao.update(data)
    }
}
