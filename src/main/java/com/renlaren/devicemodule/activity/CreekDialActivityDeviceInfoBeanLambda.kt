/*
 * Returns a newly constructed default DeviceInfoBean on each invocation.
 */
package com.renlaren.devicemodule.activity

import com.renlaren.iotlib.bean.DeviceInfoBean

internal object CreekDialActivityDeviceInfoBeanLambda : () -> DeviceInfoBean {
  override operator fun invoke(): DeviceInfoBean = DeviceInfoBean()
}
