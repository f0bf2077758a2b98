/*
 * Supplies a new, empty mutable list of DialFeatureTypeBean every time it is invoked.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.devicemodule.bean.DialFeatureTypeBean

internal object CreekDialActivityFeaturesLambda : () -> MutableList<DialFeatureTypeBean> {
  override operator fun invoke(): MutableList<DialFeatureTypeBean> = ArrayList<DialFeatureTypeBean>()
}
