package com.example.model

/**
 * [later_remind_min], [custom_name_list]
 * -> True:
 * 已开启
 * -> False:
 * 未开启
 */
class AlarmTable {
    /**
     * Both flags start false, meaning not enabled, until set.
     */
    var later_remind_min: Boolean = false
    var custom_name_list: Boolean = false
}
