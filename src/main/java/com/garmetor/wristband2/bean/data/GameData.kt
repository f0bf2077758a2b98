package com.garmetor.wristband2.bean.data

/** A game played on the wristband. */
class GameData {
    var timeStamp = 0L
    var type = 0
    var duration = 0
    var score = 0
    var level = 0
}
