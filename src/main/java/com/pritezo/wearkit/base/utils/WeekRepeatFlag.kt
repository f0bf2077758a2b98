/*
 * Packs a weekly repeat pattern into an Int with one bit per weekday, from Monday at bit 0 to
 * Sunday at bit 6. It offers test and update helpers that take either a flag or a 0-based day
 * index.
 */
package com.pritezo.wearkit.base.utils

import androidx.annotation.IntDef

@IntDef(
    WeekRepeatFlag.MON,
    WeekRepeatFlag.TUE,
    WeekRepeatFlag.WED,
    WeekRepeatFlag.THU,
    WeekRepeatFlag.FRI,
    WeekRepeatFlag.SAT,
    WeekRepeatFlag.SUN
)
@Retention(AnnotationRetention.BINARY)
annotation class WeekRepeatFlag {
    companion object {
        const val MON = 0x01
        const val TUE = 0x02
        const val WED = 0x04
        const val THU = 0x08
        const val FRI = 0x10
        const val SAT = 0x20
        const val SUN = 0x40

        private val CONSTANTS: IntArray =
            intArrayOf(MON, TUE, WED, THU, FRI, SAT, SUN)

        fun isRepeatEnabledIndex(repeat: Int, index: Int): Boolean {
            // index must be 0..6 with Monday first, and any other value throws from the array
            // lookup.
            return (repeat and CONSTANTS[index]) > 0
        }

        fun setRepeatEnabledIndex(repeat: Int, index: Int, enabled: Boolean): Int {
            return if (enabled) repeat and CONSTANTS[index].inv() or (CONSTANTS[index] and CONSTANTS[index]) else repeat and CONSTANTS[index].inv() or (CONSTANTS[index] and 0)
        }

        fun isRepeatEnabled(repeat: Int, @WeekRepeatFlag flag: Int): Boolean {
            return (repeat and flag) > 0
        }

        fun setRepeatEnabled(repeat: Int, @WeekRepeatFlag flag: Int, enabled: Boolean): Int {
            // Infix calls bind left to right, so the flag bit is cleared first and then OR-ed back
            // only when enabled. For example, repeat 0x05 with TUE enabled gives 0x07, and with
            // TUE disabled stays 0x05.
            return if (enabled) repeat and flag.inv() or (flag and flag) else repeat and flag.inv() or (flag and 0)
        }
    }
}
