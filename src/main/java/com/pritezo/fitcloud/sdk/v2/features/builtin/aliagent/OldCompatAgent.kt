/*
 * Bridges AliBtManager to FitCloud packets. The sender's toSend wraps the agent's outgoing bytes
 * in a packet and sends it without waiting for an answer. start subscribes to the connector's
 * packets and passes the data of matching ones to the ReceivedCallback the manager registered
 * through the sender. start and stop are synchronized on this object.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.aliagent

import bt.transfer.AliBtManager
import callback.MsgSender
import callback.ReceivedCallback
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * The AliAgent link of watches without the AliAgent characteristics: the agent's bytes travel in
 * FitCloud packets (command 2, key 0x9D) both ways. [start] links AliBtManager to the connector,
 * [stop] unlinks it; the agent can be started again.
 */
class OldCompatAgent(
    private val connector: FcConnectorImpl,
    private val aliManager: AliBtManager,
) {
    companion object {
        private const val TAG = "Fc#AliAgentOld"
        private const val CMD: Byte = 0x02
        private const val KEY: Byte = 0x9D.toByte()
    }

    /**
     * Volatile because the manager writes it through the sender and the packet stream reads it,
     * neither under the lock.
     */
    @Volatile
    private var receivedCallback: ReceivedCallback? = null
    private var subscription: Disposable? = null

    private val sender = object : MsgSender {
        override fun setReceivedCallBack(callback: ReceivedCallback) {
            receivedCallback = callback
        }

        override fun toSend(data: ByteArray) {
            connector.sendIgnoringResult(FcProtocolPacket(CMD, KEY, data))
                .subscribe({}, { Timber.tag(TAG).w(it) })
        }
    }

    @Synchronized
    fun start() {
        // A second start does nothing while a live subscription exists; after stop, subscription
        // is null, so the check fails and start runs again.
        if (subscription?.isDisposed == false) return
        Timber.tag(TAG).i("start")
        // The sender is registered before the subscription, so the manager can set its callback
        // before packets arrive.
        aliManager.setBtMsgCallback(sender)
        subscription = connector.observeProtocolPacket()
            .filter { it.cmdId == CMD && it.keyId == KEY && it.keyData != null }
            .subscribe({ receivedCallback?.onReceiveData(it.keyData!!) }, { Timber.tag(TAG).w(it) })
    }

    @Synchronized
    fun stop() {
        Timber.tag(TAG).i("stop")
        subscription?.dispose()
        subscription = null
        receivedCallback = null
    }

    /**
     * Release does the same as stop, so the agent can still be started afterwards.
     */
    fun release() {
        stop()
    }
}
