/*
 * Builds a MenstrualInfoBean from a menstruation inquiry reply, always marked open, and passes it
 * to the optional callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Menstrual
import java.util.Calendar

internal class MenstrualInfoHandler(private val callback: ResultCallback<MenstrualInfoBean>?) :
    (Menstrual.protocol_menstruation_inquire_reply) -> Unit {
    override fun invoke(it: Menstrual.protocol_menstruation_inquire_reply) {
        val info = MenstrualInfoBean()
        info.setOpen(true)
        // Cycle and duration replace the bean's own defaults only when positive; zero or a
        // negative value keeps what the new bean holds.
        info.setMenstruationCycle(if (it.getMenstrualPeriodSet().cycleLength > 0) it.getMenstrualPeriodSet().cycleLength else info.getMenstruationCycle())
        info.setMenstruationDuration(if (it.getMenstrualPeriodSet().periodLength > 0) it.getMenstrualPeriodSet().periodLength else info.getMenstruationDuration())
        val time = Calendar.getInstance()
        // A year more than 100 years before the current one, such as 0, counts as unset and the
        // current date is kept; otherwise year, month and day replace it, with the 1-based reply
        // month shifted down, e.g. month 3 sets Calendar.MONTH 2.
        if (it.getMenstrualPeriodSet().lastYear >= time.get(Calendar.YEAR) - 100) {
            time.set(Calendar.YEAR, it.getMenstrualPeriodSet().lastYear)
            time.set(Calendar.MONTH, it.getMenstrualPeriodSet().lastMonth - 1)
            time.set(Calendar.DAY_OF_MONTH, it.getMenstrualPeriodSet().lastDay)
        }
        info.setMenstruationLatest(time.time)
        callback?.onSuccess(info)
    }
}
