/*
 * Completion handler for the sync-tip save that ignores the returned Long.
 */
package com.renlaren.homemodule.home.presenter

internal object SaveUserSyncTipsCallback : (Long?) -> Unit {

    override fun invoke(result: Long?) {}
}
