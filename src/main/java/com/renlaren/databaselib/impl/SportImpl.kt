/*
 * Read and write helpers over the sport-record table, all going through one lazily fetched
 * greenDAO DAO. Most reads filter by user and, when a non-empty mac is passed, also require the
 * row either to carry that mac or to have Is_from_device stored as 0; a null or empty mac drops
 * that extra filter. Ordering uses raw SQL casts so digit-string columns sort by numeric value
 * rather than as text. saveSportData relies on the four-argument getSportDailyDataByDate to choose
 * between insert and update, while getUploadData and updateUploadSuccess together track which rows
 * still need uploading.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils

import com.renlaren.databaselib.dao.SportDataDao.Properties.Date
import com.renlaren.databaselib.dao.SportDataDao.Properties.Is_from_device
import com.renlaren.databaselib.dao.SportDataDao.Properties.Is_update
import com.renlaren.databaselib.dao.SportDataDao.Properties.Mac_address
import com.renlaren.databaselib.dao.SportDataDao.Properties.Sport_type
import com.renlaren.databaselib.dao.SportDataDao.Properties.Timestamp
import com.renlaren.databaselib.dao.SportDataDao.Properties.User_id
import com.renlaren.databaselib.table.SportData

import database.DaoProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.min

object SportImpl {

    /**
     * Resolved on first use, so the DaoProvider session must be available before any method here
     * runs.
     */
    private val dao by lazy {
        DaoProvider.getInstance().daoSession.sportDataDao
    }

    fun getAllDatas(userId: String,mac: String?): List<SportData>? {

        val queryBuilder = dao.queryBuilder()
            .where(User_id.eq(userId))
        // whereOr adds one OR group that is ANDed with the user condition: a row matches if it
        // belongs to userId and either has this mac or has Is_from_device equal to 0.
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))
        return queryBuilder.list()

    }

    /**
     * Exact match on user, mac and timestamp; limit(1) keeps unique() from ever seeing more than
     * one row.
     */
    fun getData(userId: String, mac: String, timestamp: String): SportData? {

        return dao.queryBuilder()
            .where(
                User_id.eq(userId),
                Mac_address.eq(mac),
                Timestamp.eq(timestamp)
            )
            .limit(1)
            .unique()

    }

    fun getDataCount(userId: String,mac: String?): Long {

        val queryBuilder = dao.queryBuilder()
            .where(User_id.eq(userId))
        // Same user plus mac-or-non-device filter as in getAllDatas, applied to a count.
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))
        return queryBuilder.count()

    }

    fun getDataCountByType(userId: String, sportType: Int,mac: String?): Long {

        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId),
                Sport_type.eq(sportType)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))
        return queryBuilder.count()

    }

    /**
     * notIn excludes every listed sport type, so only rows whose type is none of them are counted.
     */
    fun getDataCountNotInType(userId: String, sportTypes: List<Int>,mac: String?): Long {

        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId),
                Sport_type.notIn(sportTypes)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))
        return queryBuilder.count()

    }


    /**
     * Unlike the methods with an optional mac, this one always requires an exact mac and has no
     * non-device fallback.
     */
    fun getDateByDate(userId: String, date: String, mac: String): List<SportData>? {

        return dao.queryBuilder()
            .where(
                Date.eq(date),
                User_id.eq(userId),
                Mac_address.eq(mac)
            )
            .orderRaw("cast(date as long) DESC")
            .list()

    }

    fun getNewestSportData(userId: String,limits:Long,mac: String?): List<SportData>? {
        // Today's date is formatted as yyyyMMdd from the device clock; fixed-width digit strings
        // compare as text in day order, so Date.le keeps today and earlier rows and drops
        // future-dated ones.
        val now=Calendar.getInstance().time
        val simpleDateFormat=SimpleDateFormat("yyyyMMdd", Locale.CHINA)

        val date=simpleDateFormat.format(now)

        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId)
                ,Date.le(date)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))

        val count=queryBuilder.count()
        // No matching rows gives null rather than an empty list.
        if(count == 0L)
            return  null

        // The limit is the smaller of row count and limits, e.g. 3 rows with limits 10 gives limit
        // 3; min runs before toInt, so a large limits value is cut down to the count first.
        return queryBuilder.orderRaw("cast(timestamp as long) DESC")
            .limit(min(count, limits).toInt())
            .list()
    }

    fun getOldestSportData(userId: String,mac: String?): SportData? {
        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))

        // Null when the user has no rows, otherwise the single row with the smallest numeric
        // timestamp.
        return if(queryBuilder.count()==0L)
            null
        else queryBuilder.orderRaw("cast(timestamp as long) ASC")
            .limit(1)
            .unique()
    }

    fun getSportDailyDataByDate(userId: String, timestamp: String,mac: String?): SportData? {

        // An empty timestamp returns null without querying.
        if (TextUtils.isEmpty(timestamp)) return null

        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId), Timestamp.eq(timestamp)
            )
        // Here the mac is ANDed as a plain where, so a non-empty mac must match exactly and
        // non-device rows with another mac are not returned, unlike the whereOr filter used
        // elsewhere.
        if (mac != null && mac.isNotEmpty())
            queryBuilder.where( Mac_address.eq(mac))

        return if(queryBuilder.count()!=0L)  queryBuilder.limit(1).unique()
        else null
    }

    fun getSportDatasByArea(
        userId: String, startDate: String?, endDate: String?,mac: String?
    ): List<SportData>? {


        // Both bounds must be non-empty, otherwise the result is null rather than an empty list;
        // Date.ge and Date.le make the text range inclusive at both ends.
        return if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val queryBuilder = dao
                .queryBuilder()
                .where(
                    User_id.eq(userId)
                    , Date.ge(startDate), Date.le(endDate)
                )
            if (mac != null && mac.isNotEmpty())
                queryBuilder.whereOr( Mac_address.eq(mac), Is_from_device.eq(0))
            queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        } else null
    }

    fun getSportDatasByAreaAndNotInType(
        userId: String, startDate: String?, endDate: String?
        , sportTypes: List<Int>, mac: String?
    ): List<SportData>? {
        return if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val queryBuilder = dao
                .queryBuilder()
                .where(
                    User_id.eq(userId)
                    , Date.ge(startDate), Date.le(endDate), Sport_type.notIn(sportTypes)
                )
            if (mac != null && mac.isNotEmpty())
                queryBuilder.whereOr( Mac_address.eq(mac), Is_from_device.eq(0))
            queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        } else null
    }

    fun getSportDatasByAreaAndType(
        userId: String, startDate: String?, endDate: String?
        , sportType: Int, mac: String?
    ): List<SportData>? {
        return if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val queryBuilder = dao
                .queryBuilder()
                .where(
                    User_id.eq(userId)
                    , Date.ge(startDate), Date.le(endDate), Sport_type.eq(sportType)
                )
            if (mac != null && mac.isNotEmpty())
                queryBuilder.whereOr( Mac_address.eq(mac), Is_from_device.eq(0))
            queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        } else null
    }

    /**
     * Rows for the user not yet marked as uploaded, latest date first; updateUploadSuccess sets
     * the flag one row at a time.
     */
    fun getUploadData(userId: String): List<SportData> = dao
        .queryBuilder()
        .where(
            User_id.eq(userId)
            , Is_update.eq(false)
        )
        .orderRaw("cast(date as long) DESC")
        .list()

    fun hasSportDayData(userId: String, date: String?,mac: String?): Boolean {
        // A null or empty date yields false without querying.
        return if (TextUtils.isEmpty(date)) false else {
            val queryBuilder = dao
                .queryBuilder()
                .where(
                    User_id.eq(userId), Date.eq(date)
                )
            if (mac != null && mac.isNotEmpty())
                queryBuilder.whereOr( Mac_address.eq(mac), Is_from_device.eq(0))
            queryBuilder.count() > 0
        }
    }

    fun saveSportData(data: SportData): Long {

        // Looks up a row with the same user, timestamp, mac and device flag; if none exists the
        // data is inserted, otherwise its id is copied into data so update overwrites that row.
        getSportDailyDataByDate(
            data.user_id, data.timestamp,data.mac_address,data.is_from_device
        ).let {
            if (it == null)
                dao.insert(data)
            else {
                data.id = it.id
                dao.update(data)
            }
        }

        // The returned row id comes from this final insertOrReplace.
        return dao.insertOrReplace(data)
    }


    /**
     * Like the three-argument overload but also requires Is_from_device to equal isFromDevice, so
     * device and non-device records sharing one timestamp are kept apart.
     */
    fun getSportDailyDataByDate(userId: String, timestamp: String,mac: String?,isFromDevice:Boolean): SportData? {

        if (TextUtils.isEmpty(timestamp)) return null

        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId), Timestamp.eq(timestamp),Is_from_device.eq(isFromDevice)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.where( Mac_address.eq(mac))

        return if(queryBuilder.count()!=0L)  queryBuilder.limit(1).unique()
        else null
    }


    /**
     * Exact match on user, mac, timestamp and device flag, limited to one row.
     */
    fun getData(userId: String, mac: String, timestamp: String, dataFrom: Boolean): SportData? {
        return dao.queryBuilder()
            .where(
                User_id.eq(userId),
                Mac_address.eq(mac),
                Timestamp.eq(timestamp),
                Is_from_device.eq(dataFrom)
            )
            .limit(1)
            .unique()
    }

    fun getNewestSportData(userId: String,mac: String?): SportData? {
        val queryBuilder = dao.queryBuilder()
            .where(
                User_id.eq(userId)
            )
        if (mac != null && mac.isNotEmpty())
            queryBuilder.whereOr(Mac_address.eq(mac), Is_from_device.eq(0))

        // Null when nothing matches, otherwise the single row with the largest numeric timestamp.
        return if(queryBuilder.count()==0L)
            null
        else queryBuilder
            .orderRaw("cast(timestamp as long) DESC")
            .limit(1)
            .unique()
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id, or an id with no stored row, returns without writing anything.
        val data = dao.load(id ?: return) ?: return
        data.is_update = true
        dao.update(data)
    }
}
