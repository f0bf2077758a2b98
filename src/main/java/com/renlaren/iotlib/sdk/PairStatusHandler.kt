/*
 * Passes the Bluetooth connection flag from a connect-status reply to the callback through
 * onSuccess, so a false status also arrives as a success.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Mtu

class PairStatusHandler(private val callback: ResultCallback<Boolean>?) :
    (Mtu.protocol_connect_status_inquire_reply) -> Unit {
    override fun invoke(reply: Mtu.protocol_connect_status_inquire_reply) {
        callback?.onSuccess(reply.btConnectStatus)
    }
}
