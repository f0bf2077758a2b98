/*
 * Maps each sport space reported by the device to a SportPushBean, copying its UI type, pushable
 * state and bin flag, then reports the list once.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.SportPushBean
import com.renlaren.iotlib.callback.ResultCallback
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import io.reactivex.rxjava3.functions.Consumer

internal class CurrentSportPushInfoConsumer(private val callback: ResultCallback<List<SportPushBean>>?) :
    Consumer<List<FcSportSpace>> {
    /**
     * One bean per input entry, in the same order. An empty input yields an empty list passed to
     * onSuccess.
     */
    override fun accept(t: List<FcSportSpace>) {
        val sportPushList = arrayListOf<SportPushBean>()
        t.forEach {
            val sportPush = SportPushBean()
            sportPush.sportUiType = it.sportUiType
            sportPush.isPushable = it.isPushable
            sportPush.binFlag = it.binFlag
            sportPushList.add(sportPush)
        }
        callback?.onSuccess(sportPushList)
    }

}
