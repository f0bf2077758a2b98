package com.garmetor.wristband2.bean

import com.pritezo.fitcloud.sdk.v2.features.TlvReader

/**
 * Every setting of the wristband as it sends them: items of [type][length][value], the device
 * info (0x11) first.
 */
class WristbandConfig private constructor(val bytes: ByteArray) {

    companion object {
        /** The config, or null when the bytes don't start with the device info item. */
        @JvmStatic
        fun newInstance(bytes: ByteArray): WristbandConfig? {
            TlvReader(bytes).readItemOfType(0x11) ?: return null
            return WristbandConfig(bytes.copyOf())
        }
    }
}
