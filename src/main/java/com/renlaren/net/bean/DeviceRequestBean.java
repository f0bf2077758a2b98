/*
 * Carries one device model string, which the accessors store and return unchecked.
 */
package com.renlaren.net.bean;

public class DeviceRequestBean {
    private String deviceModel;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
