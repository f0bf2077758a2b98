package com.garmetor.wristband2.bean

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

/** The dials on the wristband, and the UI and screen a dial file must fit. */
class DialBinInfo {
    var uiNum = 0
    var uiSerial = 0
    var dialNum = 0
    var binVersion = 0
    var dialPosition = 0
    var lcd = 0
    var toolVersion: String? = null
    var shape: FcShape? = null
    var subBinList: List<DialSubBinInfo>? = null
}
