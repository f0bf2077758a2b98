/*
 * Stores and queries daily pressure records per user, optionally narrowed to one watch by MAC
 * address. Whenever several records share a date, the newest one by numeric timestamp, cast in raw
 * SQL, stands for that day. Date bounds are capped at today's date formatted as yyyyMMdd.
 * savePressureDayData reuses getPressureDataByDate to choose between insert and update, and upload
 * state is read by getUploadData and set by updateUploadSuccess.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.PressDataDao
import android.text.TextUtils
import entity.PressureData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import database.DaoProvider

object PressureImpl {

  private val dao: PressDataDao by lazy {
    val daoProvider = DaoProvider.getInstance().getDaoSession()
    daoProvider.pressDataDao
  }

  fun delAllData() {
    dao.deleteAll()
  }

  /**
   * Here mac is always applied, unlike the other lookups where an empty mac means any device.
   */
  fun getData(userId: String, mac: String, date: String): PressureData? {
    return dao.queryBuilder().where(
        PressDataDao.Properties.User_id.eq(userId),
        PressDataDao.Properties.Mac_address.eq(mac),
        PressDataDao.Properties.Date.eq(date)
    ).limit(1).unique()
  }

  /**
   * 获取同步记录数
   *
   * @param userId 用户Id
   * @param mac    手表Mac
   * @return 同步数（与历史记录的日期数一致
   */
  fun getDataCount(userId: String, mac: String?): Long {
    val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    // Today as a yyyyMMdd number, used as an upper bound so records dated after today are not
    // counted.
    val currentData: Long = sdf.format(Calendar.getInstance().time).toLong()
    val queryBuilder = dao.queryBuilder()
        .where(
        PressDataDao.Properties.User_id.eq(userId),
        PressDataDao.Properties.Date.le(currentData)
    )
    if (!mac.isNullOrEmpty()) {
      queryBuilder.where(PressDataDao.Properties.Mac_address.eq(mac))
    }
    val count = queryBuilder.count()
    if (count == 0L) {
      return 0
    }

    // Sorting newest first matters: groupBy keeps list order inside each group, so index 0 of
    // every date group is that day's latest record.
    val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    // 每天只取最新的一条记录，且该记录需有数据
    val allList = list.groupBy {
      it.date
    }.map {
      // A day counts only if its latest record has avgPressure above 0; a date whose newest row
      // has 0 and an older row has 80 adds nothing.
      it.value.filterIndexed { index, pressureDayData ->
        0 == index && pressureDayData.avgPressure > 0
      }
    }.flatMap {
      it
    }
    return allList.size.toLong()
  }

  fun getNewestPressureDetail(userId: String, mac: String?): PressureData? {
    val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    val currentData = sdf.format(Calendar.getInstance().time)
    val queryBuilder = dao.queryBuilder().where(
        PressDataDao.Properties.User_id.eq(userId),
        PressDataDao.Properties.Date.le(currentData)
    )
    if (!mac.isNullOrEmpty()) {
      queryBuilder.where(PressDataDao.Properties.Mac_address.eq(mac))
    }
    val count = queryBuilder.count()
    if (count == 0L) {
      return null
    } else {
      return queryBuilder.orderRaw("cast(timestamp as long) DESC").limit(1).unique()
    }
  }

  fun getPressureDataByDate(
      userId: String,
      date: String?,
      mac: String?
  ): PressureData? {
    // An empty date returns null before querying; a null or empty mac matches records from any
    // device.
    if (TextUtils.isEmpty(date)) return null
    val builder = dao.queryBuilder().where(
        PressDataDao.Properties.User_id.eq(userId),
        PressDataDao.Properties.Date.eq(date)
    )
    if (!mac.isNullOrEmpty()) {
      builder.where(PressDataDao.Properties.Mac_address.eq(mac))
    }
    return if (builder.count() != 0L) builder.orderRaw("cast(timestamp as long) DESC").limit(1).unique() else null
  }

  /**
   * 探测数据是否存在
   *
   * @param userId 用户Id
   * @param date   日期
   * @param mac    手表Mac
   * @return true：中存在；false：表中不存在
   */
  fun hasPressure(userId: String, date: String?, mac: String?): Boolean {
    if (TextUtils.isEmpty(date)) return false
    val builder = dao.queryBuilder()
        .where(PressDataDao.Properties.User_id.eq(userId), PressDataDao.Properties.Date.eq(date))
    if (!mac.isNullOrEmpty()) {
      builder.where(PressDataDao.Properties.Mac_address.eq(mac))
    }
    return builder.count() > 0
  }

  fun getPressureDataByDateArea(
      userId: String,
      startDate: String?,
      endDate: String?,
      mac: String?
  ): List<PressureData>? {
    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) return null
    val currentData =
        SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().time).toLong()
    // endDate must parse as a number or toLong throws; the end is clamped to today, so a range
    // ending tomorrow still stops at today.
    val safeEndDate = endDate?.toLong()?.let { Math.min(currentData, it) }
    val queryBuilder = dao.queryBuilder().where(
        PressDataDao.Properties.User_id.eq(userId),
        PressDataDao.Properties.Date.ge(startDate),
        PressDataDao.Properties.Date.le(safeEndDate)
    )
    if (!mac.isNullOrEmpty()) {
      queryBuilder.where(PressDataDao.Properties.Mac_address.eq(mac))
    }
    // No matches yields null rather than an empty list.
    if (queryBuilder.count() == 0L) {
      return null
    }

    val list = queryBuilder.orderRaw("cast(timestamp as long) DESC").list()
    // 每天只取最新的一条记录
    val groupList = list.groupBy { it.date }
        .map { it.value.filterIndexed { index, pressureDayData -> 0 == index } }
        .flatMap { it }
    return groupList
  }

  fun getUploadData(userId: String): List<PressureData> {
    return dao.queryBuilder()
        .where(
            PressDataDao.Properties.User_id.eq(userId),
            PressDataDao.Properties.Is_update.eq(false)
        )
        .orderRaw("cast(date as long) DESC").list()
  }

  fun savePressureDayData(pressData: PressureData?) {
    if (pressData == null) return
    // The upsert key is user, date and mac; with an empty mac the newest record for that date from
    // any device is overwritten.
    val data = getPressureDataByDate(pressData.userId, pressData.date, pressData.macAddress)
    if (data == null) {
      dao.insert(pressData)
    } else {
      pressData.id = data.id
      dao.update(pressData)
    }
  }

  /**
   * 标记为已上传
   */
  fun updateUploadSuccess(id: Long?) {
    // A null id, or an id with no stored row, returns without writing.
    val data = dao.load(id ?: return) ?: return
    data.isUpdate = true
    dao.update(data)
  }
}
