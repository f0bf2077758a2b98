package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * Sends the user's body data, which the device's step length and calories rest on:
 * [sex (1 male)][age][height cm][weight kg].
 */
class UserInfoOperation : FcAbsResponseOperation<Unit>() {

    @Volatile
    private var data = byteArrayOf(1, 25, 170.toByte(), 60)

    /** Keeps the values to send; true when they differ from the ones kept before. */
    @Synchronized
    fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Boolean {
        val newData = byteArrayOf(
            if (sex) 1 else 0,
            age.coerceIn(0, 255).toByte(),
            height.toInt().coerceIn(0, 255).toByte(),
            weight.toInt().coerceIn(0, 255).toByte()
        )
        val changed = !newData.contentEquals(data)
        data = newData
        return changed
    }

    override fun definedPriority(): FcPriority = FcPriority.HIGH

    override fun getSend(): FcProtocolPacket = FcProtocolPacket(2, 0x16, data)

    override fun getReceive(): FcProtocolPacket? = null
}
