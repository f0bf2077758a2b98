package com.renlaren.iotlib.sdk

import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.wearkit.base.internal.RxBleConnector
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/**
 * kind selects how target is cast: 0 as ResultCallback<Boolean>, 1 as FcProtocolQueue, anything
 * else as RxBleConnector. A mismatched target throws ClassCastException.
 */
class PreOperationRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                FCFitCloudSdk.notifyPhoneInCallSettingSuccess((target as ResultCallback<Boolean>))
            }
            1 -> {
                (target as FcProtocolQueue).receiveRawData = false
            }
            else -> {
                val connector = target as RxBleConnector<*>
                Timber.tag(connector.logTag).w(("preOperation disposable"))
            }
        }

    }

}
