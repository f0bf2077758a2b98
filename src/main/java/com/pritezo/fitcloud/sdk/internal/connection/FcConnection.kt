/*
 * Links one BLE connection to the FitCloud protocol. Callers pass operations to operation(), which
 * wraps each in an Entry in a priority queue; runQueue on the dispatcher thread takes one at a
 * time and blocks on its semaphore until the operation releases it. Notifications are joined into
 * frames under the instance lock, checked by CRC, acknowledged on the io scheduler, parsed, and
 * pushed to both receiveSubject and the caller's packetSubject. Writes from any thread share
 * writeLock. terminate fails the entries still waiting, ends runQueue with a poison entry and
 * errors both subjects.
 */
package com.pritezo.fitcloud.sdk.internal.connection

import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.internal.FcSchedulers
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.QueuedOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.util.CRCUtils
import com.pritezo.wearkit.base.connector.BaseConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * One link to a FitCloud device: frames packets onto the write characteristic, rebuilds the
 * device's frames from the notifications, and runs operations one at a time.
 *
 * A frame is an 8-byte header and a payload (see [FcProtocolPacket]):
 * [0xAB][flags][payload length, 2 bytes BE][CRC16 of the payload, 2 bytes BE][sequence id, 2 bytes BE].
 * Flag 0x10 marks an acknowledgement (no payload) of the frame with that sequence id, 0x20 an error.
 * Each frame of the device is acknowledged; a frame whose CRC doesn't match is acknowledged with
 * the error flag and dropped. In raw mode the notifications are handed on as they come.
 */
class FcConnection(
    params: Params,
    private val schedulers: FcSchedulers,
    private val packetSize: Int,
    private val packetSubject: Subject<FcProtocolPacket>
) : BaseConnection(params), FcProtocolQueue {

    companion object {
        private const val TAG = "Fc#Connection"
        const val HEADER_LENGTH = 8
        const val MAGIC: Byte = 0xAB.toByte()
        const val FLAG_ACK = 0x10
        const val FLAG_ERROR = 0x20

        /** The frame carrying [payload] (null for an acknowledgement). */
        @JvmStatic
        fun frame(flags: Int, sequenceId: Int, payload: ByteArray?): ByteArray {
            // An acknowledgement has an empty payload and CRC 0; a 3-byte payload gives an 11-byte
            // frame with 0x00 0x03 in bytes 2 and 3.
            val data = payload ?: ByteArray(0)
            val crc = if (data.isEmpty()) 0 else CRCUtils.bdCrc16(data, data.size)
            val bytes = ByteArray(HEADER_LENGTH + data.size)
            bytes[0] = MAGIC
            bytes[1] = flags.toByte()
            bytes[2] = (data.size shr 8).toByte()
            bytes[3] = data.size.toByte()
            bytes[4] = (crc shr 8).toByte()
            bytes[5] = crc.toByte()
            // Only the low 16 bits of sequenceId reach the header; the caller masks it to
            // 0..65535.
            bytes[6] = (sequenceId shr 8).toByte()
            bytes[7] = sequenceId.toByte()
            System.arraycopy(data, 0, bytes, HEADER_LENGTH, data.size)
            return bytes
        }
    }

    /**
     * Volatile so a change made on another thread is seen by the next notification; while true,
     * frames are neither rebuilt nor acknowledged.
     */
    @Volatile
    override var receiveRawData: Boolean = false

    /**
     * Serialized because packets arrive both from the notification thread and from mockReceive's
     * timer thread.
     */
    private val receiveSubject: Subject<FcProtocolPacket> = PublishSubject.create<FcProtocolPacket>().toSerialized()
    private val rawSubject: Subject<ByteArray> = PublishSubject.create<ByteArray>().toSerialized()
    /**
     * Wraps past Int.MAX_VALUE to negative, but the 0xFFFF mask still counts through 0..65535,
     * with 65535 followed by 0.
     */
    private val sequenceId = AtomicInteger(0)
    /**
     * Held for a whole write, so a long write split into batches can't interleave with an
     * acknowledgement written from the io pool.
     */
    private val writeLock = Any()
    /**
     * Reassembly state, touched only inside the synchronized onNotification; frameLength -1 means
     * no frame has started.
     */
    private val frameBuffer = ByteArrayOutputStream()
    private var frameLength = -1

    /**
     * Ordered by Entry.compareTo: higher priority first, then entryOrder, so equal priorities run
     * first in, first out.
     */
    private val queue = PriorityBlockingQueue<Entry<*>>()
    private val entryOrder = AtomicLong(0)

    /**
     * Set by terminate; operation(), runQueue and sendProtocolPacket check it.
     */
    @Volatile
    private var terminatedException: BleException? = null

    /**
     * A notify error is only logged, and after it onNotification receives no more bytes.
     */
    private val receiveDisposable: Disposable = notifyObservable.subscribe({ onNotification(it) }, {
        Timber.tag(TAG).v(it, "notify error")
    })

    init {
        // runQueue occupies the dispatcher thread until the poison entry or an interrupt.
        schedulers.getDispatcher().scheduleDirect { runQueue() }
    }

    /** Queues [operation]; it runs once every operation queued before it with its priority or higher is done. */
    fun <T : Any> operation(fcOperation: FcOperation<T>): Observable<T> {
        // Cold: each subscription queues a new entry, and nothing is queued before someone
        // subscribes.
        return Observable.create { emitter ->
            val terminated = terminatedException
            if (terminated != null) {
                emitter.tryOnError(terminated)
                return@create
            }
            // Protocol operations are wrapped with this connection as their queue; other
            // operations run as given.
            @Suppress("UNCHECKED_CAST")
            val queued: FcOperation<T> = if (fcOperation is FcProtocolOperation<*>) {
                QueuedOperation(this, fcOperation as FcProtocolOperation<Any>) as FcOperation<T>
            } else {
                fcOperation
            }
            val entry = Entry(queued, emitter, entryOrder.incrementAndGet())
            // Disposing before the entry runs removes it; disposing while it runs stops it and
            // frees the queue.
            emitter.setCancellable { entry.cancel(queue) }
            queue.add(entry)
        }
    }

    private fun runQueue() {
        while (terminatedException == null) {
            val entry = try {
                // Blocks until an entry is queued; an interrupt, such as shutdownNow of the
                // dispatcher, ends the loop.
                queue.take()
            } catch (e: InterruptedException) {
                return
            }
            // The poison entry is queued only by terminate, after the queue is drained, so the
            // loop returns once the current entry is done.
            if (entry.isPoison()) return
            try {
                // Returns only when the entry's semaphore is released.
                entry.run()
            } catch (e: InterruptedException) {
                return
            }
        }
    }

    override fun terminate(disconnectedException: BleException) {
        // Later calls return here once the first has set the exception.
        if (terminatedException != null) return
        terminatedException = disconnectedException
        val pending = ArrayList<Entry<*>>()
        // Only entries still waiting are failed; one already running is not touched here.
        queue.drainTo(pending)
        pending.forEach { it.fail(disconnectedException) }
        queue.add(Entry.poison())
        receiveSubject.onError(disconnectedException)
        rawSubject.onError(disconnectedException)
    }

    override fun release(disconnectedException: BleException) {
        // Stops notifications first, so no further frame is rebuilt once the subjects have
        // errored.
        receiveDisposable.dispose()
        terminate(disconnectedException)
    }

    @Throws(Exception::class)
    override fun sendProtocolPacket(sendPacket: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore) {
        terminatedException?.let { throw it }
        val frame = frame(0, sequenceId.getAndIncrement() and 0xFFFF, sendPacket.toBytes())
        Timber.tag(TAG).d("send %s", sendPacket)
        // Blocks the calling thread until the frame is written; a write error is thrown to the
        // caller.
        write(frame)
    }

    override fun sendAckPacketAsync(error: Boolean, sequenceId: Int): Completable {
        return Completable.fromAction {
            // Flags are 0x10 for a good frame and 0x30 for a rejected one; the write runs on the
            // io pool, not the notification thread.
            write(frame(FLAG_ACK or (if (error) FLAG_ERROR else 0), sequenceId, null))
        }.subscribeOn(schedulers.getBleClient())
    }

    override fun receiveProtocolPacket(): Observable<FcProtocolPacket> = receiveSubject

    override fun receiveProtocolRaw(): Observable<ByteArray> = rawSubject

    override fun mockReceive(receivePacket: FcProtocolPacket, delay: Long) {
        // Feeds the packet straight to dispatch after delay ms, skipping framing, CRC and
        // acknowledgement.
        Completable.timer(delay, TimeUnit.MILLISECONDS).subscribe { dispatch(receivePacket) }
    }

    private fun write(bytes: ByteArray) {
        // A batch limit of 244 and packetSize 20 give 20: an 11-byte frame goes in one write, a
        // 50-byte frame in batches of 20, 20 and 10.
        val batchSize = mtuMaxBatchSize.coerceAtMost(packetSize)
        synchronized(writeLock) {
            if (bytes.size <= batchSize) {
                rxBleConnection.writeCharacteristic(writeCharacteristic, bytes).blockingGet()
            } else {
                rxBleConnection.createNewLongWriteBuilder()
                    .setCharacteristic(writeCharacteristic)
                    .setBytes(bytes)
                    .setMaxBatchSize(batchSize)
                    .build()
                    .blockingSubscribe()
            }
        }
    }

    @Synchronized
    private fun onNotification(bytes: ByteArray) {
        // Raw mode hands on each notification untouched and leaves the frame state as it was.
        if (receiveRawData) {
            rawSubject.onNext(bytes)
            return
        }
        if (frameLength < 0) {
            // A new frame must start with a full header beginning with MAGIC; anything else
            // between frames is discarded.
            if (bytes.size < HEADER_LENGTH || bytes[0] != MAGIC) {
                Timber.tag(TAG).w("drop %d bytes outside a frame", bytes.size)
                return
            }
            // Length bytes 0x00 0x0C give 20, so notifications of 12 and then 8 bytes complete the
            // frame.
            frameLength = HEADER_LENGTH + (((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF))
            frameBuffer.reset()
        }
        frameBuffer.write(bytes, 0, bytes.size)
        // Bytes past frameLength in the last notification stay in the array, but onFrame reads
        // only up to the header's length.
        if (frameBuffer.size() >= frameLength) {
            val frame = frameBuffer.toByteArray()
            // Reset before onFrame, so the next notification starts a new frame even if handling
            // this one throws.
            frameLength = -1
            frameBuffer.reset()
            onFrame(frame)
        }
    }

    private fun onFrame(frame: ByteArray) {
        val flags = frame[1].toInt()
        val sequence = ((frame[6].toInt() and 0xFF) shl 8) or (frame[7].toInt() and 0xFF)
        // Acknowledgements from the device are ignored; sent frames are not tracked against them.
        if (flags and FLAG_ACK != 0) {
            return
        }
        val length = ((frame[2].toInt() and 0xFF) shl 8) or (frame[3].toInt() and 0xFF)
        val payload = frame.copyOfRange(HEADER_LENGTH, HEADER_LENGTH + length)
        val crc = ((frame[4].toInt() and 0xFF) shl 8) or (frame[5].toInt() and 0xFF)
        // packets stays null on a CRC mismatch, and the frame is then refused.
        val packets = if (crc == CRCUtils.bdCrc16(payload, payload.size)) FcProtocolPacket.parse(payload) else null
        // The frame is acknowledged before its packets are dispatched; onErrorComplete swallows a
        // failed acknowledgement write.
        sendAckPacketAsync(packets == null, sequence).onErrorComplete().subscribe()
        if (packets == null) {
            Timber.tag(TAG).w("drop bad frame %d", sequence)
            return
        }
        packets.forEach { dispatch(it) }
    }

    private fun dispatch(packet: FcProtocolPacket) {
        Timber.tag(TAG).d("receive %s", packet)
        // receiveSubject feeds queued operations through receiveProtocolPacket; packetSubject came
        // from whoever built this connection.
        receiveSubject.onNext(packet)
        packetSubject.onNext(packet)
    }

    /** A queued operation with the subscriber waiting for it. */
    private class Entry<T : Any>(
        private val operation: FcOperation<T>?,
        private val emitter: ObservableEmitter<T>?,
        private val order: Long
    ) : Comparable<Entry<*>> {

        /**
         * Set on the dispatcher thread and read by cancel on the disposing thread.
         */
        @Volatile
        private var running: Disposable? = null
        /**
         * Handed to the operation and awaited by run; completion, error, cancel or the operation
         * itself can release it.
         */
        private val semaphore = FcReleaseSemaphore()
        /**
         * The poison entry gets Int.MIN_VALUE and order Long.MAX_VALUE, so it sorts behind every
         * real entry.
         */
        private val priority = operation?.definedPriority()?.priority ?: Int.MIN_VALUE

        companion object {
            fun poison(): Entry<Any> = Entry(null, null, Long.MAX_VALUE)
        }

        fun isPoison() = operation == null

        override fun compareTo(other: Entry<*>): Int {
            // Priority 2 order 9 runs before priority 1 order 3; at equal priority, order 3 runs
            // before order 9.
            if (priority != other.priority) return other.priority.compareTo(priority)
            return order.compareTo(other.order)
        }

        fun cancel(queue: PriorityBlockingQueue<Entry<*>>) {
            // remove does nothing if runQueue has already taken the entry.
            queue.remove(this)
            running?.dispose()
            // Lets runQueue move on even if the disposed operation never ends.
            semaphore.release()
        }

        fun fail(error: Throwable) {
            emitter?.tryOnError(error)
        }

        /** Runs the operation and waits until it releases the queue. */
        @Throws(InterruptedException::class)
        fun run() {
            val operation = operation ?: return
            val emitter = emitter ?: return
            // An entry cancelled after it was taken but before it ran is skipped here.
            if (emitter.isDisposed) return
            running = operation.run(semaphore).subscribe(
                { emitter.onNext(it) },
                { semaphore.release(); emitter.tryOnError(it) },
                { semaphore.release(); emitter.onComplete() }
            )
            // cancel may have run before running was set and seen null; this catches that case.
            if (emitter.isDisposed) running?.dispose()
            // The operation can release the semaphore before it completes, letting the next entry
            // start while this one still emits.
            semaphore.awaitRelease()
        }
    }
}
