package com.pritezo.fitcloud.sdk.v2.model.settings.sport

/** A place for a pushed sport mode: the sport's UI type, whether one is there, its bin flag. */
class FcSportSpace(val sportUiType: Int, val isPushable: Boolean, val binFlag: Byte) {

    /** From a 13-byte record: bin flag, exist, reserved, UI type, then its sizes. */
    constructor(
        binFlag: Int, exist: Int, reserved: Int, sportUiType: Int, iconNum: Int,
        iconSize: Int, fileNum: Int, fileSize: Int, version: Int, state: Int
    ) : this(sportUiType, exist > 0, binFlag.toByte())
}
