/*
 * Returns a newly constructed default DeviceDialInfoBean each time it is invoked.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.iotlib.bean.DeviceDialInfoBean

internal object CreekDialActivityDeviceDialInfoLambda : () -> DeviceDialInfoBean {
  override operator fun invoke(): DeviceDialInfoBean = DeviceDialInfoBean()
}
