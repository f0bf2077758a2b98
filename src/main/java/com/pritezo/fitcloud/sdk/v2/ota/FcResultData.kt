package com.pritezo.fitcloud.sdk.v2.ota

/** Where an upgrade is: its state and, while it runs, the percent sent. */
class FcResultData(val ackType: FcACKTypeInfo, var progress: Int = 0)
