/*
 * Connects a BLE connection to a DataHandler in both directions: bytes from the connection's
 * notify stream go to onReadData, and bytes the handler pushes through its WriteListener are
 * written to the write characteristic. The listener is installed at construction. release clears
 * it and disposes the notify subscription, so the handler stops writing through a released
 * connection. Each write blocks the calling thread until it finishes or throws.
 */
package com.pritezo.wearkit.base.connector

import com.polidea.rxandroidble3.exceptions.BleException
import timber.log.Timber

/**
 * This is a simple BLE connection
 */
class SimpleConnection(params: BaseConnection.Params, private val dataHandler: DataHandler) : BaseConnection(params) {

    /**
     * Payloads up to this size go out as a single characteristic write; the handler's limit is
     * capped at mtuMaxBatchSize, so the interface default of Int.MAX_VALUE leaves the MTU-based
     * value in charge (e.g. handler 512, mtuMaxBatchSize 244 gives 244).
     */
    private val maxBatchSize: Int = dataHandler.getWriteMaxBatchSize().coerceAtMost(mtuMaxBatchSize)

    init {
        dataHandler.setWriteListener(object : WriteListener {
            override fun onWriteData(data: ByteArray) {
                writeData(data)
            }
        })
    }

    /**
     * Subscribed while the object is being built, after the init block above has set the write
     * listener; each notification's bytes go to the handler, while errors and completion are only
     * logged.
     */
    private val receiveDisposable = notifyObservable.subscribe({
        dataHandler.onReadData(it)
    }, {
        Timber.v(it, "notifyObservable onError")
    }, {
        Timber.v("notifyObservable onCompleted")
    })

    override fun release(disconnectedException: BleException) {
        receiveDisposable.dispose()
        // dataHandler no longer holds a reference to this connection
        dataHandler.setWriteListener(null)
    }

    private fun writeData(data: ByteArray) {
        // Larger payloads are split by a long write into batches of maxBatchSize; both branches
        // wait with blocking calls, so the handler's write call returns only after the data is
        // sent, or throws on failure.
        if (data.size <= maxBatchSize) {
            rxBleConnection.writeCharacteristic(writeCharacteristic, data).blockingGet()
        } else {
            rxBleConnection.createNewLongWriteBuilder().apply {
                setBytes(data)
                setCharacteristic(writeCharacteristic)
                setMaxBatchSize(maxBatchSize)
            }.build().blockingSubscribe()
        }
    }

    interface DataHandler {

        fun onReadData(data: ByteArray)

        fun setWriteListener(listener: WriteListener?)

        fun getWriteMaxBatchSize(): Int {
            return Int.MAX_VALUE
        }
    }

    fun interface WriteListener {
        fun onWriteData(data: ByteArray)
    }

    class Factory(private val dataHandler: DataHandler) : BaseConnection.Factory<SimpleConnection> {
        override fun create(params: BaseConnection.Params): SimpleConnection {
            return SimpleConnection(params, dataHandler)
        }
    }
}
