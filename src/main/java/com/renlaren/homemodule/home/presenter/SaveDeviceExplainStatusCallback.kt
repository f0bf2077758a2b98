/*
 * Completion handler for the device-explain save that ignores the returned Long.
 */
package com.renlaren.homemodule.home.presenter

internal object SaveDeviceExplainStatusCallback : (Long?) -> Unit {

    override fun invoke(result: Long?) {}
}
