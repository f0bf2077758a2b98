/*
 * When invoked, passes true to the result callback's onSuccess; a null callback makes it do
 * nothing.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback

/** Reports a successful unbind. */
internal class CreekSdkUnbindFailure(
    private val `callback`: ResultCallback<Boolean>?,
) : Function0<Unit> {
  override fun invoke() {
    `callback`?.onSuccess(true)
  }
}
