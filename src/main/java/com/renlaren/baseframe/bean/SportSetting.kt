/*
 * Holds one workout's settings as mutable fields with defaults.
 */
package com.renlaren.baseframe.bean

class SportSetting {
    var isSportTarget = true
    var distance: Int = 0
    var calorie: Int = 0
    var time: Int = 30
    var isScrrenLight = false


    /**
     * Reports only isSportTarget and isScrrenLight; distance, calorie and time are left out.
     */
    override fun toString(): String {
        return "SportSetting{" +
                "isSportTarget=" + isSportTarget +
                "isScrrenLight=" + isScrrenLight

    }
}
