/*
 * Queries and saves DeviceInfo rows for a user through a lazily resolved DAO. The "current"
 * lookups keep only bound devices (Is_unbind 0), narrow by DeviceClass, and return the device with
 * the greatest last_time cast to a number. Unbinding sets a flag and writes the row back, so
 * unbound devices stay stored and still match the mac lookups.
 */
package com.renlaren.databaselib.impl

import com.renlaren.databaselib.dao.DeviceDao
import database.DaoProvider
import entity.DeviceInfo

object DeviceImpl {

    private val dao by lazy { DaoProvider.getInstance().daoSession.deviceDao }

    fun getCurrentAllDevice(userId: String):DeviceInfo? {
        // between is inclusive, so classes 0 and 1 both qualify; getCurrentDevice and
        // getCurrentScaleDevice each restrict to one of them.
        return dao.queryBuilder().where(
            DeviceDao.Properties.UserId.eq(userId),
            DeviceDao.Properties.Is_unbind.eq(0),
            DeviceDao.Properties.DeviceClass.between(0, 1)
        )  .orderRaw("cast(last_time as long) DESC")
            .limit(1)
            .build().unique()
    }

    fun getCurrentDevice(userId: String): DeviceInfo? {
        return dao.queryBuilder()
            .where(
                DeviceDao.Properties.UserId.eq(userId),
                DeviceDao.Properties.Is_unbind.eq(0),
                DeviceDao.Properties.DeviceClass.eq(0)
            )
            .orderRaw("cast(last_time as long) DESC")
            .limit(1)
            .build().unique()
    }

    fun getCurrentScaleDevice(userId: String): DeviceInfo? {
        return dao.queryBuilder()
            .where(
                DeviceDao.Properties.UserId.eq(userId),
                DeviceDao.Properties.Is_unbind.eq(0),
                DeviceDao.Properties.DeviceClass.eq(1)
            )
            .orderRaw("cast(last_time as long) DESC").limit(1).build()
            .unique()
    }
    /**
     * The unbind flag is not checked, so an unbound device with this mac is still returned.
     */
    fun getDeviceByMac(userId: String, mac: String): DeviceInfo? {
        return dao.queryBuilder()
            .where(
                DeviceDao.Properties.UserId.eq(userId),
                DeviceDao.Properties.MacAddress.eq(mac)
            )
            .limit(1)
            .build().unique()
    }

    fun getDevices(userId: String): List<DeviceInfo> {
        return dao.queryBuilder()
            .where(
                DeviceDao.Properties.UserId.eq(userId),
                DeviceDao.Properties.Is_unbind.eq(0)
            )
            .orderRaw("cast(last_time as long) DESC")
            .build().list() ?: emptyList()
    }

    fun saveDevice(device: DeviceInfo): Long {
        // Inserts a new row or replaces the row with the same key, returning the row id.
        return dao.insertOrReplace(device)
    }

    fun unbindDevice(device: DeviceInfo) {
        // Sets the unbind flag; the row is kept rather than deleted.
        device.isUnbind = 1
        dao.insertOrReplace(device)
    }

    /**
     * Searches across all users and returns whichever single matching row the query yields.
     */
    fun getDeviceByMac(mac: String): DeviceInfo? {
        return dao.queryBuilder()
            .where(
                DeviceDao.Properties.MacAddress.eq(mac)
            )
            .limit(1)
            .build().unique()
    }
}
