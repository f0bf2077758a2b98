/*
 * Carries only a device model string, stored and returned unchecked by its accessors.
 */
package com.renlaren.net.bean;

public class DialCateBean {
    private String deviceModel;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
