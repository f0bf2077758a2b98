/*
 * Stores and queries daily activity records for a user, keyed by a yyyyMMdd date string and an
 * optional device MAC address. saveStepData makes sure each user, date and MAC keeps one row by
 * reusing the id of the row already there. getUploadData returns rows whose Is_update flag is
 * false, and updateUploadSuccess sets that flag. Most reads filter first, count, and return null
 * or 0 when nothing matches. Matching rows are then ordered by timestamp cast to long, newest
 * first, so the latest record of a day stands for that day.
 */
package com.renlaren.databaselib.impl

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.dao.ActiveDataDao
import database.DaoProvider
import entity.ActiveData
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

object ActiveImpl {
    /**
     * Resolved on first use, so DaoProvider must have its session ready before any method here
     * runs.
     */
    private val dao: ActiveDataDao by lazy {
        DaoProvider.getInstance().daoSession.activeDataDao
    }

    /**
     * The date column is cast to long so the newest dates come first in numeric order, not string
     * order.
     */
    fun getUploadData(userId: String): MutableList<ActiveData> {
        return dao.queryBuilder()
            .where(
                ActiveDataDao.Properties.User_id.eq(userId),
                ActiveDataDao.Properties.Is_update.eq(false)
            ).orderRaw("cast(date as long) DESC").list()
    }

    fun saveStepData(stepData: ActiveData): Long {
        val userId = stepData.userId
        val date = stepData.date
        val mac = stepData.macAddress
        // Finds the row for the same user, day and MAC, so a repeated sync of a day overwrites it
        // instead of adding a second row.
        val item = getStepDailyDataByDate(userId, date, mac)
        if (item == null) {
            dao.insert(stepData)
        } else {
            // Copying the stored id makes the update target the existing row.
            stepData.id = item.id
            dao.update(stepData)
        }
        // The value returned is the row id from this final insertOrReplace call.
        return dao.insertOrReplace(stepData)
    }

    /**
     * 获取同一天的步数数据
     *
     * @param userId
     * @param date
     * @param mac
     */
    fun getStepDailyDataByDate(userId: String, date: String, mac: String?): ActiveData? {
        // An empty date returns null without touching the database.
        if (TextUtils.isEmpty(date)) {
            return null
        }
        val builder = dao.queryBuilder()
            .where(ActiveDataDao.Properties.User_id.eq((userId)), ActiveDataDao.Properties.Date.eq((date)))
        // A null or empty MAC leaves out the device filter, so rows from every device for that day
        // are considered.
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        // Counting first lets an empty result return null before the ordered, limited query runs.
        val count = builder.count()
        if (count == 0L) return null
        // When several rows share the day, the one with the largest timestamp wins, and limit 1
        // gives unique a single row.
        return builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    /**
     * 判断某天的记录是否存在
     *
     * @param userId
     * @param mac
     * @param date
     */
    fun hasStepDayData(userId: String, date: String?, mac: String?): Boolean {
        // Applies the same user, date and optional MAC filter as getStepDailyDataByDate, and
        // returns true when at least one row matches.
        if (TextUtils.isEmpty(date)) {
            return false
        }
        val builder = dao.queryBuilder()
            .where(ActiveDataDao.Properties.User_id.eq((userId)), ActiveDataDao.Properties.Date.eq((date)))
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        return builder.orderRaw("cast(timestamp as long) DESC").count() > 0
    }

    /**
     * 获取指定日期数据
     *
     * @param userId
     * @param date
     */
    fun getDateByDate(
        userId: String,
        date: String
    ): MutableList<ActiveData>? {
        // There is no MAC filter here, so records from every device for that day are returned.
        return dao.queryBuilder().where(
            ActiveDataDao.Properties.Date.eq(date),
            ActiveDataDao.Properties.User_id.eq(userId)
        ).orderRaw("cast(date as long) DESC").list()
    }

    /**
     * 步数：获取区间的每一天日期的步数数据
     *
     * @param userId
     * @param startDate
     * @param endDate
     */
    fun getStepDatasByArea(
        userId: String,
        startDate: String?,
        endDate: String?,
        mac: String?
    ): MutableList<ActiveData>? {
        // A missing bound on either side returns null instead of an empty list.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null
        }
        // 确定查询区间上限：结束时间与今天之间取一个最小值，即最晚也要获取当天数据
        val parseCurrentTime =
            SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        // A future end date is cut down to today's yyyyMMdd number. An end date that is not
        // numeric makes toLong throw NumberFormatException.
        val endLong = min(parseCurrentTime, endDate!!.toLong())
        // 初始化查询语句
        val builder = dao.queryBuilder()
            .where(
                ActiveDataDao.Properties.User_id.eq(userId),
                ActiveDataDao.Properties.Date.ge((startDate)),
                ActiveDataDao.Properties.Date.le((endLong))
            )
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        // A range with no rows returns null, which the distance, stand and exercise range methods
        // pass on as null.
        if (builder.count() == 0L) return null


        // 按时间戳降序排序，每天只取最新的一条
        val query2 = builder.orderRaw("cast(timestamp as long) DESC").list()
        // groupBy keeps each day's rows in the timestamp-descending order of the list, so index 0
        // is the newest record of that day. The result has one row per date, and the days follow
        // the order in which they first appear in the newest-first list.
        return query2.groupBy { it.date }.values.flatMap { it.filterIndexed { index, _ ->
            index == 0 }
        } as MutableList<ActiveData>?
    }

    /**
     * 距离：按天获取数据
     *
     * @param userId
     * @param date
     */
    fun getDistanceDailyDataByDate(userId: String, date: String, mac: String?): ActiveData? {
        // Returns null both when the day has no row and when its newest row has no positive
        // distance.
        val data = getStepDailyDataByDate(userId, date, mac)
        if (data != null) {
            if (data.totalDistance <= 0) {
                return null
            }
        }
        return data
    }

    /**
     * 距离：获取区间每一天的数据
     *
     * @param userId
     * @param startDate
     * @param endDate
     */
    fun getDistanceDatasByArea(
        userId: String,
        startDate: String?,
        endDate: String?,
        mac: String?
    ): List<ActiveData>? {
        // Reuses the one-row-per-day range result, so a day drops out when its newest row has no
        // distance, even if an older row that day had some.
        val data = getStepDatasByArea(userId, startDate, endDate, mac)
        if (data.isNullOrEmpty()) {
            return null
        }
        return data.filter {
            it!!.totalDistance > 0
        }
    }

    /**
     * 站立时间：按天获取数据
     *
     * @param userId
     * @param date
     */
    fun getStandTimeDailyDataByDate(
        userId: String,
        date: String,
        mac: String?,
    ): ActiveData? {
        // Same rule as the distance lookup, applied to standTime.
        val data = getStepDailyDataByDate(userId, date, mac)
        if (data != null) {
            if (data.standTime <= 0) {
                return null
            }
        }
        return data
    }

    /**
     * 站立时间：获取区间每一天的数据
     *
     * @param userId
     * @param startDate
     * @param endDate
     */
    fun getStandTimeDatasByArea(
        userId: String,
        startDate: String?,
        endDate: String?,
        mac: String?,
    ): List<ActiveData>? {
        // Days whose newest row has a standTime of zero or less are removed. The result can be an
        // empty list, but it is never null once the range had rows.
        val data = getStepDatasByArea(userId, startDate, endDate,mac)
        if (data.isNullOrEmpty()) {
            return null
        }
        return data.filter {
            it!!.standTime > 0
        }
    }

    /**
     * 运动时间：按天获取数据
     *
     * @param userId
     * @param date
     */
    fun getExerciseTimeDailyDataByDate(
        userId: String,
        date: String,
        mac: String?,
    ): ActiveData? {
        // Same rule as the distance lookup, applied to exerciseTime.
        val data = getStepDailyDataByDate(userId, date, mac)
        if (data != null) {
            if (data.exerciseTime <= 0) {
                return null
            }
        }
        return data
    }

    /**
     * 运动时间：获取区间每一天的数据
     *
     * @param userId
     * @param startDate
     * @param endDate
     */
    fun getExerciseTimeDatasByArea(
        userId: String,
        startDate: String?,
        endDate: String?,
        mac: String?,
    ): List<ActiveData>? {
        // Keeps only the days whose newest row has a positive exerciseTime.
        val data = getStepDatasByArea(userId, startDate, endDate,mac)
        if (data.isNullOrEmpty()) {
            return null
        }
        return data.filter {
            it!!.exerciseTime > 0
        }
    }

    /**
     * 最新的一条数据
     */
    fun getNewestStepData(userId: String, mac: String?): ActiveData? {
        // Today's date as a yyyyMMdd string sets the upper bound, so rows dated in the future are
        // ignored.
        val time =
            SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        LogUtils.log(LogUtils.level, "步数查询", "查询日期$time")
        val builder = dao.queryBuilder()
            .where(ActiveDataDao.Properties.User_id.eq((userId)), ActiveDataDao.Properties.Date.le((time)))
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        val count = builder.count()
        if (count == 0L) return null
        // Chooses by timestamp, not by date, so the row returned is the latest one written among
        // the days up to today.
        return builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }

    /**
     * 所有步数数据中的最旧数据
     *
     * @param userId
     */
    fun getOldestStepData(userId: String, mac: String?): ActiveData? {
        val builder = dao.queryBuilder()
            .where(ActiveDataDao.Properties.User_id.eq((userId)))
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        val count = builder.count()
        if (count == 0L) return null
        // Ascending timestamp order gives the earliest recorded row for the user, over all dates.
        return builder.orderRaw("cast(timestamp as long) ASC").limit(1).unique()
    }

    /**
     * Unlike the other lookups, the MAC here is required and the match is exact, with no ordering,
     * so any one matching row may be returned.
     */
    fun getData(userId: String, mac: String, date: String): ActiveData? {
        return dao.queryBuilder().where(
            ActiveDataDao.Properties.User_id.eq((userId)),
            ActiveDataDao.Properties.Mac_address.eq((mac)),
            ActiveDataDao.Properties.Date.eq((date))
        ).limit(1).unique()
    }

    //计算累计运动次数
    fun getDataCalCount(userId: String, mac: String?): Long {
        val parseCurrentTime =
            SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val builder = dao.queryBuilder().where(ActiveDataDao.Properties.User_id.eq(userId),
            ActiveDataDao.Properties.Date.le((parseCurrentTime)))
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        // A user with no rows up to today gets 0.
        if (builder.count() == 0L) return 0

        val query2 = builder.orderRaw("cast(timestamp as long) DESC").list()
        // A day counts only when its newest record has totalCalories of 1000 or more. Older
        // records of the same day are never checked, so a qualifying earlier record does not
        // count.
        return query2.groupBy { it.date }.values.flatMap {
            it.filterIndexed { index, data ->
            index == 0 && data.totalCalories>=1000
            }
        }.size.toLong()
    }
    //计算累计运动天数
    fun getDataStepCount(userId: String, mac: String?): Long {
        // Same per-day counting as getDataCalCount, but a day qualifies when its newest record has
        // more than zero steps.
        val parseCurrentTime =
            SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val builder = dao.queryBuilder().where(ActiveDataDao.Properties.User_id.eq(userId),
            ActiveDataDao.Properties.Date.le((parseCurrentTime)))
        if (!mac.isNullOrEmpty()) {
            builder.where(ActiveDataDao.Properties.Mac_address.eq(mac))
        }
        if (builder.count() == 0L) return 0
        val query2 = builder.orderRaw("cast(timestamp as long) DESC").list()
        return query2.groupBy { it.date }.values.flatMap {
            it.filterIndexed { index, data ->
                index == 0 && data.totalSteps>0
            }
        }.size.toLong()
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id or an id with no stored row returns quietly with no change.
        val data = dao.load(id ?: return) ?: return
        // Setting this flag takes the row out of the results of getUploadData.
        data.isUpdate = true
        dao.update(data)
    }
}
