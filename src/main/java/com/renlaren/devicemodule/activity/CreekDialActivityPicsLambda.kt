/*
 * Supplies a new, empty mutable list of PicBean each time it is invoked.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.devicemodule.bean.PicBean

internal object CreekDialActivityPicsLambda : () -> MutableList<PicBean> {
  override operator fun invoke(): MutableList<PicBean> = ArrayList<PicBean>()
}
