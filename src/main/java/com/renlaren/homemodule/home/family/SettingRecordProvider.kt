/*
 * Returns a newly built SettingRecord each time it is invoked.
 */
package com.renlaren.homemodule.home.family

import entity.SettingRecord

object SettingRecordProvider : Function0<SettingRecord> {
    override fun invoke() = SettingRecord()
}
