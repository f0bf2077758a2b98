package com.garmetor.wristband2.bean

/** A part of a dial the user can restyle: its place and size, and its current style of styleCount. */
class DialComponent {
    var width = 0
    var height = 0
    var positionX = 0
    var positionY = 0
    var styleCurrent = 0
    var styleCount = 0
}
