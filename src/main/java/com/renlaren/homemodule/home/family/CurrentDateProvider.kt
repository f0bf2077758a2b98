/*
 * Supplies a default date: the current Calendar moved to January 1, 2000, keeping today's time of
 * day.
 */
package com.renlaren.homemodule.home.family

import java.util.Calendar
import java.util.Date

object CurrentDateProvider : Function0<Date> {
    override fun invoke(): Date {
        val defDate = Calendar.getInstance()
        defDate.set(Calendar.YEAR, 2000)
        // Calendar months are zero-based, so 0 means January.
        defDate.set(Calendar.MONTH, 0)
        defDate.set(Calendar.DAY_OF_MONTH, 1)
        return defDate.time
    }
}
