package com.garmetor.wristband2.bean

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

/** The screen: its index in the device's LCD list and its shape. */
class LcdShape(val lcd: Int, val shape: FcShape)
