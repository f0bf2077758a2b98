package com.pritezo.fitcloud.sdk.v2.model.config

import bits.BitFlags
import com.pritezo.fitcloud.sdk.v2.model.BytesModel

/**
 * Switches of device functions, one bit each in a big-endian 32-bit group: 0 wear on the right
 * hand, 1 wear detection (monitor), 5 weather, ...
 */
class FcFunctionConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setFlagEnabled(flag: Int, enabled: Boolean): Builder = apply {
            BitFlags.setBitEnabled(bytes, LENGTH - 1, flag, enabled)
        }

        fun create(): FcFunctionConfig = FcFunctionConfig(bytes)
    }

    fun isFlagEnabled(flag: Int): Boolean {
        val response = bytes ?: return false
        if (response.size < LENGTH) return false
        return BitFlags.isBitEnabled(LENGTH - 1, flag, response)
    }

    companion object {
        const val LENGTH = 4
    }
}
