/*
 * Turns a device's function-table reply into a FunSupportBean and hands it to the optional
 * callback. Each feature flag is copied from the matching sub-message's isSupport value, and a
 * sub-message that is null counts as unsupported. The handler is itself a function of the reply
 * type, so it can be passed wherever a reply consumer is expected, and it keeps no state between
 * calls.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Table

internal class DeviceSupportHandler(private val callback: ResultCallback<FunSupportBean>?) :
    (Table.protocol_function_table) -> Unit {
    /**
     * Every flag is written before the callback fires, so the receiver gets a fully filled bean; a
     * new feature needs one more setter line here with the same null-means-false fallback.
     */
    override fun invoke(it: Table.protocol_function_table) {
        val bean = FunSupportBean()
        bean.setDisturb(it.disturb?.isSupport ?: false)
        bean.setWaterRemind(it.waterRemind?.isSupport ?: false)
        bean.setStandingRemind(it.standingRemind?.isSupport ?: false)
        bean.setFemaleHealth(it.femaleHealth?.isSupport ?: false)
        bean.setWeather(it.weather?.isSupport ?: false)
        bean.setMessageData(it.messageData?.isSupport ?: false)
        bean.setBtCall(it.btCall?.isSupport ?: false)
        bean.setBleCall(it.bleCall?.isSupport ?: false)
        bean.setScheduleRemind(it.scheduleRemind?.isSupport ?: false)
        bean.setVoiceAssistant(it.voiceAssistant?.isSupport ?: false)
        bean.setQuickCard(it.quickCard?.isSupport ?: false)
        bean.setWorldTime(it.worldTime?.isSupport ?: false)
        bean.setFrequentContacts(it.frequentContacts?.isSupport ?: false)
        bean.setGps(it.gps?.isSupport ?: false)
        bean.setOnlineGnss(it.onlineGnss?.isSupport ?: false)
        bean.setOfflineGnss(it.offlineGnss?.isSupport ?: false)
        bean.setEmergencyContacts(it.emergencyContacts?.isSupport ?: false)
        bean.setHrv(it.hrv?.isSupport ?: false)
        bean.setButtonCrown(it.buttonCrown?.isSupport ?: false)
        bean.setFocusMode(it.focusMode?.isSupport ?: false)
        bean.setFindWatch(it.findWatch?.isSupport ?: false)
        callback?.onSuccess(bean)
    }
}
