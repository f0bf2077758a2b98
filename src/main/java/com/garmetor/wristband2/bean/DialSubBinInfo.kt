package com.garmetor.wristband2.bean

/** One place for a dial on the wristband; dialSpace is its size. */
class DialSubBinInfo {
    var dialType = 0
    var dialNum = 0
    var binVersion = 0
    var binFlag: Byte = 0
    var dialSpace = 0
    var components: Array<DialComponent>? = null
}
