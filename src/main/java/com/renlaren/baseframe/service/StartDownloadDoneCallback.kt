/*
 * A no-op callback whose invoke discards its nullable Unit argument.
 */
package com.renlaren.baseframe.service

/**
 * 无需处理结果的空回调
 */
internal object StartDownloadDoneCallback : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {}
}
