package com.pritezo.fitcloud.sdk.v2.model.settings.dial

/** The screen: its index in the device's LCD list and its shape. */
class FcLcdShape(val index: Int, val shape: FcShape) {
    /** The screen's LCD code (its index in the LCD list). */
    val lcd: Int get() = index

    /** From its fields: index, type (0 rectangle), corners, width, height. */
    constructor(index: Int, type: Int, corners: Int, width: Int, height: Int) :
        this(index, if (type == 0) FcShape.createRectangle(width, height, corners) else FcShape.createCircle(width))
}
