package com.renlaren.iotlib.sdk


/** No-op completion handler for time sync. */
internal object CreekSdkSyncTimeLambda1 : Function0<Unit> {
  /**
   * Time sync completion triggers nothing; no callback is notified.
   */
  override fun invoke() {
  }
}
