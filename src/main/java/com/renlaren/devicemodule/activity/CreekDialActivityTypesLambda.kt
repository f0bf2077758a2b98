/*
 * Supplies a new, empty mutable list of DialPositionBean on every invocation, unshared between
 * callers.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.devicemodule.bean.DialPositionBean

internal object CreekDialActivityTypesLambda : () -> MutableList<DialPositionBean> {
  override operator fun invoke(): MutableList<DialPositionBean> = ArrayList<DialPositionBean>()
}
