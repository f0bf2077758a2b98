package com.garmetor.wristband2.bean

/** A place on the wristband for a pushed game. */
class GameSpace {
    var gameType = 0
    var skinNum = 0
    var binFlag: Byte = 0
    var spaceSize = 0
}
