/*
 * Supplies a fresh, empty mutable list of ColorBean each time it is invoked.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.devicemodule.bean.ColorBean

internal object CreekDialActivityColorsLambda : () -> MutableList<ColorBean> {
  override operator fun invoke(): MutableList<ColorBean> = ArrayList<ColorBean>()
}
