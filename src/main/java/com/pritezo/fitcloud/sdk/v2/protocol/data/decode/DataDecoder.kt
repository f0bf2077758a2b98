package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.protocol.data.DataPacket

/**
 * Reads the items of one sync type; DataPacket hands it each block's items in order.
 */
abstract class DataDecoder<T> {

    /** Bytes of one item. */
    abstract val itemSize: Int

    val result: ArrayList<T> = ArrayList()

    /** Records stamped later than this (more than a day ahead of the phone) are dropped. */
    var maxTime: Long = System.currentTimeMillis() + 24 * 3600_000L

    abstract fun decodeItem(time: Long, itemPacket: ByteArray)

    open fun onBlockStart(header: DataPacket.BlockState) {}

    open fun onBlockEnd(header: DataPacket.BlockState) {}
}
