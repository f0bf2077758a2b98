package com.pritezo.fitcloud.sdk.v2.model.settings

@Retention(AnnotationRetention.BINARY)
annotation class FcRepeatFlag {
    companion object{
        /**
         * Monday is bit 0 through Sunday at bit 6, so 0x7F means every day.
         */
        const val MON: Int = 0x01
        const val TUE: Int = 0x02
        const val WED: Int = 0x04
        const val THU: Int = 0x08
        const val FRI: Int = 0x10
        const val SAT: Int = 0x20
        const val SUN: Int = 0x40

        /**
         * True if any bit of flag is set, so a combined flag passes when any one day matches.
         */
        fun isRepeatEnabled(repeat: Int, @FcRepeatFlag flag: Int): Boolean {
            return (repeat and flag) > 0
        }

        /**
         * Determines whether a certain interval is repeated
         *
         * @param repeat Byte reading, binary expression bit7-bit1 corresponding to Sunday-Monday
         * @param index repeat index.  0: Monday  1:Tuesday  ... 6:Sunday
         */
        fun isRepeatEnabledIndex(repeat: Int, index: Int): Boolean {
            // Index 0 to 6 maps Monday to Sunday, and any other index throws.
            val code = intArrayOf(
                    MON,
                    TUE,
                    WED,
                    THU,
                    FRI,
                    SAT,
                    SUN
            )
            return (repeat and code[index]) > 0
        }

        /**
         * Resets the repeat to the specified date
         *
         * @param repeat    Byte reading, binary expression bit7-bit1 corresponding to Sunday-Monday
         * @param flag   set date
         * @param enabled true is set, use it false
         * @see FcRepeatFlag.MON
         * @see FcRepeatFlag.FRI
         */
        fun setRepeatEnabled(repeat: Int, @FcRepeatFlag flag: Int, enabled: Boolean): Int {
            // Clears the flag bits, then sets them again only when enabled. For example, 0x05 with
            // WED disabled gives 0x01.
            return if (enabled) {
                (repeat and flag.inv()) or (flag and flag)
            } else {
                (repeat and flag.inv()) or (flag and 0x00)
            }
        }

        /**
         * Reset the repeat to the specified date
         *
         * @param repeat Byte reading, binary expression bit7-bit1 corresponding to Sunday-Monday
         * @param index The specified date
         * @param enabled true is set, use it false
         *
         * @see FcRepeatFlag.MON
         */
        fun setRepeatEnabledIndex(repeat: Int, index: Int, enabled: Boolean): Int {
            // Same index order and range as isRepeatEnabledIndex.
            val code = intArrayOf(
                    MON,
                    TUE,
                    WED,
                    THU,
                    FRI,
                    SAT,
                    SUN
            )
            return if (enabled) {
                (repeat and code[index].inv()) or (code[index] and code[index])
            } else {
                (repeat and code[index].inv()) or (code[index] and 0x00)
            }
        }
    }
}
