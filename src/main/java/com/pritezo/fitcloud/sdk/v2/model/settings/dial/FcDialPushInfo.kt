package com.pritezo.fitcloud.sdk.v2.model.settings.dial

/**
 * The dials on the device: the one shown ([dialNum] at [dialPosition]), the places a pushed dial
 * can go, and the device's UI and screen, which a dial file must fit.
 */
class FcDialPushInfo(
    val lcd: Int,
    val toolVersion: String,
    val uiNum: Int,
    val uiSerial: Int,
    val dialPosition: Int,
    val dialSpaces: List<DialSpace>?,
    val shape: FcShape?
) {
    val dialNum: Int get() = dialSpaces?.getOrNull(dialPosition)?.dialNum ?: 0
    val currentPosition: Int get() = dialPosition
    val currentDialNum: Int get() = dialNum

    /** One place for a dial: the dial in it, its bin flag and its size in KB. */
    class DialSpace(val dialType: Int, val binFlag: Byte, val dialNum: Int, val spaceSize: Int)
}
