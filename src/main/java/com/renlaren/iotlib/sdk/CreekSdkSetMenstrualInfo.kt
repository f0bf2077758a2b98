/*
 * Turns a menstruation inquiry reply into a menstruation operate message that carries the bean's
 * settings, and sends it through sdk.sdkWrap.setMenstrual. The outcome goes to the optional
 * callback through the Success and Failure handlers. The reply's period set and set time are
 * reused, so any period fields not overwritten below keep the values the reply reported.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Menstrual
import java.util.Calendar

class CreekSdkSetMenstrualInfo(
    private val menstrualInfoBean: MenstrualInfoBean,
    private val sdk: CreekSdk,
    private val callback: ResultCallback<Boolean>?
) : (Menstrual.protocol_menstruation_inquire_reply) -> Unit {
    override fun invoke(p: Menstrual.protocol_menstruation_inquire_reply) {
        val operate = Menstrual.protocol_menstruation_operate()

        operate.periodSet = p.menstrualPeriodSet
        operate.setUtcTime = p.setUtcTime

        operate.periodSet.switchFlag = menstrualInfoBean.isOpen
        val instance = Calendar.getInstance()
        instance.time = menstrualInfoBean.menstruationLatest
        operate.periodSet.lastYear = instance.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a January date reads as 0 and is sent as month 1.
        operate.periodSet.lastMonth = instance.get(Calendar.MONTH) + 1
        operate.periodSet.lastDay = instance.get(Calendar.DAY_OF_MONTH)
        operate.periodSet.periodLength = menstrualInfoBean.menstruationDuration
        operate.periodSet.cycleLength = menstrualInfoBean.menstruationCycle

        sdk.sdkWrap.setMenstrual(
            operate,
            CreekSdkSetMenstrualInfoSuccess(callback),
            CreekSdkSetMenstrualInfoFailure(sdk, callback)
        )
    }
}
