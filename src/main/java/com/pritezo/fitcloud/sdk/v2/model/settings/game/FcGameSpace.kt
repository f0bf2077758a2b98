package com.pritezo.fitcloud.sdk.v2.model.settings.game

/** A place on the device for a pushed game: its type, size and the flag its file goes to. */
class FcGameSpace(val type: Int, val space: Int, val binFlag: Byte, val size: Int, val skinNum: Int = 0) {
    val gameType: Int get() = type
    val spaceSize: Int get() = space

    /** From a 9-byte record: type, bin flag, then space and size in 32-byte blocks. */
    constructor(type: Int, binFlag: Int, space1: Int, space2: Int, space3: Int, size: Int, reserved1: Int, reserved2: Int) :
        this(type, (space1 shl 16) or (space2 shl 8) or space3, binFlag.toByte(), size * 32, reserved1)
}
