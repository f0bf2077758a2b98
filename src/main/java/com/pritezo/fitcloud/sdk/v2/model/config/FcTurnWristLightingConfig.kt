/*
 * Stores wrist-raise lighting in five bytes. Builder setters write into one buffer, create hands
 * it to a config, and the getters read the same offsets. Start and end are clamped by
 * BytesModel.clampTime when written and again when read.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.getShort
import com.pritezo.fitcloud.sdk.v2.model.putShort

/**
 * Raising the wrist lights the screen within the time window.
 * Five bytes: [0] enabled, [1..2] start, [3..4] end (minutes of the day), high byte first.
 */
class FcTurnWristLightingConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setEnabled(enabled: Boolean): Builder {
            bytes[0] = if (enabled) 1 else 0
            return this
        }

        fun setStart(time: Int): Builder = apply { putShort(bytes, 1, BytesModel.clampTime(time)) }

        fun setEnd(time: Int): Builder = apply { putShort(bytes, 3, BytesModel.clampTime(time)) }

        fun create(): FcTurnWristLightingConfig = FcTurnWristLightingConfig(bytes)
    }

    /**
     * Byte 0 is read as a signed byte: the 1 from setEnabled is on, and a null buffer is off.
     */
    val isEnabled: Boolean get() = (bytes?.get(0) ?: 0) > 0
    val start: Int get() = BytesModel.clampTime(getShort(bytes, 1))
    val end: Int get() = BytesModel.clampTime(getShort(bytes, 3))

    companion object {
        const val LENGTH = 5
    }
}
