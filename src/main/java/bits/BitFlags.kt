package bits

/**
 * Bit helpers for the device's flag fields.
 */
object BitFlags {

    /** Whether every bit of [flag] is set in [value]. */
    @JvmStatic
    fun hasFlag(value: Int, flag: Int): Boolean = value and flag == flag

    /**
     * Bit [bit] (0..31) of the big-endian 32-bit group of [bytes] that ends at [lastByteIndex].
     */
    @JvmStatic
    fun isBitEnabled(lastByteIndex: Int, bit: Int, bytes: ByteArray): Boolean {
        val index = lastByteIndex - bit / 8
        return bytes[index].toInt() and (1 shl (bit % 8)) != 0
    }

    /** Sets or clears the bit [isBitEnabled] reads. */
    @JvmStatic
    fun setBitEnabled(bytes: ByteArray, lastByteIndex: Int, bit: Int, enabled: Boolean) {
        val index = lastByteIndex - bit / 8
        val mask = 1 shl (bit % 8)
        bytes[index] = (if (enabled) bytes[index].toInt() or mask else bytes[index].toInt() and mask.inv()).toByte()
    }
}
