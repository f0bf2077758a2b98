/*
 * Saves a device-wide flag under key device_explain_is_look. It reuses the record with empty user
 * id and mac, or creates a new SettingRecord, stores "true" or "false" and returns saveSetting's
 * result.
 */
package com.renlaren.homemodule.home.presenter

import com.renlaren.databaselib.impl.SettingImpl
import entity.SettingRecord

internal class SaveDeviceExplainStatusAction constructor(private val status: Boolean) : (String) -> Long {

    override fun invoke(input: String): Long {
        return (SettingImpl.getSetting("", "", "device_explain_is_look")
                ?: SettingRecord()).apply {
                    this.userId = ""
                    this.mac = ""
                    this.key = "device_explain_is_look"
                    this.value = if (status) "true" else "false"
                }.run { SettingImpl.saveSetting(this) }
    }
}
