package com.renlaren.iotlib.sdk

import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/**
 * Same kind/target casting as PreOperationRunnable. Here kind 0 reports menstrual-info setting
 * success, and kind 1 switches the raw receive mode off.
 */
class PreOperationTerminateRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                FCFitCloudSdk.notifyMenstrualInfoSettingSuccess((target as ResultCallback<Boolean>))
            }
            1 -> {
                (target as FcProtocolQueue).receiveRawData = false
            }
            else -> {
                val connector = target as RxBleConnector<*>
                Timber.tag(connector.logTag).w(("preOperation terminate"))
            }
        }

    }

}
