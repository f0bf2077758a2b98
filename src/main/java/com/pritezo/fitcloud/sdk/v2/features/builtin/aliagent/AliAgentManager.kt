/*
 * Connects one BLE connection to a message stack built on shared singletons.
 * subscribeNotifications sets started, registers btMsgCallback with aliAgent and enables
 * notifications; on the first emission it runs doInitBtMsg on the main thread, then passes each
 * incoming packet to the registered ReceivedCallback. Outgoing bytes come in through
 * btMsgCallback.toSend, and buildWriteCompletable writes them to writeUuid. release undoes all of
 * this through closeBtMsg, which resets the shared message, receiver, package, retry, ack and
 * heartbeat state. The started flag gates both directions, so callbacks that arrive before
 * subscribeNotifications or after release are ignored.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.aliagent

import bt.transfer.AliBtManager
import bt.transfer.BtDataSender
import bt.transfer.KeepAliveTask
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.widget.ByteConversions
import app.callback.InitCallback
import callback.MsgSender
import callback.ReceivedCallback
import com.renlaren.baselib.base.utils.ByteUtils
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import log.Logger
import app.util.AckQueue
import app.util.BleMsgManager
import app.util.BleMsgReceiver
import app.util.FileTransferManager
import msg.HeartbeatManager
import msg.HeartbeatTask
import app.util.KeyManager
import app.util.MsgPackageManager
import retry.RetryQueue
import session.SessionCache
import timber.log.Timber
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.UUID

/**
 * Holds at most one connection at a time: subscribeNotifications sets connection and
 * connectionSubscription, and release clears them.
 */
class AliAgentManager(
        private val connector: FcConnectorImpl,
        val aliAgent: AliBtManager,
) {
    /**
     * Read by buildWriteCompletable; while it is null, every write fails with
     * BleDisconnectedException.
     */
    var connection: FcConnection? = null
    private var connectionSubscription: Disposable? = null

    /**
     * Volatile so that the notification and send callbacks, which may run on other threads, see
     * the value that subscribeNotifications or release last wrote.
     */
    @Volatile
    private var started: Boolean = false

    /**
     * Set only while started, and cleared by release; the notification subscriber casts it to
     * AliBtManager before delivering data.
     */
    @Volatile
    private var receivedCallback: ReceivedCallback? = null

    /**
     * The sender handed to aliAgent: setReceivedCallBack registers where incoming packets go, and
     * toSend pushes outgoing bytes to the device.
     */
    private val btMsgCallback = object : MsgSender {
        override fun setReceivedCallBack(callback: ReceivedCallback) {
            // A callback registered while not started is dropped, so registration has to happen
            // after subscribeNotifications sets started.
            if (started) {
                receivedCallback = callback
            }
        }

        override fun toSend(bytes: ByteArray) {
            Timber.tag(TAG).i("Receive Ali isStarted:%b, data:%s", started, ByteUtils.bytesToHex(bytes))
            if (started) {
                // The write is not kept or awaited; its failure is only logged by
                // ErrorLogConsumer.
                buildWriteCompletable(bytes).subscribe({}, ErrorLogConsumer)
            }
        }
    }

    /**
     * Returns at once unless started, so a repeated call, or one made before
     * subscribeNotifications, does nothing. started is cleared first so btMsgCallback stops
     * forwarding before the shared state is torn down.
     */
    fun release() {
        if (!started) return
        started = false
        connection = null
        receivedCallback = null
        connectionSubscription?.dispose()
        closeBtMsg()
    }

    fun destroy() {
        release()
    }

    /**
     * Reverses doInitBtMsg on process-wide singletons: it detaches the data sender, marks the
     * managers not ready, drops queued frames and packages, clears pending handler work, and
     * restores counters so the next init starts from zero. Worker threads are not stopped here.
     */
    private fun closeBtMsg() {
        Logger.info(aliAgent.tag, "closeBtMsg ")
        aliAgent.btManager.setDataSender(null)
        AliBtManager.getInstance().inited = false
        val btMsgManager: BleMsgManager = BleMsgManager.getInstance()
        btMsgManager.btReady = false
        btMsgManager.initRetryCount = -1
        btMsgManager.msgIdCounter = 0
        FileTransferManager.getInstance().finishFile(-4)
        btMsgManager.pendingMsgs.clear()
        btMsgManager.msgFrames.clear()
        btMsgManager.splitFrames.clear()
        btMsgManager.splitSending = false
        if (btMsgManager.sendHandler != null) {
            btMsgManager.sendHandler.removeMessages(101)
            btMsgManager.sendHandler.removeMessages(105)
            btMsgManager.sendHandler.removeMessages(102)
            // removeCallbacksAndMessages(null) clears every remaining message and posted Runnable
            // on the handler, not only the what codes listed above.
            btMsgManager.sendHandler.removeCallbacksAndMessages(null)
        }
        AliBtManager.getInstance().btManager.channel.buffer.reset()

        val receiver: BleMsgReceiver = BleMsgReceiver.getInstance()
        // Creates the package manager if it is absent, so its collections can be cleared even when
        // init never ran.
        if (MsgPackageManager.instance == null) MsgPackageManager.instance = MsgPackageManager()
        val packageManager = MsgPackageManager.instance
        packageManager.pendingPackages.clear()
        packageManager.receivedPackages.clear()
        receiver.msgQueue.clear()
        FileTransferManager.getInstance().listener = null
        receiver.msgListener = null
        receiver.running = false
        if (receiver.receiveHandler != null && receiver.distributeHandler != null) {
            receiver.receiveHandler.removeCallbacksAndMessages(null)
            receiver.distributeHandler.removeCallbacksAndMessages(null)
        }

        SessionCache.getInstance().reset()

        val retryQueue = RetryQueue.getInstance()
        retryQueue.items.clear()
        if (retryQueue.handler != null) {
            retryQueue.handler?.removeMessages(101)
        }

        if (AckQueue.instance == null) AckQueue.instance = AckQueue()
        val ackQueue = AckQueue.instance
        Logger.info("AckQueue", "clear--")
        ackQueue.pendingAcks.clear()
        ackQueue.ackIds.clear()
        ackQueue.retryCount = 0
        ackQueue.waiting = false
        if (ackQueue.handler != null) {
            ackQueue.handler.removeMessages(101)
        }

        val heartbeatManager = HeartbeatManager.getInstance()
        if (heartbeatManager.handler != null) {
            heartbeatManager.handler?.removeMessages(102)
        }
        // A cancelled Timer cannot schedule again, which is why doInitBtMsg always creates a fresh
        // one.
        val timer = heartbeatManager.timer
        if (timer != null) {
            timer.cancel()
            heartbeatManager.timer = null
        }
        val timerTask = heartbeatManager.timerTask
        if (timerTask != null) {
            timerTask.cancel()
            heartbeatManager.timerTask = null
        }
        // Restores the heartbeat counters and limit to the values a new connection starts with.
        heartbeatManager.beatCount = 0
        heartbeatManager.beatLimit = 20
        heartbeatManager.failCount = 0
    }

    /**
     * Runs doInitBtMsg on the Android main thread and blocks the caller until it finishes. Any
     * exception it throws is rethrown by blockingAwait into the notification stream, where
     * FallbackErrorLogConsumer receives it.
     */
    private fun initBtMsg(keyName: String?) {
        Timber.tag(TAG).i("initBtMsg:%s", keyName)
        completable@ Completable.fromAction { doInitBtMsg(keyName) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .blockingAwait()
    }

    /**
     * Order matters here: started is set before setBtMsgCallback, so every setReceivedCallBack
     * call from then on is accepted.
     */
    fun subscribeNotifications(connection: FcConnection, result: AliAgent.CharacteristicPair, keyName: String?) {
        started = true
        this.connection = connection
        aliAgent.setBtMsgCallback(btMsgCallback)
        // setupNotification emits an Observable of notification values once notifications are
        // enabled. switchMap runs initBtMsg first and only then subscribes to that inner stream,
        // so no packet is delivered before initialization.
        connectionSubscription = connection.rxBleConnection.setupNotification(result.notifyCharacteristic, NotificationSetupMode.DEFAULT)
                .switchMap {
                    initBtMsg(keyName)
                    it
                }
                .subscribe({
                    Timber.tag(TAG).i("Upload Ali callback:%s, data:%s", receivedCallback, ByteUtils.bytesToHex(it))
                    // An exception from the cast or from onReceiveData is logged and swallowed, so
                    // one bad packet does not end the subscription.
                    try {
                        // The registered received callback is the AliBtManager itself
                        val callback = receivedCallback
                        if (callback != null) {
                            (callback as AliBtManager).onReceiveData(it)
                        }
                    } catch (e: Exception) {
                        Timber.tag(TAG).w(e)
                    }
                }, FallbackErrorLogConsumer)
    }

    /**
     * Example: with mtuMaxBatchSize 20, a 20-byte packet goes out as one writeCharacteristic,
     * while 21 bytes become a long write sent as batches of 20 and 1.
     */
    private fun buildWriteCompletable(bs: ByteArray): Completable {
        val connection = connection ?: return Completable.error(BleDisconnectedException())
        return if (bs.size > connection.mtuMaxBatchSize) {
            // Payloads larger than one batch go out as a long write
            val builder = connection.rxBleConnection.createNewLongWriteBuilder()
            builder.setBytes(bs)
            builder.setCharacteristicUuid(writeUuid)
            builder.setMaxBatchSize(connection.mtuMaxBatchSize)
            // ignoreElements drops the per-batch results, so only completion or an error is
            // reported.
            builder.build().ignoreElements()
        } else {
            connection.rxBleConnection.writeCharacteristic(writeUuid, bs).ignoreElement()
        }
    }

    //при успешном подключении делаю настройку
    private fun doInitBtMsg(keyName: String?) {
        val callback = BtMsgInitCallback()
        Logger.info(aliAgent.tag, "initBtMsg ")

        // Brings the singletons to a ready state. Worker threads are started only when their field
        // is null, and closeBtMsg never clears those fields, so later connections reuse the same
        // threads.
        AliBtManager.getInstance().inited = true
        aliAgent.btManager.setDataSender(BtDataSender(aliAgent))
        BleMsgManager.getInstance().initCallback = callback

        val receiver: BleMsgReceiver = BleMsgReceiver.getInstance()
        val uploadCallback = aliAgent.uploadCallback
        Logger.info(receiver.tag, "init ==> " + uploadCallback)
        receiver.uploadCallback = uploadCallback
        // Adds fixed entries to the receiver's map; each init writes the same keys again,
        // overwriting them.
        val modelCodes = receiver.modelCodes
        modelCodes["PCAM10-PCAM10-OPPO-OPPO"] = "0200"
        modelCodes["begonia-Redmi Note 8 Pro-Redmi-Xiaomi"] = "0300"
        modelCodes["CET-AL00-CET-AL00-HUAWEI-HUAWEI"] = "0400"
        // The first init starts ReceiveThread. Later inits reuse it, give the package manager the
        // receiver's distributeHandler, and start DispatchThread if it is missing.
        if (receiver.receiveThread == null) {
            val thread = receiver.ReceiveThread()
            receiver.receiveThread = thread
            thread.start()
        } else {
            if (MsgPackageManager.instance == null) MsgPackageManager.instance =
                    MsgPackageManager()
            val packageManager = MsgPackageManager.instance
            packageManager.distributeHandler = receiver.distributeHandler
            Logger.info("MsgPackageManage", "mDistributeHandler---" + packageManager.distributeHandler)
            if (packageManager.dispatchThread == null) {
                val thread = packageManager.DispatchThread()
                packageManager.dispatchThread = thread
                thread.start()
            }
        }

        if (AckQueue.instance == null) AckQueue.instance = AckQueue()
        val ackQueue = AckQueue.instance
        if (ackQueue.thread == null) {
            val thread = ackQueue.AckThread()
            ackQueue.thread = thread
            thread.start()
        }

        val keyManager = KeyManager.getInstance()
        keyManager.keyName = keyName
        // A null or empty keyName is replaced with a fixed default, so key derivation always has
        // input.
        if (TextUtils.isEmpty(keyName)) {
            keyManager.keyName = "aaabbb"
        }
        // nextRandom is called five times; only the second and fourth results are kept, as the
        // local and remote randoms.
        keyManager.nextRandom()
        keyManager.localRandom = keyManager.nextRandom()
        keyManager.nextRandom()
        keyManager.remoteRandom = keyManager.nextRandom()
        keyManager.nextRandom()
        // Session key: first 16 bytes of SHA-256 over the hex-encoded key material
        val keySource = StringBuffer(keyManager.keyPrefix)
        keySource.append(ByteConversions.bytesToHex(keyManager.keyName.toByteArray()))
        keySource.append(ByteConversions.bytesToHex(keyManager.keySuffix.toByteArray()))
        val keySourceBytes = ByteConversions.hexToBytes(keySource.toString())
        // SHA-256 must be present on every Java platform, so the catch only wraps the checked
        // exception.
        val digest: MessageDigest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e)
        }
        val hash = digest.digest(keySourceBytes)
        // A SHA-256 digest is 32 bytes, so key receives bytes 0 to 15 of the hash.
        if (hash.size > 16) {
            val key = ByteArray(16)
            keyManager.key = key
            System.arraycopy(hash, 0, key, 0, 16)
        } else {
            keyManager.key = hash
        }

        val heartbeatManager = HeartbeatManager.getInstance()
        if (heartbeatManager.thread == null) {
            val thread = heartbeatManager.HeartbeatThread()
            heartbeatManager.thread = thread
            thread.start()
        }
        // A delay of 0 runs the first HeartbeatTask right away, then again every
        // heartbeatManager.interval milliseconds.
        heartbeatManager.timer = Timer()
        val heartbeatTask = HeartbeatTask(heartbeatManager)
        heartbeatManager.timerTask = heartbeatTask
        heartbeatManager.timer?.schedule(heartbeatTask, 0L, heartbeatManager.interval)
        // Handler() binds to the current thread's Looper; initBtMsg runs this method on the main
        // thread, so KeepAliveTask runs there after 2000 ms.
        Handler().postDelayed(KeepAliveTask(), 2000L)
    }

    /**
     * Logs failed writes. FallbackErrorLogConsumer below logs the error that ends the notification
     * stream, such as an init failure or a disconnect; started stays true until release is called.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.tag(TAG).w(t)
        }
    }

    private object FallbackErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.tag(TAG).w(t)
        }
    }

    /**
     * Installed as BleMsgManager's initCallback; it only logs the outcome.
     */
    class BtMsgInitCallback : InitCallback {
        override fun onSuccess() {
            Timber.tag(TAG).w("initBtMsg onSuccess")
        }

        override fun onFail() {
            Timber.tag(TAG).w("initBtMsg fail")
        }
    }

    /**
     * Every write in buildWriteCompletable goes to writeUuid. The notify characteristic that is
     * actually used comes from the CharacteristicPair passed to subscribeNotifications.
     */
    companion object {
        const val TAG = "Fc#AliAgentNew"
        val primaryServiceUuid: UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val writeUuid: UUID = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")
        val notifyUuid: UUID = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb")
    }
}
