package com.renlaren.iotlib.sdk

import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.v2.operation.o_2
import com.pritezo.wearkit.base.internal.a_2
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/**
 * kind selects how target is cast: 0 as ResultCallback<Boolean>, 1 as FcProtocolQueue, anything
 * else as a_2. A mismatched target throws ClassCastException.
 */
class PreOperationRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                FCFitCloudSdk.notifyPhoneInCallSettingSuccess((target as ResultCallback<Boolean>))
            }
            1 -> {
                o_2.a(target as FcProtocolQueue)
            }
            else -> {
                val connector = target as a_2
                Timber.tag(connector.k).w(("preOperation disposable"))
            }
        }

    }

}
