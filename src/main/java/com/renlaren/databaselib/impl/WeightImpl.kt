/*
 * Stores, deletes and queries weight measurement rows through one shared DAO held by a singleton
 * object. Most readers build a query on user id and a yyyyMMdd date bound set to today. An
 * optional MAC address narrows the query, and results are sorted newest first by casting the
 * timestamp column to a number. Many readers count first and return null when nothing matches, so
 * callers must treat null apart from an empty list. The "group by day" readers keep only the
 * first, and so latest, row for each date. Rows with a null user id are the unclaimed ones, and
 * updateUploadSuccess sets the is_update flag that getUploadData filters on.
 */
package com.renlaren.databaselib.impl

import android.text.TextUtils
import com.renlaren.databaselib.dao.WeightDataDao
import com.renlaren.databaselib.table.WeightData
import database.DaoProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

object WeightImpl {
    /**
     * Resolved on the first call of any method here, not when the object loads, so the DAO session
     * only has to exist before that first call.
     */
    private val  dao:WeightDataDao by lazy { DaoProvider.getInstance().daoSession.weightDataDao }

    /**
     * 插入用户数据
     */
    fun saveWeightData(weightData:WeightData):Long{
        // insertOrReplace returns the row id and overwrites an existing row that has the same
        // primary key instead of failing.
        return dao.insertOrReplace(weightData)
    }
    /**
     * 将未认领的数据保存到指定用户名下
     */
    fun claimWeightData(weightData:WeightData):Long{
        // Same write as saveWeightData; whether the row ends up claimed depends only on the user
        // id the caller set on it beforehand.
        return dao.insertOrReplace(weightData)
    }
    /**
     * 将未认领的数据保存到指定用户名下
     */
    fun claimWeightDatas(datas:List<WeightData>){
        // All rows are written in one transaction, so a failure part way leaves none of them
        // saved.
        dao.insertOrReplaceInTx(datas)
    }
    /**
     * 删除用户数据
     */
    fun delData(data:WeightData){
        dao.delete(data)
    }
    /**
     * 删除用户数据
     */
    fun delDatas(datas:List<WeightData>){
        // Removes the given rows in one transaction.
        dao.deleteInTx(datas)
    }
    /**
     * 删除所有
     */
    fun delAllData(){
        // Removes every row, claimed and unclaimed, for all users.
        dao.deleteAll()
    }
    /**
     * 获取已认领但尚未上传的数据
     */
    fun getUploadData():List<WeightData>{
        // Needs a user id, so unclaimed rows are never offered for upload, and is_update false
        // marks rows not yet uploaded.
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.isNotNull,WeightDataDao.Properties.Is_update.eq(false))
        // The cast sorts timestamps as numbers rather than text, so a longer timestamp value is
        // not ranked below a shorter one with a larger first digit.
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    }
    /**
     * Same as the version without arguments, but limited to one user's rows.
     */
    fun getUploadData(userId: String):List<WeightData>{
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.isNotNull,WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Is_update.eq(false))
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    }
    /**
     * 复杂的数据库查询  关于体重数据的常用查询都已经预先封装好
     */
    fun getNewestWeightData(userId: String, mac: String?, limit: Int): List<WeightData>? {
        // Today's date as yyyyMMdd; the Date.le bound below drops rows dated after today.
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date))
        // A null or empty mac leaves the query open to every device.
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        // The extra count query makes the method return null, not an empty list, when nothing
        // matches.
        if(queryBuilder.count() == 0L) return null
        // Returns at most limit rows, newest first.
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getNewestWeightFatRateData(userId: String, mac: String?, limit: Int): List<WeightData>? {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.FatRate.gt("0")),(WeightDataDao.Properties.FatRate.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getNewestWeightMassWaterData(userId: String, mac: String?, limit: Int): List<WeightData>? {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassWater.gt("0")),(WeightDataDao.Properties.MassWater.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getNewestWeightMassProteinData(userId: String, mac: String?, limit: Int): List<WeightData>? {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassProtein.gt("0")),(WeightDataDao.Properties.MassProtein.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    /**
     * The given date is an upper bound, not an exact day: the result is the newest limit rows on
     * or before it.
     */
    fun getWeightDatasByDate(userId: String, date: String,mac: String?,limit: Int): List<WeightData>? {
        if(TextUtils.isEmpty(date)) return null
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getDataCount(userId: String, mac: String?):Long {
        // Unlike the readers above, the bound here is passed as a number instead of a string.
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        return queryBuilder.count()
    }
    fun getDataCountGroupByDay(userId: String, mac: String?):Long {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return 0
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        // groupBy keeps keys in first-seen order and the list is newest first, so index 0 of each
        // group is that day's latest row. The size is therefore the number of distinct dates; for
        // example, two rows on one day and one on another give 2.
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten().size.toLong()
    }
    fun getDatasGroupByDay(userId: String, startDate: String?, endDate: String?,mac: String?):List<WeightData>? {
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        // Clamps the end of the range to today. For example, an endDate one day after today is
        // replaced by today's value. A non-numeric endDate makes toLong throw
        // NumberFormatException.
        val compareUntilDate = endDate?.toLong()?.let { min(date, it) }
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.ge(startDate),WeightDataDao.Properties.Date.le(compareUntilDate))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        // Returns one row per day, the latest of that day, with the days ordered newest first.
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten()
    }
    fun getWeightDatasByTimestamp(userId: String, timestamp: String,mac: String?,limit: Int): List<WeightData>? {
        if(TextUtils.isEmpty(timestamp)) return null
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Timestamp.le(timestamp))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        // There is no count check here, so nothing matching gives an empty list; null comes back
        // only for an empty timestamp.
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getBodyWaterDatasGroupByDay(userId: String, startDate: String?, endDate: String?,mac: String?):List<WeightData>? {
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val compareUntilDate = endDate?.toLong()?.let { min(date, it) }
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.ge(startDate),WeightDataDao.Properties.Date.le(compareUntilDate),(WeightDataDao.Properties.MassWater.gt("0")),(WeightDataDao.Properties.MassWater.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten()
    }
    fun getBodyWaterDataCountGroupByDay(userId: String, mac: String?):Long {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassWater.gt("0")),
                WeightDataDao.Properties.MassWater.gt("0.0")
            )
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        // Zero matches short-circuit to 0 before the full list is loaded.
        if(queryBuilder.count() == 0L) return 0
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        // Counts the distinct days that have a positive water value, using the same first-per-date
        // rule.
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten().size.toLong()
    }
    fun getFatRateDatasGroupByDay(userId: String, startDate: String?, endDate: String?,mac: String?):List<WeightData>? {
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val compareUntilDate = endDate?.toLong()?.let { min(date, it) }
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.ge(startDate),WeightDataDao.Properties.Date.le(compareUntilDate),(WeightDataDao.Properties.FatRate.gt("0")),(WeightDataDao.Properties.FatRate.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten()
    }
    fun getFatRateDataCountGroupByDay(userId: String, mac: String?):Long {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.FatRate.gt("0")),
                WeightDataDao.Properties.FatRate.gt("0.0")
            )
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return 0
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        // Number of distinct days that have a positive fat-rate reading.
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten().size.toLong()
    }
    fun getProteinDataCountGroupByDay(userId: String, mac: String?):Long {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassProtein.gt("0")),
                WeightDataDao.Properties.MassProtein.gt("0.0")
            )
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return 0
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        // Number of distinct days that have a positive protein reading.
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten().size.toLong()
    }
    fun getProteinDatasGroupByDay(userId: String, startDate: String?, endDate: String?,mac: String?):List<WeightData>? {
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
        val compareUntilDate = endDate?.toLong()?.let { min(date, it) }
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.ge(startDate),WeightDataDao.Properties.Date.le(compareUntilDate),(WeightDataDao.Properties.MassProtein.gt("0")),(WeightDataDao.Properties.MassProtein.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
        return list.groupBy { it.date }.mapValues { it.value.filterIndexed { i,it -> i == 0 } }.values.flatten()
    }
    /**
     * Unlike the other readers, userId may be null or empty, and then the lookup matches any user.
     */
    fun getWeightDailyDataByTimestamp(userId: String?, timestamp: String,mac: String?): WeightData? {
        if(TextUtils.isEmpty(timestamp)) return null
        var queryBuilder = dao.queryBuilder().where(WeightDataDao.Properties.Timestamp.eq(timestamp))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(!TextUtils.isEmpty(userId)) queryBuilder.where(WeightDataDao.Properties.User_id.eq(userId))
        // limit(1) keeps unique() to a single row when several rows share the timestamp; which of
        // them is returned is not defined, since no order is set.
        return if (queryBuilder.count() == 0L) null else queryBuilder.limit(1).unique()
    }
    fun getWeightMassWaterDatasByDate(userId: String, date: String,mac: String?,limit: Int): List<WeightData>? {
        if(TextUtils.isEmpty(date)) return null
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassWater.gt("0")),(WeightDataDao.Properties.MassWater.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getWeightFatRateDatasByDate(userId: String, date: String,mac: String?,limit: Int): List<WeightData>? {
        if(TextUtils.isEmpty(date)) return null
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.FatRate.gt("0")),(WeightDataDao.Properties.FatRate.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getWeightMassProteinDatasByDate(userId: String, date: String,mac: String?,limit: Int): List<WeightData>? {
        if(TextUtils.isEmpty(date)) return null
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.le(date),(WeightDataDao.Properties.MassProtein.gt("0")),(WeightDataDao.Properties.MassProtein.gt("0.0")))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(limit).list()
    }
    fun getWeightDataCountByTimestamp(userId: String, timestamp: String,mac: String?): Long {
        // An empty timestamp returns 0 without running a query.
        if(TextUtils.isEmpty(timestamp)) return 0
        var queryBuilder = dao.queryBuilder().where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Timestamp.eq(timestamp))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        // Counts the user's rows whose timestamp equals the given value exactly.
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").count()
    }
    fun hasWeightDayData(userId: String, date: String?,mac: String?): Boolean {
        if(TextUtils.isEmpty(date)) return false
        // Matches the exact date rather than a bound, so the result says whether that single day
        // has any row.
        var queryBuilder = dao.queryBuilder().where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.eq(date))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        return queryBuilder.count() > 0
    }
    /**
     * An inclusive range with no clamp to today and no count check, so a date range with no rows
     * gives an empty list.
     */
    fun getWeightDatasByArea(userId: String, startDate: String?, endDate: String?,mac: String?): List<WeightData>? {
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
        var queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.eq(userId),WeightDataDao.Properties.Date.ge(startDate),WeightDataDao.Properties.Date.le(endDate))
        if(!TextUtils.isEmpty(mac)) queryBuilder.where(WeightDataDao.Properties.Mac_address.eq(mac))
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    }
    /**
     * Rows with a null user id dated today or earlier, newest first, or null when there are none.
     */
    fun getUnClaimWeightDatas():List<WeightData>? {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        val queryBuilder = dao.queryBuilder()
            .where(WeightDataDao.Properties.User_id.isNull,WeightDataDao.Properties.Date.le(date))
        if(queryBuilder.count() == 0L) return null
        return queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    }
    /**
     * Same filter as getUnClaimWeightDatas, but it only counts and never loads the rows.
     */
    fun hasUnClaimWeightData():Boolean {
        val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time)
        return dao.queryBuilder().where(WeightDataDao.Properties.User_id.isNull,WeightDataDao.Properties.Date.le(date)).count() > 0
    }

    /**
     * 标记为已上传
     */
    fun updateUploadSuccess(id: Long?) {
        // A null id, or an id with no stored row, returns without any change.
        val data = dao.load(id ?: return) ?: return
        // Loads the row by primary key, sets the flag, and writes it back, so getUploadData stops
        // returning it.
        data.is_update = true
        dao.update(data)
    }
}
