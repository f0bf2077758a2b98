package com.pritezo.fitcloud.sdk.v2.model.settings

/** The device's user interface: screen size and shape, and the style in use. */
class FcUiInfo(val width: Int, val height: Int, val shape: Int, val styleIndex: Int = 0, val uiNum: Int = 0, val uiSerial: Int = 0)
