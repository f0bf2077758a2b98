/*
 * Read-only holder whose toString labels co, ci and tz as county, city and timeZone.
 */
package com.renlaren.devicemodule.bean

class WorldCityBean {
    val co: String = ""

    val ci: String = ""
    var tz: Float = 0.toFloat()
        private set

    override fun toString(): String {
        return "WorldCityBean(county='$co', city='$ci', timeZone=$tz)"
    }
}
