package com.pritezo.fitcloud.sdk.v2.model.message

/**
 * Something the device told on its own: [type] is a FcMessageType, [data] what came with it.
 */
class FcMessageInfo @JvmOverloads constructor(
    @FcMessageType val type: Int,
    val data: Any? = null
) {
    /** Whether the app hears of it; the SDK handles the types from 10000 on itself. */
    fun isPublicMessage(): Boolean = type < 10000

    override fun toString(): String = "FcMessageInfo(type=$type, data=$data)"
}
