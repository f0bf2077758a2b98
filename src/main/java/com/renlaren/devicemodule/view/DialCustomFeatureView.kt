/*
 * View callbacks for choosing custom dial features: the list of feature types, the features
 * themselves, and the device screen info.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.renlaren.iotlib.bean.DeviceInfoBean

interface DialCustomFeatureView : BaseView {
    fun onDialFeatureType(featureTypes: MutableList<DialFeatureTypeBean>)

    fun onDialFeatures(features: MutableList<DialFeatureBean>)

    fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean)
}
