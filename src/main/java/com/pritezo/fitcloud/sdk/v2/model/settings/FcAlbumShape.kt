package com.pritezo.fitcloud.sdk.v2.model.settings

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

/** The shapes the device shows album pictures in: full, preview and thumbnail. */
class FcAlbumShape(val shape1: FcShape, val shape2: FcShape, val shape3: FcShape) {

    /** One rectangle used for all three. */
    constructor(width: Int, height: Int, corners: Int) :
        this(FcShape.createRectangle(width, height, corners), FcShape.createRectangle(width, height, corners), FcShape.createRectangle(width, height, corners))
}
