package com.renlaren.iotlib.sdk

import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.v2.operation.o_2
import com.pritezo.wearkit.base.internal.a_2
import com.renlaren.iotlib.callback.ResultCallback
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/**
 * Same kind/target casting as PreOperationRunnable. Here kind 0 reports menstrual-info setting
 * success, and kind 1 calls o_2.b instead of o_2.a.
 */
class PreOperationTerminateRunnable(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                FCFitCloudSdk.notifyMenstrualInfoSettingSuccess((target as ResultCallback<Boolean>))
            }
            1 -> {
                (o_2.b(target as FcProtocolQueue))
            }
            else -> {
                val connector = target as a_2
                Timber.tag(connector.k).w(("preOperation terminate"))
            }
        }

    }

}
