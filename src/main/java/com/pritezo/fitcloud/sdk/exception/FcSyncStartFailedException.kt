package com.pritezo.fitcloud.sdk.exception

/**
 * The device refused to start a sync; reason is the status it answered.
 */
class FcSyncStartFailedException(val reason: Int) : FcException("sync start failed:$reason")
