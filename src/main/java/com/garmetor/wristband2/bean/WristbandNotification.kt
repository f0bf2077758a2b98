package com.garmetor.wristband2.bean

/** A notification for the wristband: its app type, the sender's name and the text. */
class WristbandNotification(val type: Byte, val name: String?, val content: String?)
