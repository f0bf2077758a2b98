package com.renlaren.iotlib.sdk


/** No-op completion handler for time sync. */
internal object CreekSdkSyncTimeSuccess : Function0<Unit> {
  /**
   * Time sync completion triggers nothing; no callback is notified.
   */
  override fun invoke() {
  }
}
