/*
 * When invoked, hands true to onSuccess of the optional callback; with no callback nothing
 * happens.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

/** Reports a successful unbind. */
internal class CreekSdkUnbindSuccess(
    private val `callback`: ResultCallback<Boolean>?,
) : Function0<Unit> {
  override fun invoke() {
    `callback`?.onSuccess(true)
  }
}
