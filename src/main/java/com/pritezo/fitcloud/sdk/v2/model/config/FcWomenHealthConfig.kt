package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import java.util.Calendar

/**
 * Menstrual cycle reminders.
 * Six bytes: [0] mode (0 off), [1] year - 2000, [2] month (1..12), [3] day of the latest period,
 * [4] period length in days, [5] cycle length in days.
 */
class FcWomenHealthConfig(initBytes: ByteArray?) : BytesModel(LENGTH, initBytes) {

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BytesModel.BytesModelBuilder(LENGTH, initBytes) {
        fun setMode(mode: Int): Builder = apply { bytes[0] = mode.toByte() }

        fun setMenstruationLatest(calendar: Calendar): Builder = apply {
            bytes[1] = (calendar.get(Calendar.YEAR) - 2000).coerceIn(0, 255).toByte()
            bytes[2] = (calendar.get(Calendar.MONTH) + 1).toByte()
            bytes[3] = calendar.get(Calendar.DAY_OF_MONTH).toByte()
        }

        fun setMenstruationDuration(days: Int): Builder = apply { bytes[4] = days.coerceIn(0, 255).toByte() }

        fun setMenstruationCycle(days: Int): Builder = apply { bytes[5] = days.coerceIn(0, 255).toByte() }

        fun create(): FcWomenHealthConfig = FcWomenHealthConfig(bytes)
    }

    val mode: Int get() = uint8(0)
    val menstruationDuration: Int get() = uint8(4)
    val menstruationCycle: Int get() = uint8(5)

    /** Sets [calendar] to the day the latest period began; leaves it as is when unknown. */
    fun getMenstruationLatest(calendar: Calendar) {
        if (uint8(2) == 0) return
        calendar.set(2000 + uint8(1), uint8(2) - 1, uint8(3), 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    private fun uint8(index: Int): Int = (bytes?.getOrNull(index)?.toInt() ?: 0) and 0xFF

    companion object {
        const val LENGTH = 6
    }
}
