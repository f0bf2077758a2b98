package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.CreekSyncCallback

/** Reports a failed data sync to the callback. */
internal class CreekSdkSyncDataFailure(
    private val `callback`: CreekSyncCallback,
) : Function0<Unit> {
  override fun invoke() {
    // No error detail is passed; the callback only learns that sync failed.
    `callback`.onSyncFail()
  }
}
