/*
 * Keeps per-user, per-device setting records keyed by a string, stored through a lazily created
 * SettingDataDao.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.SettingDataDao
import entity.SettingRecord
import database.DaoProvider

object SettingImpl {
  private val dao: SettingDataDao by lazy {
    val daoProvider = DaoProvider.getInstance().getDaoSession()
    daoProvider.settingDataDao
  }

  /**
   * 删除
   */
  fun delSetting(settingData: SettingRecord) {
    dao.delete(settingData)
  }

  fun getSetting(userId: String, mac: String, dataKey: String): SettingRecord? {
    // greenDAO's unique() throws if more than one row matches userId, mac and key, and returns
    // null when none does.
    return dao.queryBuilder()
            .where(
                    SettingDataDao.Properties.UserId.eq(userId),
                    SettingDataDao.Properties.Mac.eq(mac),
                    SettingDataDao.Properties.Key.eq(dataKey)
            ).build().unique()
  }

  fun getSettingCountByKey(dataKey: String): Long {
    // Counts across all users and devices, since only the key is filtered.
    return dao.queryBuilder()
            .where(
                    SettingDataDao.Properties.Key.eq(dataKey)
            ).count()
  }

  /**
   * 保存数据
   */
  fun saveSetting(settingData: SettingRecord): Long {
    // Returns the row id written by SQLite's INSERT OR REPLACE.
    return dao.insertOrReplace(settingData)
  }
}
