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
    val currentBinVersion: Int get() = dialSpaces?.getOrNull(dialPosition)?.binVersion ?: 0

    /**
     * One place for a dial: the dial in it, its bin version and flag, its size in KB and the
     * components (clock, date, ...) the dial shows, null when it has none.
     */
    class DialSpace(
        val dialType: Int,
        val binFlag: Byte,
        val dialNum: Int,
        val binVersion: Int,
        val spaceSize: Int,
        val components: List<Component>? = null
    )

    /** A dial component: its box on the screen and which of its styles is shown. */
    class Component(
        val width: Int,
        val height: Int,
        val positionX: Int,
        val positionY: Int,
        val styleCurrent: Int,
        val styleCount: Int
    )
}
