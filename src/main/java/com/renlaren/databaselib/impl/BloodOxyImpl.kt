/*
 * Reads and writes BloodOxyData rows through a DAO session query builder, filtering by user id, by
 * a yyyyMMdd date and, when a non-empty mac is given, by device mac. Where one row is wanted, rows
 * are sorted by timestamp cast to a number in SQL, descending, and the first is taken. The range
 * and day-count queries group the sorted rows by date and keep each group's first row, which is
 * that day's newest. saveBloodOxyDayData uses getBloodOxyDailyDataByDate to choose between insert
 * and update, and updateUploadSuccess sets the flag that getUploadData filters on.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils
import com.renlaren.databaselib.dao.BloodOxyDataDao
import database.DaoProvider
import entity.BloodOxyData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

/**
 * BloodOxyData数据访问
 */
object BloodOxyImpl {

    /**
     * Resolved on first access rather than when the object is created, so DaoProvider's session is
     * only read when a query first runs.
     */
    private val dao by lazy { DaoProvider.getInstance().daoSession.bloodOxyDataDao }

    /**
     * 根据时间获取每日数据
     *
     * @param userId  用户Id
     * @param date  日期  格式：yyyyMMdd
     * @param mac  设备mac，为空时不按设备过滤
     */
    fun getBloodOxyDailyDataByDate(userId: String, date: String?, mac:String?): BloodOxyData? {
        // A null or empty date returns null without touching the database.
        if (TextUtils.isEmpty(date)) {
            return null
        }
        var queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Date.eq(date)
        )
        // A null or empty mac leaves the device unfiltered, so rows from every device the user has
        // for that date compete.
        if (mac != null && mac.isNotEmpty()) {
            queryBuilder = queryBuilder.where(BloodOxyDataDao.Properties.Mac_address.eq(mac))
        }
        if (queryBuilder.count() != 0L) {
            // The numeric cast orders timestamps as numbers, not text; with limit 1 the newest
            // matching row is returned even when several share the date.
            return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
        }
        return null
    }

    /**
     * 血氧日数据查询 (指定日期范围)，每天只保留最新一条
     *
     * @param userId     用户Id
     * @param startDate 开始日期 格式：yyyyMMdd
     * @param endDate   结束日期 格式：yyyyMMdd，不超过今天
     * @param mac    设备mac
     */
    fun getBloodOxyDatasByArea(
        userId: String,
        startDate: String?,
        endDate: String?,
        mac: String?
    ): MutableList<BloodOxyData>? {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null
        }
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // Today as a yyyyMMdd number, used to clamp the end of the range.
        val today: Long = sdf.format(Calendar.getInstance().time).toLong()
        // A non-numeric endDate makes toLong throw; a future endDate is lowered to today, so
        // future-dated rows are never returned.
        val endStamp: Long? = endDate?.toLong()?.let { min(today, it) }
        var queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Date.ge(startDate), BloodOxyDataDao.Properties.Date.le(endStamp)
        )
        if (mac != null && mac.isNotEmpty()) {
            queryBuilder = queryBuilder.where(BloodOxyDataDao.Properties.Mac_address.eq(mac))
        }
        if (queryBuilder.count() != 0L) {
            val datas = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()

            /**
             * 每天只保留最新一条数据
             */
            var resultDaily: MutableList<BloodOxyData> = ArrayList()
            // groupBy keeps both the descending timestamp order inside each list and the order in
            // which dates first appear. The result is therefore ordered by each day's newest
            // timestamp rather than by date.
            datas.groupBy {
                it.date
            }.entries.forEach {
                val entities = it.value
                val childList: MutableList<BloodOxyData> = ArrayList()
                // Only index 0, the day's newest row, is kept.
                entities.forEachIndexed { index, t ->
                    if (index == 0) {
                        childList.add(t)
                    }
                }
                resultDaily.addAll(childList)
            }
            return resultDaily
        }
        return null
    }

    /**
     * 获取指定用户、设备、日期的数据
     */
    fun getData(userId: String, mac: String, date: String): BloodOxyData? {
        // Unlike the other lookups, the mac is always applied, so an empty mac only matches rows
        // whose stored mac equals that value.
        return dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Mac_address.eq(mac),
            BloodOxyDataDao.Properties.Date.eq(date)
        ).limit(1).unique()
    }

    /**
     * 保存每日数据，已有同日数据时更新
     */
    fun saveBloodOxyDayData(bloodOxyDayData: BloodOxyData?) {
        // Null records and records without a date are dropped silently.
        if (bloodOxyDayData == null) return
        if (TextUtils.isEmpty(bloodOxyDayData.date)) {
            return
        }
        val userId: String = bloodOxyDayData.userId
        // The lookup uses the record's own mac, so a record with an empty mac matches that day's
        // newest row from any device.
        val dataLocal: BloodOxyData? = getBloodOxyDailyDataByDate(userId, bloodOxyDayData.date, bloodOxyDayData.macAddress)
        if (dataLocal == null) {
            dao.insert(bloodOxyDayData)
        } else {
            // Copying the stored primary key makes update overwrite that row instead of creating a
            // duplicate.
            bloodOxyDayData.id = dataLocal.id
            // Empty items keep the stored items; every other field comes from the new record.
            if (TextUtils.isEmpty(bloodOxyDayData.items)) {
                bloodOxyDayData.items = dataLocal.items
            }
            dao.update(bloodOxyDayData)
        }
    }

    /**
     * 是否有每日数据
     */
    fun hasBloodDayData(userId: String, date: String?, mac: String?): Boolean {
        if (TextUtils.isEmpty(date)) {
            return false
        }
        var queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Date.eq(date)
        )
        if (mac != null && mac.isNotEmpty()) {
            queryBuilder = queryBuilder.where(BloodOxyDataDao.Properties.Mac_address.eq(mac))
        }
        return queryBuilder.count() > 0
    }


    /**
     * 获取最新一天数据
     *
     * @param userId
     * @param mac
     */
    fun getNewestBloodOxyData(
        userId: String,
        mac: String?
    ): BloodOxyData? {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // Dates are fixed-width yyyyMMdd strings, so the text comparison orders them the same way
        // as numbers and excludes future-dated rows.
        val newestDateStamp: String = sdf.format(Calendar.getInstance().time)
        var queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Date.le(newestDateStamp)
        )
        if (mac != null && mac.isNotEmpty()) {
            queryBuilder = queryBuilder.where(BloodOxyDataDao.Properties.Mac_address.eq(mac))
        }
        return if (queryBuilder.count() != 0L) {
            queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(1)
                .unique()
        } else {
            null
        }
    }

    /**
     * 获取用户未上传的数据
     */
    fun getUploadData(userId: String): List<BloodOxyData> {
        // Rows with Is_update false are the ones updateUploadSuccess has not yet marked.
        val queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Is_update.eq(false)
        )

        return queryBuilder
            .orderRaw("cast(date as long) DESC")
            .list()
    }

    /**
     * 统计截至今天有有效数据的天数（每天取最新一条，且其count大于0）
     */
    fun getDataCount(
        userId: String,
        mac: String?
    ): Long {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val newestDateStamp: Long = sdf.format(Calendar.getInstance().time).toLong()
        var queryBuilder = dao.queryBuilder().where(
            BloodOxyDataDao.Properties.User_id.eq(userId),
            BloodOxyDataDao.Properties.Date.le(newestDateStamp)
        )
        if (mac != null && mac.isNotEmpty()) {
            queryBuilder = queryBuilder.where(BloodOxyDataDao.Properties.Mac_address.eq(mac))
        }
        // Returns early so no list is loaded when nothing matches.
        if (queryBuilder.count() == 0L) {
            return 0
        }
        val datas = queryBuilder
            .orderRaw("cast(timestamp as long) DESC").list()
        val retMapWrap: Map<String, List<BloodOxyData>> = datas.groupBy {
            it.date
        }
        val retList: MutableList<BloodOxyData> = ArrayList()
        for ((_, v) in retMapWrap) {
            val result: MutableList<BloodOxyData> = ArrayList()
            v.forEachIndexed { index, bloodOxyData ->
                if (index == 0) {
                    // A day counts only if its newest row has avgBo above zero; an older positive
                    // row on the same day does not rescue it.
                    if (bloodOxyData.avgBo > 0) {
                        result.add(bloodOxyData)
                    }
                }
            }
            retList.addAll(result)
        }
        return retList.size.toLong()
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id or an id with no stored row does nothing.
        val data = dao.load(id ?: return) ?: return
        data.isUpdate = true
        dao.update(data)
    }
}
