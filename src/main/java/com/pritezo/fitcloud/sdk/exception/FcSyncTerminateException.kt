package com.pritezo.fitcloud.sdk.exception

/**
 * A transfer from the device broke off or arrived incomplete.
 */
class FcSyncTerminateException(val type: Int) : FcException("sync terminate:$type")
